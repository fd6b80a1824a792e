/*
 * Implements ChatPresenter so a default page can read it directly; each companion builder fixes
 * the status, and only error sets message and description, which stay null otherwise.
 */
package com.garrilix.common.network

/**
 * A page's data with where it stands: loading, loaded, or failed with a message and a description.
 */
data class DataState<T>(
    override val status: Status, val data: T?, override val message: String? = null, override val description: String? = null
) : ChatPresenter {
    companion object {
        fun <T> loading(data: T?) = DataState(Status.LOADING, data)

        fun <T> success(data: T?) = DataState(Status.SUCCESS, data)

        fun <T> error(message: String?, data: T?, description: String? = null) =
            DataState(Status.ERROR, data, message, description)
    }
}
