/*
 * Binds each ChatGroupResultBean.UserRedBean in the list to one chat_group_result_item row through
 * data binding. The adapter keeps no state beyond the list that the base adapter holds.
 */
package com.garrilix.group.chat_group.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.group.R
import com.garrilix.group.databinding.ChatGroupResultItemBinding

class ChatGroupResultAdapter : BaseQuickAdapter<ChatGroupResultBean.UserRedBean, BaseDataBindingHolder<ChatGroupResultItemBinding>>(R.layout.chat_group_result_item) {
    override fun convert(holder: BaseDataBindingHolder<ChatGroupResultItemBinding>, item: ChatGroupResultBean.UserRedBean) {
        // dataBinding may be null, and then the row is left unbound.
        holder.dataBinding?.run {
            setBean(item)
            executePendingBindings()
        }
    }
}
