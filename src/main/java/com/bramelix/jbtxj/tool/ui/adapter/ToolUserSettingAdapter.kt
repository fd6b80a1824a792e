/*
 * Binds each settings entry to a row with its title. A divider is shown after the row unless the
 * entry is flagged as end.
 */
package com.bramelix.jbtxj.tool.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.bramelix.jbtxj.R

class ToolUserSettingAdapter: BaseQuickAdapter<ToolWalkUserModel.Result.About, BaseViewHolder>(R.layout.tool_item_user_setting) {

    override fun convert(
        holder: BaseViewHolder,
        item: ToolWalkUserModel.Result.About,
    ) {
        holder.setText(R.id.tvToolUserTitle,item.text)

        // Both branches set the divider, so a recycled row that was the end row gets its divider
        // back.
        if (item.end){
            holder.setGone(R.id.vtvToolUser,true)
        }else{
            holder.setVisible(R.id.vtvToolUser,true)
        }

    }
}
