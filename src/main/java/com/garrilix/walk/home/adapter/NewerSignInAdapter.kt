/*
 * Sign-in day adapter. setData copies the given list into its own, so later changes to the
 * caller's list only show after setData is called again. Each day is a centred TextView built in
 * code, with no layout file.
 */
package com.garrilix.walk.home.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.utils.TextConstants

/** The 7-day sign-in grid: each day's money, today's in red, the signed ones greyed. */
class NewerSignInAdapter : RecyclerView.Adapter<NewerSignInAdapter.DayHolder>() {
    private val days = ArrayList<SignInDataHomeBean.DailyGold>()

    class DayHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setData(list: List<SignInDataHomeBean.DailyGold>) {
        days.clear()
        days.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayHolder(TextView(parent.context).apply {
        gravity = Gravity.CENTER
        textSize = 12f
        setPadding(0, 16, 0, 16)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val day = days[position]
        // is_signed is an int flag, and only 1 counts as signed.
        val signed = day.is_signed == 1
        // Example: the third day, not today, with money 0.3 and signed, reads "第3天", then 0.3
        // followed by the unit text, then "已签", on three lines.
        holder.text.text = "${if (day.is_today) "今天" else "第${position + 1}天"}\n${day.money}${TextConstants.getText01()}" +
            if (signed) "\n已签" else ""
        // White text appears only on today's unsigned red cell. A signed today is greyed like the
        // other signed days, because signed is checked first in the background choice below.
        holder.text.setTextColor(if (day.is_today && !signed) Color.WHITE else Color.parseColor("#171720"))
        holder.text.setBackgroundColor(Color.parseColor(when {
            signed -> "#E8E8EE"
            day.is_today -> "#DC0A16"
            else -> "#FFE7A8"
        }))
    }
}
