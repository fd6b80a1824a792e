/*
 * Callbacks for how an Alipay bind ended, success or failure.
 */
package unnamed

/** Told how an Alipay bind (AlipayBinder) ended. */
interface AlipayBindListener {
    fun onBindSuccess()

    fun onBindFail(msg: String?)
}
