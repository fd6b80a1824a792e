/*
 * Shows a bottom popup for picking a current weight from 60 to 300 斤. It starts from the value
 * last saved under SELECT_NOW_WEIGHT, or "100" if nothing is saved. Scrolling changes only the
 * in-memory weight. Confirm saves it first and then runs the callback, so the callback can read
 * the new value. Cancel closes without saving.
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

@SuppressLint("ViewConstructor")
class SelectNowWeightDialog(context: Context, private val confirmCallback: () -> Unit) : BottomPopupView(context) {
    private var weight: String = "100"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_now_weight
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
        val weightList = mutableListOf<String>()
        val weightNumList = mutableListOf<String>()
        // Builds two parallel lists, one of labels with the unit for display and one of bare
        // numbers for storage, so picker index i means weight 60 + i; for example, index 40 gives
        // "100".
        for (j in 60..300) {
            weightNumList.add(j.toString())
            weightList.add(j.toString() + "斤")
        }
        textPickerView.setData(weightList)
        weight = MmkvStore.getString("SELECT_NOW_WEIGHT", "100")
        // Adds the same unit suffix to the stored number so it matches one of the display labels.
        textPickerView.setSelectedItem(weight + "斤")
        textPickerView.setOnSelectedListener {
            weight = weightNumList[it].trim()
        }
    }

    private fun onConfirmClick(view: View) {
        MmkvStore.putString("SELECT_NOW_WEIGHT", weight)
        confirmCallback.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
