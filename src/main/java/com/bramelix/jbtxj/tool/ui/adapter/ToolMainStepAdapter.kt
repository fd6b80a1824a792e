/*
 * Binds each step-page entry to a row with an icon loaded from icon and a label from titel. It
 * uses the same tool_item_user_more layout and view ids as ToolUserMoreAdapter.
 */
package com.bramelix.jbtxj.tool.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainStepMoreModel
import com.bramelix.jbtxj.R

import unnamed.ImageLoader

class ToolMainStepAdapter: BaseQuickAdapter<ToolMainStepMoreModel, BaseViewHolder>(R.layout.tool_item_user_more) {

    override fun convert(holder: BaseViewHolder, item: ToolMainStepMoreModel) {
        ImageLoader.loadIcon(context,item.icon,holder.getView(R.id.ivUserMore))
        holder.setText(R.id.tvUserMore,item.titel)
    }
}
