/*
 * Adapts two Kotlin lambdas to NetworkClient.ReportCallback. Success passes only the data,
 * dropping the code and message.
 */
package com.garrilix.common.network

import com.dati.mvvm.model.RequestFailModel

/**
 * The answer of a request made through [RequestLauncher]: its bean, or why it failed.
 */
class RequestCallbacks<T>(
    val onSuccess: (T?) -> Unit,
    val onError: (RequestFailModel) -> Unit = {}
) : NetworkClient.ReportCallback<T> {

    override fun onSuccess(data: T, code: Int, msg: String?) = onSuccess(data)

    // isNetError is dropped; a null message becomes an empty errMsg.
    override fun onError(isNetError: Boolean, code: Int, msg: String?) =
        onError(RequestFailModel().apply { errCode = code; errMsg = msg.orEmpty() })
}
