/*
 * Binds each UserRedBean to one row through data binding; the layout reads its fields from the
 * item variable.
 */
package com.garrilix.walk.reward.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.reward.UserRedBean
import com.garrilix.walk.R
import com.garrilix.walk.databinding.RedRewardResultItemBinding

class RedRewardResultAdapter :
    BaseQuickAdapter<UserRedBean, BaseDataBindingHolder<RedRewardResultItemBinding>>(R.layout.red_reward_result_item) {
    override fun convert(
        holder: BaseDataBindingHolder<RedRewardResultItemBinding>,
        item: UserRedBean
    ) {
        holder.dataBinding?.apply {
            setItem(item)
            // Applies the binding at once so a recycled row never draws stale values.
            executePendingBindings()
        }
    }
}
