/*
 * Shows a centered popup for setting a sport goal of one of three kinds, distance in 公里, duration
 * in 分钟 or energy in 千卡. A label row chooses the kind and a text picker chooses the amount. Each
 * kind switch rebuilds the picker lists and at once writes the kind and a starting number to
 * SPORT_TARGET_TYPE and SPORT_TARGET_NUM. Each picker selection then overwrites SPORT_TARGET_NUM,
 * so the store already holds the choice when confirm runs the callback. Closing the popup keeps
 * whatever has been written by then.
 */
package com.bramelix.jbtxj.tool.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.bramelix.jbtxj.R
import me.simple.picker.widget.TextPickerView
import unnamed.MmkvStore

class SelectSportsTargetDialog(
    context: Context,
    private val sportType: String,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    /**
     * displayItems and valueItems are cleared and refilled together and always have the same
     * length, so a picker index finds the bare number for the label shown at that index.
     */
    private val displayItems: MutableList<String> = mutableListOf()
    private val valueItems: MutableList<String> = mutableListOf()
    private lateinit var textPickerView: TextPickerView
    private lateinit var labelsTarget: LabelsView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_sports_target
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        textPickerView = findViewById<TextPickerView>(R.id.textPickerView)
        labelsTarget = findViewById<LabelsView>(R.id.labelsTarget)
        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            onCloseClick(it)
        }
        val tvConfirm: TextView = findViewById<ShapeTextView>(R.id.tvConfirm)

        tvConfirm.text = "开始${sportType}"
        tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        // This must run after textPickerView is assigned. It makes distance the starting kind and
        // writes its defaults to the store each time the popup is created, which replaces any
        // target saved earlier.
        useKilometerTarget()
        initData()
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    private fun initData() {
        // The label order must match the positions in onLabelSelected: 0 is distance, 1 is
        // duration and 2 is energy.
        labelsTarget.setLabels(listOf("距离", "时长", "消耗"))
        labelsTarget.setOnLabelSelectChangeListener { _, _, _, position ->
            onLabelSelected(position)
        }

        textPickerView.setOnSelectedListener {
            MmkvStore.putString(
                "SPORT_TARGET_NUM", valueItems[it].trim()
            )
        }
    }

    private fun useMinuteTarget() {
        MmkvStore.putString("SPORT_TARGET_TYPE", "分钟")
        MmkvStore.putString("SPORT_TARGET_NUM", 10.toString())
        displayItems.clear()
        valueItems.clear()
        // A step of 5 gives 10, 15, … 600, which is 119 entries; the default 10 written above is
        // the first entry.
        for (j in 10..600 step 5) {
            displayItems.add("${j}分钟")
            valueItems.add(j.toString())
        }
        textPickerView.setData(displayItems)
    }

    private fun useKilometerTarget() {
        MmkvStore.putString("SPORT_TARGET_TYPE", "公里")
        MmkvStore.putString("SPORT_TARGET_NUM", 1.toString())
        displayItems.clear()
        valueItems.clear()
        for (j in 1..200) {
            displayItems.add("${j}公里")
            valueItems.add(j.toString())
        }
        textPickerView.setData(displayItems)
    }

    private fun useCalorieTarget() {
        MmkvStore.putString("SPORT_TARGET_TYPE", "千卡")
        MmkvStore.putString("SPORT_TARGET_NUM", 50.toString())
        displayItems.clear()
        valueItems.clear()
        // A step of 10 gives 50, 60, … 5000, which is 496 entries.
        for (j in 50..5000 step 10) {
            displayItems.add("${j}千卡")
            valueItems.add(j.toString())
        }
        textPickerView.setData(displayItems)
    }

    private fun onLabelSelected(position: Int) {
        when (position) {
            0 -> useKilometerTarget()
            1 -> useMinuteTarget()
            2 -> useCalorieTarget()
        }
    }

    private fun onConfirmClick(view: View) {
        confirmCallback.invoke()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
