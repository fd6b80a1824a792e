/*
 * Supplies a new, default-configured Gson instance each time it is invoked.
 */
package com.garrilix.group.chat_group.ui.fragment

import com.google.gson.Gson

/**
 * Gson
 */
internal object ChatGroupGsonProvider : () -> Gson {

    override fun invoke() = Gson()

}
