/*
 * MultiType item binder for incoming text messages in a group chat. onCreateViewHolder inflates
 * the chat_group_left_text_view data binding layout into a BaseBindingViewHolder. onBindViewHolder
 * then sets the MessageLeftTextBean on that binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.group.R
import com.garrilix.group.chat_group.base.BaseBindingViewHolder
import com.garrilix.group.chat_group.bean.MessageLeftTextBean
import com.garrilix.group.databinding.ChatGroupLeftTextViewBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * des: 群聊左侧文本消息
 */
class MessageLeftTextViewBinder : ItemViewBinder<MessageLeftTextBean, BaseBindingViewHolder<ChatGroupLeftTextViewBinding>>() {

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ChatGroupLeftTextViewBinding>,
        item: MessageLeftTextBean
    ) {
        holder.binding1?.apply {
            setMessage(item)
            // Applies the binding now instead of on the next frame, so a recycled row never
            // briefly shows the previous message's text.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindingViewHolder<ChatGroupLeftTextViewBinding> {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ChatGroupLeftTextViewBinding>(
            inflater,
            R.layout.chat_group_left_text_view,
            parent,
            false
        )
        return BaseBindingViewHolder(binding)
    }

}
