/*
 * Lists BMI history as rows of two kinds, chosen by each model's item type. Type 0 is a date
 * header. Type 1 shows the weight, its time, the BMI value, and a status label whose text and
 * color come from the BMI band. Only layouts for types 0 and 1 are registered.
 */
package com.bramelix.jbtxj.tool.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainBmiModel
import com.bramelix.jbtxj.R

import unnamed.DateUtils

class ToolMainBmiAdapter: BaseMultiItemQuickAdapter<ToolMainBmiModel, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.tool_item_bmi_one)
        addItemType(1, R.layout.tool_item_bmi_two)
    }

    override fun convert(holder: BaseViewHolder, item: ToolMainBmiModel) {
        when(holder.itemViewType){
            0 ->{
                holder.setText(R.id.tvBmiDate, DateUtils.format(item.date, DateUtils.DATE).toString())
            }
            1 ->{
                // The weight is shown as its number with "斤" appended.
                holder.setText(R.id.tvWeightNum, "${item.weightNum}斤")
                holder.setText(R.id.tvWeightTime, DateUtils.format(item.date, DateUtils.DATE_TIME).toString())
                holder.setText(R.id.tvBmiNum, "${item.bmiNum}")
                val view = holder.getView<TextView>(R.id.tvBmiStatus)
                // The first true branch wins, so bands run below 18.5, then 18.5 up to 24, then 24
                // up to 28, and 28 or more falls to else. For example, 23.9 gives "正常" and 24.0
                // gives "超重". Both text and color are set in every branch, so a recycled row never
                // keeps a stale color.
                when{
                    item.bmiNum < 18.5 -> {
                        view.text = "偏瘦"
                        view.setTextColor(Color.parseColor("#1FBFC0"))
                    }
                    item.bmiNum >= 18.5 && item.bmiNum < 24 -> {
                        view.text = "正常"
                        view.setTextColor(Color.parseColor("#6EB821"))
                    }
                    item.bmiNum >= 24 && item.bmiNum < 28 -> {
                        view.text = "超重"
                        view.setTextColor(Color.parseColor("#F79B26"))
                    }
                    else -> {
                        view.text = "肥胖"
                        view.setTextColor(Color.parseColor("#DC0A16"))
                    }
                }
            }
        }

    }
}
