/*
 * Shows a centred popup saying that a value built from shared text pieces is 0. It has a confirm
 * button, a close button and an ad slot. onCreate fills the message, picks the confirm image,
 * wires both clicks and starts the ad load. Confirm runs the caller's callback and then dismisses;
 * close only dismisses.
 */
package com.garrilix.group.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.utils.TextConstants
import com.garrilix.group.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.UnitCallback

class ZeroRedPaperDialog(
    context: Context,
    private val showAdPlan: Boolean?,
    private val confirmCallback: UnitCallback<Unit>,
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_zero_red_paper

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView?>(R.id.textView6)?.apply {
            text = "您的${TextConstants.getText12()}${TextConstants.getText22()}为0\n赶紧去领${TextConstants.getText12()}${TextConstants.getText09()}吧!"
        }

        findViewById<AppCompatImageView>(R.id.ivConfirm).apply {
            setImageResource(
                if (showAdPlan == true) {
                    R.drawable.ic_ad_plan_button
                } else {
                    R.drawable.ic_zero_red_button
                }
            )
            setOnClickListener(::onConfirmClick)
        }

        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(::onCloseClick)

        val frameLayout = findViewById<View>(R.id.flAd)
        // The flAd view must be a FrameLayout, or this cast throws.
        loadAdView(frameLayout as FrameLayout)
    }

    private fun onConfirmClick(view: View) {
        // The callback runs while the popup is still showing, before dismiss.
        confirmCallback()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun loadAdView(layout1: FrameLayout) {
        // The popup must be built with an Activity context, or this cast throws.
        val act = context as Activity
        val adPresenter = AdPresenter(act)
        adPresenter.load(
            true,
            TextConstants.getText12() + TextConstants.getText22() + "0" + TextConstants.getText01() + "弹窗",
            ""
        )
        adPresenter.show(act, layout1)
    }
}
