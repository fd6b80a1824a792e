package unnamed

/** Hears a reply of the server: its data and code, or why it failed. */
interface GoldCallback2<T> {
    fun onSuccess(data: T, code: Int)

    fun onFail(msg: String?, code: Int)
}
