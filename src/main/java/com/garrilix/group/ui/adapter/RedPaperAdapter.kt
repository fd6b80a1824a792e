/*
 * Binds each DDHLMainModel.Result.MyList item into item_red_paper: its name, its optional HTML
 * content and its icon, plus a red marker and a count view that are hidden once the item has been
 * clicked.
 */
package com.garrilix.group.ui.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.group.R
import unnamed.ImageLoader

class RedPaperAdapter : BaseQuickAdapter<DDHLMainModel.Result.MyList, BaseViewHolder>(R.layout.item_red_paper) {

    override fun convert(holder: BaseViewHolder, item: DDHLMainModel.Result.MyList) {
        holder.setText(R.id.tvTitle, item.name)
        // The content view is set only when content is non-empty. Otherwise the view keeps
        // whatever text it already had.
        if (!TextUtils.isEmpty(item.content)) {
            holder.setText(R.id.tvContent, Html.fromHtml(item.content, Html.FROM_HTML_MODE_COMPACT))
        }
        ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(R.id.ivPic))
        // Both the red dot and the number are shown only while isClick is false.
        holder.setVisible(R.id.vRed, !item.isClick)
        holder.setVisible(R.id.tvNum, !item.isClick)
    }

}
