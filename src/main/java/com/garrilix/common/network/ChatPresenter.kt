/*
 * Read-only state: a Status plus optional message and description texts.
 */
package com.garrilix.common.network

/** Where a page's data stands, as the default page (loading, or failed with a retry) shows it. */
interface ChatPresenter {
    val status: Status
    val message: String?
    val description: String?
}
