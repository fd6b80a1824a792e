/*
 * Centre popup shown when the current count is below the target count. Its text gives the
 * remaining count, and its progress bar shows the integer percentage done. It also loads an ad
 * into flAd. The confirm button runs the caller's lambda and then dismisses the popup, while close
 * only dismisses it.
 */
package com.garrilix.group.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.utils.TextConstants
import com.garrilix.group.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 任務紅包彈窗
 */
class ADPlanRedPaperDialog(
    context: Context,
    private val currentCount: Int,
    private val targetCount: Int,
    private val adEnabled: Boolean?,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_ad_plan_red_paper

    /**
     * For currentCount 3 and targetCount 5, the text asks for 5 - 3 = 2 more, and progress becomes
     * 3 * 100 / 5 = 60, using integer division.
     */
    override fun onCreate() {
        super.onCreate()
        //按钮
        findViewById<AppCompatImageView>(R.id.ivConfirm).run {
            // Only adEnabled == true picks the ad button image. Both null and false show the
            // zero-amount button image.
            setImageResource(
                if (adEnabled == true)
                    R.drawable.ic_ad_plan_button
                else
                    R.drawable.ic_zero_red_button
            )
            setOnClickListener(::onConfirmClick)
        }
        //关闭
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(::onCloseClick)
        //内容
        findViewById<TextView>(R.id.tvContent).text = "再领${targetCount - currentCount}个群${TextConstants.getText12()}后可${TextConstants.getText20()}"
        //进度
        findViewById<ProgressBar>(R.id.progressBar).progress = currentCount * 100 / targetCount
        //广告
        loadAd(findViewById(R.id.flAd))

    }

    /**
     * The popup's context must be an Activity, because it is cast directly for AdPresenter.
     */
    private fun loadAd(flAd: FrameLayout) {
        val context: Activity = context as Activity
        val accidentGift = AdPresenter(context)
        accidentGift.load(true, "${TextConstants.getText20()}任务未满足弹窗", "")
        accidentGift.show(context, flAd)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The callback runs before dismiss, so the caller acts while the popup is still attached.
     */
    private fun onConfirmClick(view: View) {
        confirmCallback.invoke()
        dismiss()
    }


}
