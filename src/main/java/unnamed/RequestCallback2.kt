/*
 * Both outcomes carry a status code and a message, and success has no data payload.
 */
package unnamed

/** A request's end: the server's status code and message. */
interface RequestCallback2 {
    fun onSuccess(code: Int, msg: String?)

    fun onFail(code: Int, msg: String?)
}
