package unnamed

/** A request's data and status code, or its error message and code. */
interface GoldCallback2<T> {
    fun onSuccess(data: T, code: Int)

    fun onFail(msg: String?, code: Int)
}
