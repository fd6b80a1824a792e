/*
 * Shows sport records as two kinds of row, chosen by item type. Type 0 is a summary with total
 * distance, total time formatted from seconds, calories and a short date. Type 1 is a single
 * record with a type icon and label, distance, duration, calories and date-time. Its bottom
 * corners and divider are switched by isNeedRadius, which lets the row that closes a group look
 * rounded.
 */
package com.bramelix.jbtxj.tool.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.garrilix.common.model.walk.ToolSportRecordModel
import com.bramelix.jbtxj.R

import unnamed.DateUtils
import unnamed.TimeUtils
import unnamed.ImageLoader
import unnamed.dp2px

class ToolSportRecordAdapter: BaseMultiItemQuickAdapter<ToolSportRecordModel, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.tool_item_sport_record_one)
        addItemType(1, R.layout.tool_item_sport_record_two)
    }

    override fun convert(holder: BaseViewHolder, item: ToolSportRecordModel) {
        when(holder.itemViewType){
            // The summary formats item.seconds itself, while type 1 rows show keepTime as it is
            // given.
            0 ->{
                holder.setText(R.id.tvRecordAllKilometre,item.kilometre)

                holder.setText(R.id.tvRecordAllTime,
                    TimeUtils.formatDuration(item.seconds)
                )

                holder.setText(R.id.tvRecordAllCalories,item.calories)

                holder.setText(R.id.tvRecordDate,
                    DateUtils.format(item.date, DateUtils.DATE_SHORT)
                )
            }
            1 ->{
                // These defaults apply when sportType is outside 0 to 3. Such a record keeps the
                // "步行" label but gets icon 0 instead of a drawable.
                var string = "步行"
                var icon = 0

                // The mapping is 0 walking, 1 outdoor running, 2 indoor running and 3 cycling,
                // each with its own icon.
                when(item.sportType){
                    0 ->{
                        icon = R.drawable.ic_record_type_1
                        string = "步行"
                    }
                    1 ->{
                        icon = R.drawable.ic_record_type_2
                        string = "户外跑步"
                    }
                    2 ->{
                        icon = R.drawable.ic_record_type_3
                        string = "室内跑步"
                    }
                    3 ->{
                        icon = R.drawable.ic_record_type_4
                        string = "骑行"
                    }
                }

                ImageLoader.loadResource(context,icon,holder.getView(R.id.ivRecordType))
                holder.setText(R.id.tvRecordType,string)
                holder.setText(R.id.tvRecordKilometre,item.kilometre)
                holder.setText(R.id.tvRecordTime,item.keepTime)
                holder.setText(R.id.tvRecordCalories,item.calories)
                holder.setText(R.id.tvRecordDateTime,
                    DateUtils.format(item.date, DateUtils.DATE_TIME)
                )

                val recordTwo = holder.getView<ShapeConstraintLayout>(R.id.clSportRecordTwo)
                // Both branches rebuild the shape drawable and set the divider, because a recycled
                // row may carry the other state's corners. With radius on, both bottom corners get 16dp and
                // the divider vwSportRecordTwo is removed; otherwise the radius is 0 and the
                // divider is shown.
                if(item.isNeedRadius){
                    recordTwo.shapeDrawableBuilder.run {
                        // The builder takes float radii, so the pixel value from dp2px is
                        // converted.
                        setBottomLeftRadius(dp2px(16).toFloat())
                        setBottomRightRadius(dp2px(16).toFloat())
                        // The builder's changes are applied only through intoBackground(), so it has to come
                        // after the setters.
                        intoBackground()
                    }
                    // Gone also frees the divider's space, unlike invisible.
                    holder.setGone(R.id.vSportRecordTwo,true)
                }else{
                    recordTwo.shapeDrawableBuilder.run {
                        // Setting the radius to 0 clears all four corners, including the 16dp
                        // bottom corners a recycled row may carry.
                        setRadius(0f)
                        intoBackground()
                    }
                    holder.setVisible(R.id.vSportRecordTwo,true)
                }
            }
        }
    }
}
