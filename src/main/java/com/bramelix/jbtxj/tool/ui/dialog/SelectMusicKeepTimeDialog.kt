/*
 * Shows a centered popup whose text picker is filled from the caller's option strings, with the
 * given option preselected, and tracks the picked entry as the user scrolls. Confirm passes the
 * latest picked string to the callback and closes the popup. Cancel closes it without calling the
 * callback. The choice is kept only in this instance and is not saved anywhere.
 */
package com.bramelix.jbtxj.tool.ui.dialog

import android.content.Context
import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.bramelix.jbtxj.R
import me.simple.picker.widget.TextPickerView

/**
 * 选择音乐时长
 */
class SelectMusicKeepTimeDialog : CenterPopupView {

    private var confirmCallback: (String) -> Unit

    private var selectedTime: String

    private var timeOptions: Array<String>

    constructor(
        context: Context,
        timeOptions: Array<String>,
        selectedTime: String,
        confirmCallback: (String) -> Unit
    ) : super(context) {
        this.timeOptions = timeOptions
        this.selectedTime = selectedTime
        this.confirmCallback = confirmCallback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_music_keep_time
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClick(it)
        }
        // The picker index that the listener below receives is used to index timeOptions, so this
        // list must keep the same order as that array.
        findViewById<TextPickerView>(R.id.musicTimeTpv).setData(timeOptions.toList())

        // 默认选中状态
        findViewById<TextPickerView>(R.id.musicTimeTpv).setSelectedItem(selectedTime)
        findViewById<TextPickerView>(R.id.musicTimeTpv).setOnSelectedListener {
            selectedTime = timeOptions[it].trim()
        }
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    /**
     * If the picker never reported a selection, the callback gets the selectedTime that was passed
     * to the constructor.
     */
    private fun onConfirmClick(view: View) {
        confirmCallback.invoke(selectedTime)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
