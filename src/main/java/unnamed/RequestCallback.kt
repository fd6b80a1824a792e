/*
 * Listener interface: onSuccess carries untyped data, and onError carries the server's code and
 * message.
 */
package unnamed

/** A request's end: its data, or the server's code and message. */
interface RequestCallback {
    fun onSuccess(data: Any)

    fun onError(code: Int, msg: String?)
}
