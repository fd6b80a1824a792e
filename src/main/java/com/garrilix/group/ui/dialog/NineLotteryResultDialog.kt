/*
 * Full-width lottery result popup, dimmed behind, with a continue button and a close button. Each
 * button reports an Int through resultCallback and then dismisses. resultType chooses whether the
 * continue button shows the small ad icon, and which code continue reports. An ad labelled with
 * the button text is shown in ttAdContainer, and the lose-view event is sent to Analytics.
 */
package com.garrilix.group.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.group.R
import com.garrilix.group.databinding.DialogNineLotteryResultBinding
import com.garrilix.walk.dialog.BaseCenterPopup
import unnamed.Analytics

/**
 * The popup is built only from code with an Activity, so the lint warning about the view
 * constructor is suppressed.
 */
@SuppressLint("ViewConstructor")
class NineLotteryResultDialog(
    activity: Activity,
    private val resultType: Int,
    private val resultCallback: (Int) -> Unit
) : BaseCenterPopup(activity) {

    override fun getImplLayoutId() = R.layout.dialog_nine_lottery_result

    /**
     * Lets the popup span the whole screen width instead of the default maximum.
     */
    override fun getMaxWidth(): Int {
        return DeviceUtils.getScreenWidth(AppContextHolder.context)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val params = popupContentView.layoutParams
        // The content height is set 100 larger than the screen height reported by DeviceUtils.
        params.height = DeviceUtils.getScreenHeight(AppContextHolder.context) + 100
        popupContentView.layoutParams = params

    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Sends ctxtq_lose_view once the show animation has finished.
        Analytics.getInstance().onEvent(AppContextHolder.context, "ctxtq_lose_view")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Dims the window behind to 0.7 alpha. The !! means a dialog that exists without a window
        // throws here.
        if (dialog != null) {
            val attributes = dialog?.window?.attributes
            attributes!!.dimAmount = 0.7f
            dialog?.window?.attributes = attributes
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        }
        setBackgroundColor(context.resources.getColor(R.color.color2190A0))
        // If binding returns null, none of the button text, icons, ad or click listeners are set.
        DataBindingUtil.bind<DialogNineLotteryResultBinding>(popupImplView)?.run {
            ensureTv.text = "继续${TextConstants.getText24()}"
            // Types 0 and 2 put the ad icon at the start of the button, and type 1 clears all
            // drawables. Any other value leaves the layout's drawables as they are.
            when (resultType) {
                0 -> {
                    ensureTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_samll_ad, 0, 0, 0)
                }

                1 -> {
                    ensureTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                }

                2 -> {
                    ensureTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_samll_ad, 0, 0, 0)
                }
            }
            // The ad label is built from the button text just set, so it reads "九宫格-继续" followed
            // by TextConstants.getText24().
            showAd(ttAdContainer, BottomADParam(true, "九宫格-${ensureTv.text}", ""))
            closeIv.setOnClickListener(::onCloseClick)
            ensureTv.setOnClickListener(::onContinueClick)
        }
        Analytics.getInstance().onEvent(AppContextHolder.context, "ctxtq_lose_view")

    }

    /**
     * 关闭按钮
     */
    private fun onCloseClick(view: View) {
        // Close always reports 0, whatever the resultType.
        resultCallback.invoke(0)
        dismiss()
    }

    /**
     * 继续按钮
     */
    private fun onContinueClick(view: View) {
        // Continue maps type 0 to 1, type 1 to 2, and type 2 to 1. Any other type reports nothing,
        // but the popup is still dismissed.
        when (resultType) {
            0 -> {
                resultCallback.invoke(1)
            }

            1 -> {
                resultCallback.invoke(2)

            }

            2 -> {
                resultCallback.invoke(1)

            }
        }

        dismiss()
    }

}
