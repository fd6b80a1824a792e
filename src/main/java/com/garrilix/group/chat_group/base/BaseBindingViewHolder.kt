/*
 * Keeps a row's binding next to its root view so rows can be rebound without lookups.
 */
package com.garrilix.group.chat_group.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A chat row's holder: the row's binding. */
class BaseBindingViewHolder<DB : ViewDataBinding>(binding: DB) : RecyclerView.ViewHolder(binding.root) {
    val binding1: DB? = binding
}
