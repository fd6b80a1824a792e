/*
 * Shows a bottom input popup for typing a chat group message and passes the text to two callbacks,
 * one on every edit and one on send. show() dismisses any popup from an earlier call that is still
 * on screen, then builds the new one and records it. onCreate binds the layout and wires the text
 * watcher, the keyboard send action, the confirm button and a layout listener on the activity's
 * decor view. onShow and onDismiss keep that listener registered only while the popup is up.
 * Sending trims the text and rejects empty input; otherwise it forwards the text, clears the field
 * and closes the popup.
 */
package com.garrilix.group.chat_group.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.garrilix.common.utils.ToastUtil
import com.garrilix.group.R
import com.garrilix.group.databinding.ChatGroupDialogInputBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.Logger
import unnamed.px2dp
import unnamed.OneArgFunction
import unnamed.ViewBindingAdapter

@SuppressLint("ViewConstructor")
class ChatGroupInputDialog private constructor(
    private val activity: Activity,
    private val afterTextChangedListener: (String) -> Unit,
    private val sendListener: (String) -> Unit
) : BottomPopupView(activity) {

    companion object {
        /**
         * Holds the last popup opened through show(). It is shared by every call, so a new input
         * popup replaces one that is still showing.
         */
        private var current: BasePopupView? = null
        fun show(activity: Activity?, afterTextChangedListener: (String) -> Unit, sendListener: (String) -> Unit): BasePopupView {
            if (current?.isShow == true) {
                current?.dismiss()
            }
            val builder = XPopup.Builder(activity).apply {
                ᾫ(false)
                ஞ(true)
                isDestroyOnDismiss(true)
                Ṙ(false)
                ᢡ(false)
                dismissOnTouchOutside(true)
                ᇅ(true)
                ล(true)
            }
            val dialog = ChatGroupInputDialog(activity!!, { afterTextChangedListener(it) }, { sendListener(it) })
            builder.asCustom(dialog)
            current = dialog
            current?.show()
            return current!!
        }
    }

    override fun getImplLayoutId(): Int {
         return R.layout.chat_group_dialog_input
    }

    private var binding: ChatGroupDialogInputBinding? = null

    /**
     * Set in initEvents and null until onCreate has run, so before that onShow and onDismiss skip
     * the listener.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onShow() {
        super.onShow()
        keyboardLayoutListener?.let {
            // Removing before adding stops the same listener from being registered twice, because
            // initEvents already added it when the popup was created.
            activity.window.decorView.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            activity.window.decorView.viewTreeObserver?.addOnGlobalLayoutListener(it)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        keyboardLayoutListener?.let {
            activity.window.decorView.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initEvents()
    }

    private fun initEvents() {
        binding?.editText?.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(next: Editable?) {
                    // The button is activated for any non-empty text, including whitespace only.
                    // sendMessage still rejects text that trims to empty.
                    binding?.confirmButton?.isActivated = !TextUtils.isEmpty(next)
                    afterTextChangedListener(next.toString())
                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                Logger.d("ChatGroupInputDialog", "actionId_is_" + actionId)
                // Only the keyboard's send action is consumed. Other actions return false, so
                // their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
        binding?.confirmButton?.let {
            ViewBindingAdapter.onSingleClick(it, listener = object : OneArgFunction<View, Unit> {
                override fun invoke(arg1: View) = sendMessage()
            })
        }

        // This listener is added to the activity window while the dialog shows and removed when it
        // is dismissed.
        activity.window.decorView.viewTreeObserver?.run {
            keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Dismiss once the soft keyboard is no longer taking up the screen
                val r = Rect()
                activity.window.decorView.getWindowVisibleDisplayFrame(r)
                val systemHeight = activity.window.decorView.height
                // This is the part of the decor view hidden below the visible frame. For example,
                // a height of 2000 px with a frame from 0 to 2000 gives 0, and the popup
                // dismisses. A frame bottom of 1200 gives 800 px, and the popup stays open as long
                // as px2dp of 800 is at least 100.
                val heightDifference = systemHeight - (r.bottom - r.top)
                if (px2dp(heightDifference) < 100) {
                    dismiss()
                }
            }.also { addOnGlobalLayoutListener(it) }
        }
    }

    private fun sendMessage() {
        // The text is trimmed before the check, so whitespace-only input counts as empty. It shows
        // the toast and the popup stays open.
        val msg = binding?.getText()?.trim() ?: ""
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show(context.getString(R.string.chat_group_what_you_say))
            return
        }
        // The send callback runs before the field is cleared and the popup dismissed, so it
        // receives the trimmed text.
        sendListener(msg)
        binding?.setText("")
        dismiss()
    }

}
