/*
 * Full-width result popup that shows a message, dimmed behind. The layout is resized by message
 * length: more than four characters gets smaller text, a larger top margin and no lift on the top
 * image. The show callback fires after the popup appears, and the continue callback fires after it
 * is dismissed.
 */
package com.garrilix.group.ui.dialog

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.group.R
import com.garrilix.group.databinding.DialogWithdrawRedResultBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.onSingleClick

/**
 * Open, so subclasses can use the protected no-argument constructor.
 */
open class WithdrawRedResultDialog : CenterPopupView {

    /**
     * These lateinit fields are assigned only in the public constructor. An instance made through
     * the protected one throws as soon as a field is read, for example in doAfterShow or onCreate.
     */
    private lateinit var showCallback: () -> Unit

    private lateinit var message: String

    private lateinit var continueCallback: () -> Unit

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_red_result

    protected constructor() : super(null)

    constructor(context: Context, message: String, showCallback: () -> Unit, continueCallback: () -> Unit) : super(context) {
        this.message = message
        this.showCallback = showCallback
        this.continueCallback = continueCallback
    }

    override fun getMaxWidth(): Int {
        return DeviceUtils.getScreenWidth(AppContextHolder.context)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        showCallback.invoke()
    }


    override fun onCreate() {
        super.onCreate()
        if (dialog != null) {
            val attributes = dialog?.window?.attributes
            attributes!!.dimAmount = 0.7f
            dialog?.window?.attributes = attributes
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        }
        DataBindingUtil.bind<DialogWithdrawRedResultBinding>(popupImplView)?.run {

            // Example: "12.50" has five characters, so it gets 40 text size, no lift and a 30 dp
            // top margin. "0.3" gets 63 text size, the top image raised by 6 dp, and a 14 dp top
            // margin.
            moneyTv.text = message
            topIv.translationY = -DeviceUtils.dp2px(
                context,
                if (message.length > 4) 0f else 6f
            ).toFloat()


            moneyTv.textSize = if (message.length > 4) 40f else 63f
            (moneyTv.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = DeviceUtils.dp2px(
                    context,
                    if (message.length > 4) 30f else 14f
                )
                // The modified params are assigned back so that the new margin is applied.
                moneyTv.layoutParams = this
            }
            closeIv.onSingleClick {
                dismiss()
            }
            continueIv.onSingleClick {
                // Continue dismisses first and then invokes the callback, in the reverse order
                // from ADPlanRedPaperDialog's confirm.
                dismiss()
                continueCallback.invoke()
            }

        }
    }


}
