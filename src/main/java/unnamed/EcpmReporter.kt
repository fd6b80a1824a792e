/*
 * Posts an ad's eCPM details to the server without waiting for an answer.
 */
package unnamed

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.garrilix.common.network.NetworkClient

/** Reports a shown (type "1") or clicked ("2") ad's eCPM to the app's server, with its network, slot and page. */
class EcpmReporter : NetworkClient() {
    fun report(info: MediationAdEcpmInfo, adKind: String, type: String, moduleType: String?) {
        // A missing SDK name, slot or eCPM is sent as an empty string; the post has no callback,
        // so nothing here hears the reply.
        val fields = mapOf("sdk_name" to info.sdkName.orEmpty(), "slot_id" to info.slotId.orEmpty(), "ecpm" to info.ecpm.orEmpty(),
            "ad_kind" to adKind, "type" to type, "module_type" to moduleType.orEmpty())
        post<Any>("report/ecpm", fields, null)
    }
}
