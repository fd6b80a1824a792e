/*
 * Receives either an RtaIsTargetBean on success or a possibly null message on failure.
 */
package unnamed

import com.garrilix.common.bean.RtaIsTargetBean

interface RtaTargetCallback {
	fun onSuccess(bean: RtaIsTargetBean)
	fun onFailure(message: String?)
}
