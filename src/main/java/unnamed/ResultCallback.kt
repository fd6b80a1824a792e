package unnamed

/**
 * The answer of a request: its bean, or null when the request failed.
 */
fun interface ResultCallback<T> {
    fun onResult(value: T?)
}

/** Told only of a request's bean: a failed request is not reported to it. */
typealias SuccessCallback<T> = ResultCallback<T>
