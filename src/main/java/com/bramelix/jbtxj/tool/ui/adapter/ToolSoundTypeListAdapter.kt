/*
 * Binds sound entries to rows showing title, singer, duration in seconds, listen count in units of
 * ten thousand, and a rounded cover image. A play or pause icon mirrors each item's isPlay flag.
 */
package com.bramelix.jbtxj.tool.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.bramelix.jbtxj.R

import unnamed.ImageLoader

class ToolSoundTypeListAdapter: BaseQuickAdapter<SoundTypeListBean.Result.Data.Data_2, BaseViewHolder>(R.layout.tool_item_sound_type_list) {

    override fun convert(
        holder: BaseViewHolder,
        item: SoundTypeListBean.Result.Data.Data_2,
    ) {
        holder.setText(R.id.tvSoundTypeListTitle,item.title)
        holder.setText(R.id.tvAuthor,item.singer)
        holder.setText(R.id.tvSoundTypeListTime,item.duration.toString()+"秒")
        // Integer division truncates, so 25,999 listens gives 2 and shows "2万", and any count
        // under 10,000 shows "0万".
        val listencount10K = item.listencount.toInt() / 10000
        holder.setText(R.id.tvPeople,listencount10K.toString()+"万")
        ImageLoader.loadRoundedImage(context,item.imgurl,holder.getView(R.id.ivSoundTypeListPlay),16)

        // Both branches set the icon, so a recycled row cannot keep the previous item's play
        // state.
        if (item.isPlay){
            ImageLoader.loadResource(context,R.drawable.ic_pause_sound,holder.getView(R.id.ivSoundStatus))
        }else{
            ImageLoader.loadResource(context,R.drawable.ic_play_sound,holder.getView(R.id.ivSoundStatus))
        }


    }
}
