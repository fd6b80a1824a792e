/*
 * Three replies: a failure with message and code, a verify result, and the result of an error
 * report.
 */
package unnamed

/** The replies of the YiDun check requests. */
interface YiDunCallback {
    fun onVerifyFail(msg: String?, code: Int)

    fun onVerifySuccess(bean: com.garrilix.common.bean.YiDunVerifyBean)

    fun onVerifyErrorReported(bean: com.garrilix.common.bean.YiDunVerifyErrorBean)
}
