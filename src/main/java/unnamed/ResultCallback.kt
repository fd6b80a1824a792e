/*
 * In ResultCallback a null result stands for failure. SuccessCallback adds onFail, which shows the
 * message as a toast by default.
 */
package unnamed

import com.garrilix.common.helper.ToastHelper

/**
 * The answer of a request: its bean, or null when the request failed.
 */
fun interface ResultCallback<T> {
    fun onResult(value: T?)
}

/** Told of a request's bean; a failed request's message is shown. */
fun interface SuccessCallback<T> : ResultCallback<T> {
    fun onFail(msg: String?) = ToastHelper.showToast(msg)
}
