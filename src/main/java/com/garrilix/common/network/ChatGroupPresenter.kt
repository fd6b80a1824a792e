/*
 * A single callback, onRetry, run when the user asks to reload.
 */
package com.garrilix.common.network

/** The page the default page's retry button asks to load again. */
interface ChatGroupPresenter {
    fun onRetry()
}
