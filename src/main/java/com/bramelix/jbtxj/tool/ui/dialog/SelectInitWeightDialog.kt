/*
 * Shows a bottom sheet for choosing a starting weight from a scroll picker. onCreate fills the
 * picker and selects the value stored under "SELECT_INIT_WEIGHT", or "100" if none is stored. Each
 * scroll updates selectedWeight. Confirm writes that value back and runs confirmCallback. Cancel
 * closes the sheet without saving anything.
 */
package com.bramelix.jbtxj.tool.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.bramelix.jbtxj.R
import me.simple.picker.widget.TextPickerView
import unnamed.MmkvStore
import unnamed.UnitCallback

@SuppressLint("ViewConstructor")
class SelectInitWeightDialog(context: Context, private val confirmCallback: UnitCallback<Unit>) :
    BottomPopupView(context) {

    /**
     * The item the picker shows: the stored weight until the user picks another.
     */
    private var selectedWeight = "100"

    private fun onConfirmClick(it: View) {
        // Saves the bare number with no unit suffix, for example "75" and not "75斤".
        MmkvStore.putString("SELECT_INIT_WEIGHT", selectedWeight)
        confirmCallback.invoke()
        dismiss()
    }

    private fun onCancelClick(it: View) {
        dismiss()
    }

    /**
     * 在这里返回你的弹窗布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_init_weight
    }

    override fun onCreate() {
        super.onCreate()
        val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClick(it)
        }

        // The two lists are built in step, so a picker position indexes both. list holds the
        // labels shown with the 斤 suffix, and listSingle holds the matching bare numbers. The loop
        // covers 60 to 300 inclusive, which gives 241 entries; position 0 is "60".
        val list = mutableListOf<String>()
        val listSingle = mutableListOf<String>()
        var i = 60
        while (i <= 300) {
            listSingle.add("${i}")
            list.add("${i}斤")
            ++i
        }
        textPickerView.setData(list)
        selectedWeight = MmkvStore.getString("SELECT_INIT_WEIGHT", "100")
        // The suffix is added again so that the stored bare value matches a shown label. For
        // example, "100" selects "100斤".
        textPickerView.setSelectedItem(selectedWeight + "斤")
        textPickerView.setOnSelectedListener { position ->
            selectedWeight = listSingle[position].trim()
        }
    }
}
