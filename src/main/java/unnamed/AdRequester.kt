/*
 * Builds the POST fields and sign header with RequestHelper, creates the ReportService call
 * through RetrofitManager, and hands it to NetworkClient.executeCall, which reports through the
 * callback.
 */
package unnamed

import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.RequestHelper
import com.zzxy.httplibrary.RetrofitManager

class AdRequester : NetworkClient() {

    fun requestData(callback: NetworkClient.ReportCallback<*>) {
        val map = RequestHelper.getPostData()
        val service = RetrofitManager.getInstance().create(ReportService::class.java)

        val sign = RequestHelper.makeHeader(true,false)
        executeCall(service.postReport(sign, map), callback)
    }

}
