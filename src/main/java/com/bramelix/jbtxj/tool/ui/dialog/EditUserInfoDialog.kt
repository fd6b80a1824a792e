/*
 * Shows a bottom sheet for editing the nickname. On confirm, a non-empty name is saved under
 * "EDIT_USER_NAME" in MmkvStore. After that, confirmCallback runs and the sheet closes. Cancel
 * only closes the sheet.
 */
package com.bramelix.jbtxj.tool.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrilix.common.utils.ToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.bramelix.jbtxj.R
import unnamed.MmkvStore
import unnamed.UnitCallback

@SuppressLint("ViewConstructor")
class EditUserInfoDialog(context: Context, private val confirmCallback: UnitCallback<Unit>) :
    BottomPopupView(context) {


    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(
        editText: EditText,
        view: View
    ) {
        val nickName = editText.text.toString()
        // TextUtils.isEmpty is true only for a zero-length string, so a name made only of spaces
        // passes and is stored as typed. An empty name shows a toast and keeps the sheet open.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show("昵称不能为空")
        } else {
            MmkvStore.putString("EDIT_USER_NAME", editText.text.toString())
            confirmCallback.invoke()
            dismiss()
        }
    }

    /**
     * 在这里返回你的弹窗布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_user_info
    }

    override fun onCreate() {
        super.onCreate()
        // The field is looked up once here and passed to the confirm handler, which reads its
        // current text on each click.
        val editText = findViewById<EditText>(R.id.etNickName)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClick(editText, it)
        }
    }
}
