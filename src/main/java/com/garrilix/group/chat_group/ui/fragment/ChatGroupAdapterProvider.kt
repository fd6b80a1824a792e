/*
 * Supplies a fresh, empty MultiTypeAdapter each time it is invoked.
 */
package com.garrilix.group.chat_group.ui.fragment

import me.drakeet.multitype.MultiTypeAdapter

/**
 * Adapter
 */
internal object ChatGroupAdapterProvider : () -> MultiTypeAdapter {

    override fun invoke() = MultiTypeAdapter()

}
