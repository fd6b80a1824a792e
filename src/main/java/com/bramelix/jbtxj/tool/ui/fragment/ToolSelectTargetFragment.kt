/*
 * Lets the user pick daily step, distance and calorie targets on three pickers and saves them with
 * MmkvStore. initData fills each picker, preselects the stored value and tracks later picks in a
 * field. In the title bar, the left button leaves without saving and the right one writes all
 * three fields before finishing.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.mvvm.base.BaseDbFragment
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSelectTargetBinding
import com.bramelix.jbtxj.tool.viewmodel.ToolSelectTargetViewModel
import unnamed.MmkvStore

class ToolSelectTargetFragment :
    BaseDbFragment<ToolSelectTargetViewModel, ToolFragmentSelectTargetBinding>() {

    /**
     * These defaults match the MmkvStore fallbacks; each picker's init replaces them with the
     * stored target it preselects, so confirming without moving a picker keeps that target.
     */
    private var targetStep = "10000"
    private var targetDistance = "12"
    private var targetConsumption = "500"

    /**
     * Labels and values are built in parallel, so a picker index maps straight to a number: index
     * i means 50 + i, giving 49,951 entries from 50 to 50000.
     */
    private fun initConsumptionPicker() {
        val pickerData = mutableListOf<String>()
        val pickerDataValue = mutableListOf<String>()
        for (i in 50..50000) {
            pickerDataValue.add(i.toString())
            pickerData.add("${i}千卡")
        }

        mDatabind.consumptionPickerView.setData(pickerData)
        val valueTemp = MmkvStore.getString("KEY_DAY_TARGET_CONSUMPTION", "500")
        targetConsumption = valueTemp
        // The selection is found by label text, so a stored "500" must match the label built for i
        // = 500 exactly.
        mDatabind.consumptionPickerView.setSelectedItem("${valueTemp}千卡")

        //选择消耗
        mDatabind.consumptionPickerView.setOnSelectedListener { index ->
            targetConsumption = pickerDataValue[index].trim()
        }
    }

    private fun initDistancePicker() {
        val pickerData = mutableListOf<String>()
        val pickerDataValue = mutableListOf<String>()
        // 100 entries; index i stands for i + 1 kilometres.
        for (i in 1..100) {
            pickerDataValue.add(i.toString())
            pickerData.add("${i}公里")
        }

        mDatabind.distancePickerView.setData(pickerData)
        val valueTemp = MmkvStore.getString("KEY_DAY_TARGET_DISTANCE", "12")
        targetDistance = valueTemp
        mDatabind.distancePickerView.setSelectedItem("${valueTemp}公里")
        // The field changes only when this listener reports a pick; otherwise the stored value set
        // just above stays.
        mDatabind.distancePickerView.setOnSelectedListener { index ->
            targetDistance = pickerDataValue[index].trim()

        }
    }

    private fun initStepPicker() {
        val pickerData = mutableListOf<String>()
        val pickerDataValue = mutableListOf<String>()
        // 40 entries from 1000 to 40000; index i stands for (i + 1) × 1000 steps, so the default
        // 10000 sits at index 9.
        for (i in 1000..40000 step 1000) {
            pickerDataValue.add(i.toString())
            pickerData.add("${i}步")
        }
        mDatabind.stepPickerView.setData(pickerData)

        val valueTemp = MmkvStore.getString("KEY_DAY_TARGET_STEP", "10000")
        targetStep = valueTemp
        mDatabind.stepPickerView.setSelectedItem("${valueTemp}步")

        //选择步数
        mDatabind.stepPickerView.setOnSelectedListener { index ->
            targetStep = pickerDataValue[index].trim()

        }
    }

    override fun initData() {
        initStepPicker()
        initDistancePicker()
        initConsumptionPicker()
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)

        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
            override fun onRightClick(titleBar: TitleBar) {
                // Saved as the plain numeric strings from pickerDataValue, the same form the init
                // functions read back to build labels.
                MmkvStore.putString("KEY_DAY_TARGET_STEP", targetStep)
                MmkvStore.putString("KEY_DAY_TARGET_DISTANCE", targetDistance)
                MmkvStore.putString(
                    "KEY_DAY_TARGET_CONSUMPTION",
                    targetConsumption
                )
                activity?.finish()
            }
        })


    }

    override fun layoutId(): Int = R.layout.tool_fragment_select_target

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
