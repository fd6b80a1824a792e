/*
 * Reports analytics events through a single AnalyticsClient that the first trackEvent call
 * creates. Both result callbacks are empty, so the outcome of a report is dropped. flush does
 * nothing until trackEvent has created the client.
 */
package unnamed

import com.garrilix.common.bean.BaseRequestModel

object EventTracker {
    private var analyticsClient: AnalyticsClient? = null

    @JvmStatic
    fun trackEvent(
        event_id: String,
        toId: String? = "",
        key1: String? = "",
        key2: String? = "",
        key3: String? = ""
    ) {
        // 行为统计上报
        if (analyticsClient == null) analyticsClient = AnalyticsClient()
        // Keys the caller omits are passed on as empty strings.
        analyticsClient?.reportEvent(event_id, toId, key1, key2, key3,
            object : AnalyticsClient.ResultCallback<BaseRequestModel> {
                override fun onFail(isNetError: Boolean, code: Int, msg: String?) {}

                override fun onSuccess(model: BaseRequestModel?, code: Int, msg: String?) {}
            })
    }

    @JvmStatic
    fun flush() {
        analyticsClient?.flush()
    }

}
