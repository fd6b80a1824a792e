/*
 * Lets the user pick a height and a weight from two scroll pickers, works out a BMI from them,
 * stores the rounded value in MmkvStore under BMI_LEVEL_NUM and inserts a BmiRecord into the Room
 * BMI table on an IO coroutine before closing the activity. initData fills both pickers, and their
 * listeners write the chosen numbers into the height and weight fields. Those fields start at 170
 * and 120, matching the preselected items. ProxyClick.toCalculator reads the fields when the
 * layout calls it.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentBmiCalculateBinding
import com.bramelix.jbtxj.tool.viewmodel.ToolBmiCalculateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BmiRecord
import unnamed.MmkvStore
import com.garrilix.common.utils.NumberFormatUtils

class ToolBmiCalculateFragment : BaseDbFragment<ToolBmiCalculateViewModel, ToolFragmentBmiCalculateBinding>() {


    override fun initData() {
        // Two parallel lists, one of labels shown in the picker and one of bare numbers, so a
        // selected index maps straight to a number without stripping the unit suffix.
        val heigthStr= mutableListOf<String>()
        val heigthNum= mutableListOf<String>()
        for (i in 120..200){
            heigthNum.add(i.toString())
            heigthStr.add("${i}厘米")
        }
        mDatabind.firstPicker.apply {
            setData(heigthStr)
            // This label matches the height field's default of 170, so the display and the value
            // agree before any scroll.
            setSelectedItem("170厘米")
            setOnSelectedListener { selectedIndex ->
                this@ToolBmiCalculateFragment.height=heigthNum[selectedIndex].toFloat()
            }
        }

        val weightstr= mutableListOf<String>()
        val weightNum= mutableListOf<String>()
        // Weight is picked in 斤 from 60 to 300, which is 30 to 150 kg after the halving in
        // toCalculator.
        for (i in 60..300){
            weightNum.add(i.toString())
            weightstr.add("${i}斤")
        }
        mDatabind.secondPicker.apply {
            setData(weightstr)
            setSelectedItem("120斤")
            setOnSelectedListener { selectedIndex ->
                weight=weightNum[selectedIndex].toFloat()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.titleBar.titleBar.setTitle("计算BMI")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: TitleBar?) {
                activity?.finish()
            }
        })
    }
    inner class ProxyClick{
        fun toCalculator(){
            // Converts centimetres to metres, so 170 becomes 1.7.
            val zhonghengao=height/100;
            // 体重单位为斤，除以2换算为公斤
            val bmi=weight/2/(zhonghengao*zhonghengao)
            val bmiNum=NumberFormatUtils.formatNumTwoAuto(bmi)
            // The formatted string is parsed back here, so the stored value and the record carry
            // the same rounding.
            MmkvStore.putFloat("BMI_LEVEL_NUM",bmiNum.toFloat())
            lifecycleScope.launch(Dispatchers.IO) {
                // The record keeps the weight as a whole-number 斤 string together with the
                // formatted BMI.
                val record=BmiRecord(weight.toInt().toString(),bmiNum.toFloat())
                try {
                    DatabaseManager.instance.bmiDatabase().bmiDao().insert(record)
                }catch (e:Exception){
                    e.printStackTrace()
                }


            }
            activity?.finish()
        }
    }
    override fun layoutId(): Int =R.layout.tool_fragment_bmi_calculate
    override fun onDestroyView() {
        super.onDestroyView()
    }
    private var height:Float=170f
    private var weight:Float=120f
}
