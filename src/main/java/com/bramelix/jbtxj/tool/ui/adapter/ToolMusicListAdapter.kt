/*
 * Binds music entries with the same fields and view ids as ToolMainMusicAdapter, but into the
 * tool_item_music_list layout. The layout must therefore contain tvTopTitle, tvTopContent and
 * ivTopMusic.
 */
package com.bramelix.jbtxj.tool.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.bramelix.jbtxj.R

import unnamed.ImageLoader

class ToolMusicListAdapter: BaseQuickAdapter<ToolMainMusicModel.Result.Ylist, BaseViewHolder>(R.layout.tool_item_music_list) {

    override fun convert(
        holder: BaseViewHolder,
        item: ToolMainMusicModel.Result.Ylist,
    ) {
        holder.setText(R.id.tvTopTitle,item.mb3Txt1)
        holder.setText(R.id.tvTopContent,item.mb3Txt2)
        ImageLoader.loadRoundedImage(context,item.mb3Img1,holder.getView(R.id.ivTopMusic),16)
    }
}
