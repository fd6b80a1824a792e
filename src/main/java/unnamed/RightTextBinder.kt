/*
 * Binds a text chat message to its data-binding layout in a multi-type list. onCreateViewHolder
 * inflates the layout without attaching it, and onBindViewHolder sets the item as the binding's
 * bean.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.group.R
import com.garrilix.group.chat_group.base.BaseBindingViewHolder
import com.garrilix.group.chat_group.bean.MessageRightTextBean
import com.garrilix.group.databinding.ChatGroupRightTextViewBinding
import me.drakeet.multitype.ItemViewBinder

class RightTextBinder :
    ItemViewBinder<MessageRightTextBean, BaseBindingViewHolder<ChatGroupRightTextViewBinding>>() {

    override fun onBindViewHolder(
            holder: BaseBindingViewHolder<ChatGroupRightTextViewBinding>,
            item: MessageRightTextBean
    ) {
        // Nothing is bound when the holder has no binding. executePendingBindings makes the new
        // bean show at once rather than on the next frame, so the recycled view does not keep the
        // old message.
        holder.binding1?.apply {
            setBean(item)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup)
            : BaseBindingViewHolder<ChatGroupRightTextViewBinding> {
        val binding = DataBindingUtil.inflate<ChatGroupRightTextViewBinding>(
                inflater,
                R.layout.chat_group_right_text_view,
                parent,
                false
        )
        return BaseBindingViewHolder(binding)
    }


}
