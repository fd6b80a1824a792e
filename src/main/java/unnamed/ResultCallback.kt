package unnamed

/**
 * The answer of a request: its bean, or null when the request failed.
 */
fun interface ResultCallback<T> {
    fun onResult(value: T?)
}
