/*
 * Confirmation popup for closing the calendar. The layout is data-bound, and its click variable is
 * an inner handler. Cancel only dismisses; confirm dismisses and then runs the listener passed in.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogCloseCalendarConfirmBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.UnitCallback

/**
 * 关闭日历确认弹窗
 */
@SuppressLint("ViewConstructor")
class CloseCalendarConfirmDialog(mContext: Context, private val confirmListener: UnitCallback<Unit>) : CenterPopupView(mContext) {
    private var binding: DialogCloseCalendarConfirmBinding? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_close_calendar_confirm

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogCloseCalendarConfirmBinding>(popupImplView)
        binding?.setClick(CalendarConfirmHandler())
    }

    /**
     * An inner class, so both actions can call the popup's dismiss and reach confirmListener.
     */
    inner class CalendarConfirmHandler {
        fun cancel() {
            //取消
            dismiss()
        }
        fun confirm() {
            //确认
            dismiss()
            confirmListener.invoke()
        }
    }

}
