/*
 * Checks that AnalyticsClient.reportEvent reaches the right callback in three cases: an event
 * named open_music succeeds, an empty event name fails with code 400 without being a network
 * error, and a server address with nothing answering fails as a network error. Each Outcome
 * records which callback ran, and every assertion comes after Server.await has seen its done flags
 * set.
 */
package unnamed

import com.bramelix.jbtxj.Server
import com.garrilix.common.bean.BaseRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsClientTest {

    private class Outcome : AnalyticsClient.ResultCallback<BaseRequestModel> {
        var done = false
        var ok = false
        var netError = false
        var code = 0

        override fun onFail(isNetError: Boolean, code: Int, msg: String?) {
            done = true; netError = isNetError; this.code = code
        }

        override fun onSuccess(model: BaseRequestModel?, code: Int, msg: String?) {
            done = true; ok = true; this.code = code
        }
    }

    @Test
    fun errorReplyAndNetworkFailureReachTheErrorPath() {
        Server.start()
        val accepted = Outcome()
        AnalyticsClient().reportEvent("open_music", "", null, null, null, accepted)
        val refused = Outcome()
        AnalyticsClient().reportEvent("", "", null, null, null, refused)
        // Both reports are awaited together, so their replies may arrive in either order.
        Server.await { accepted.done && refused.done }
        assertTrue(accepted.ok)
        assertEquals(400, refused.code)
        assertTrue(!refused.ok && !refused.netError)

        // This system property points later reports at an address where the test expects no
        // server, so the report must end in onFail with isNetError true.
        System.setProperty("app.server.url", "http://127.0.0.1:9/")
        val unreachable = Outcome()
        AnalyticsClient().reportEvent("open_music", "", null, null, null, unreachable)
        Server.await { unreachable.done }
        assertTrue(unreachable.netError)
        Server.start()
    }
}
