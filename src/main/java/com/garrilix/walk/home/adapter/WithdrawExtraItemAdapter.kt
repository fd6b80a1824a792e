/*
 * BaseQuickAdapter rows from item_withdraw_extra. Each bean's text goes to tv_title, and its
 * status picks the background shape of v_status.
 */
package com.garrilix.walk.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WithdrawExtraProgressBean
import com.garrilix.walk.R

/** The watch-videos rows: each video's text, its mark grey to watch, red for the next one, green once watched. */
class WithdrawExtraItemAdapter : BaseQuickAdapter<WithdrawExtraProgressBean, BaseViewHolder>(R.layout.item_withdraw_extra) {
    override fun convert(holder: BaseViewHolder, item: WithdrawExtraProgressBean) {
        holder.setText(R.id.tv_title, item.text)
        // Status 2 gives the green shape and 1 the red one. Any other value, including 0 or an
        // unknown code, gives the grey one.
        holder.setBackgroundResource(R.id.v_status, when (item.status) {
            2 -> R.drawable.shape_tool_btn_1cc787
            1 -> R.drawable.shape_tool_btn_dc0a16
            else -> R.drawable.shape_tool_btn_e8e8ee
        })
    }
}
