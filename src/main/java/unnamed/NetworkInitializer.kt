/*
 * Creates one NetworkClient on the first init call and installs an error-code report listener
 * whose callbacks are empty. Later calls reuse the same client but set the listener again.
 */
package unnamed

import com.garrilix.common.network.NetworkClient

object NetworkInitializer {

    private var networkClient: NetworkClient? = null

    @JvmStatic
    fun init() {
        if (networkClient == null) {
            networkClient = NetworkClient()
        }
        networkClient?.setErrorCodeReportListener(object : NetworkClient.RequestCallback<Any> {
            override fun onFail(isNetError: Boolean, code: Int, errMsg: String) {
            }

            override fun onSuccess(data: Any?, code: Int, msg: String) {
            }
        })
    }

}
