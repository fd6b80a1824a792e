package unnamed

/** The reply of a request that carries no data: its status code and message. */
interface RequestCallback2 {
    fun onSuccess(code: Int, msg: String?)

    fun onFail(code: Int, msg: String?)
}

/** The replies of the YiDun check requests. */
interface YiDunCallback {
    fun onVerifyFail(msg: String?, code: Int)

    fun onVerifySuccess(bean: com.garrilix.common.bean.YiDunVerifyBean)

    fun onVerifyErrorReported(bean: com.garrilix.common.bean.YiDunVerifyErrorBean)
}
