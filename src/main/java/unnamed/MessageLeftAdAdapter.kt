/*
 * Binds a chat-group ad item into a data-binding view holder for a MultiType list. Each bind shows
 * or collapses the row from item.hideAD. The first bind of an item whose loadedAD is false marks
 * it loaded and asks AdPresenterManager to fill adContainer with a native feed ad. Closing that ad
 * sets hideAD and collapses the row to zero size.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.group.R
import com.garrilix.group.chat_group.base.BaseBindingViewHolder
import com.garrilix.group.chat_group.bean.MessageLeftADBean
import com.garrilix.group.databinding.ChatGroupLeftAdViewBinding
import me.drakeet.multitype.ItemViewBinder
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class MessageLeftAdAdapter :
    ItemViewBinder<MessageLeftADBean, BaseBindingViewHolder<ChatGroupLeftAdViewBinding>>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindingViewHolder<ChatGroupLeftAdViewBinding> {
        val binding = DataBindingUtil.inflate<ChatGroupLeftAdViewBinding>(
            inflater,
            R.layout.chat_group_left_ad_view,
            parent,
            false
        )
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ChatGroupLeftAdViewBinding>,
        item: MessageLeftADBean
    ) {
        holder.binding1?.apply {
            setItem(item)
            // A null hideAD counts as not hidden, so the row is shown.
            setAdVisible(holder, !(item.hideAD ?: false))
            if (item.loadedAD == false) {
                // Set before the ad request, so a rebind of the same item while loading asks for
                // no second ad.
                item.loadedAD = true

                // The item view's context must be an Activity, else this cast throws
                // ClassCastException.
                AdPresenterManager.showNativeFeedAd(
                    holder.itemView.context as Activity,
                    holder.binding1?.adContainer,
                    TitleBarConfig(title = "聊天群消息"),
                    object : NativeFeedCallback {
                        override fun onAdShow() {
                            super.onAdShow()
                        }

                        override fun onAdClosed(isDefaultClose: Boolean) {
                            // Besides hiding the row, this zeroes its size the same way
                            // setAdVisible does. hideAD is stored on the adapter item, so later
                            // binds keep the row collapsed.
                            holder.itemView.gone()
                            (adapter.items[holder.layoutPosition] as MessageLeftADBean).hideAD = true
                            val layoutParams = holder.itemView.layoutParams
                            layoutParams.height = 0
                            layoutParams.width = 0
                            holder.itemView.layoutParams = layoutParams
                        }

                    })
            }
            // Pushes the new item and visibility into the views now rather than on the next frame.
            executePendingBindings()
        }
    }

    private fun setAdVisible(
        holder: BaseBindingViewHolder<ChatGroupLeftAdViewBinding>,
        show: Boolean
    ) {
        if (show) {//显示广告
            // The early return skips resetting layout params when the row is already visible.
            if (holder.itemView.visibility == View.VISIBLE) return
            holder.itemView.visible()
            val layoutParams = holder.itemView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView.layoutParams = layoutParams
        } else {//隐藏广告
            if (holder.itemView.visibility == View.GONE) return
            holder.itemView.gone()
            val layoutParams = holder.itemView.layoutParams
            layoutParams.height = 0
            layoutParams.width = 0
            holder.itemView.layoutParams = layoutParams
        }
    }
}
