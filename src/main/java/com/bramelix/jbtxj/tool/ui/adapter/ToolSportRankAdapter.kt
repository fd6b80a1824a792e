/*
 * Binds a sport ranking list: avatar, name, step value, like count and a like icon drawn from
 * isLike. The rank badge comes from the row's position in the list, not from the data. Taps on the
 * like icon go to the adapter's child-click handling rather than the item click.
 */
package com.bramelix.jbtxj.tool.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolWalkSportRankModel
import com.bramelix.jbtxj.R

import unnamed.ImageLoader

class ToolSportRankAdapter: BaseQuickAdapter<ToolWalkSportRankModel.Result.Rank, BaseViewHolder>(R.layout.tool_item_sport_rank) {

    /**
     * The like icon is only redrawn in convert(), so a click handler must change isLike and
     * refresh the row to see the new state.
     */
    init {
        // Registers the like icon view id with the adapter.
        addChildClickViewIds(R.id.ivToolSportRankLike)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ToolWalkSportRankModel.Result.Rank,
    ) {
        ImageLoader.loadHead(context,item.pic,holder.getView(R.id.ivToolSportRankHead))
        holder.setText(R.id.tvToolSportRankName,item.uname)
        holder.setText(R.id.tvToolSportRankWalk, item.buShu)
        holder.setText(R.id.tvToolSportRankLike, item.likeNum)
        if(item.isLike){
            ImageLoader.loadResource(context,R.drawable.icon_item_sport_like,holder.getView(R.id.ivToolSportRankLike))
        }else{
            ImageLoader.loadResource(context,R.drawable.icon_item_sport_unlike,holder.getView(R.id.ivToolSportRankLike))
        }

        // The top three positions show the medal image and hide the number text; all others do the
        // reverse. Both views are set on every bind because rows are recycled.
        if(holder.layoutPosition == 0 || holder.layoutPosition == 1 || holder.layoutPosition == 2){
            holder.setVisible(R.id.ivToolSportRankTop,true)
            holder.setVisible(R.id.tvToolSportRankTop,false)
        }else{
            holder.setVisible(R.id.tvToolSportRankTop,true)
            holder.setVisible(R.id.ivToolSportRankTop,false)
        }

        // Positions 0 to 2 get the first, second and third medal images. Otherwise the number is
        // the 1-based rank, so position 4 shows "5".
        when(holder.layoutPosition){
            0 ->{
                ImageLoader.loadResource(context,R.drawable.icon_item_sport_top1,holder.getView(R.id.ivToolSportRankTop))
            }
            1 ->{
                ImageLoader.loadResource(context,R.drawable.icon_item_sport_top2,holder.getView(R.id.ivToolSportRankTop))
            }
            2 ->{
                ImageLoader.loadResource(context,R.drawable.icon_item_sport_top3,holder.getView(R.id.ivToolSportRankTop))
            }
            else ->{
                holder.setText(R.id.tvToolSportRankTop,(holder.layoutPosition+1).toString())
            }
        }
    }
}
