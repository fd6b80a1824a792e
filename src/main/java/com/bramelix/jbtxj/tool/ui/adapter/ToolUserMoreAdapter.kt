/*
 * Binds each header entry of the user page to a row with an icon loaded from img and a label from
 * text. It uses the tool_item_user_more layout, also used by ToolMainStepAdapter.
 */
package com.bramelix.jbtxj.tool.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.bramelix.jbtxj.R

import unnamed.ImageLoader

class ToolUserMoreAdapter: BaseQuickAdapter<ToolWalkUserModel.Result.Header, BaseViewHolder>(R.layout.tool_item_user_more) {
    override fun convert(
        holder: BaseViewHolder,
        item: ToolWalkUserModel.Result.Header,
    ) {
        ImageLoader.loadIcon(context,item.img,holder.getView(R.id.ivUserMore))
        holder.setText(R.id.tvUserMore,item.text)
    }
}
