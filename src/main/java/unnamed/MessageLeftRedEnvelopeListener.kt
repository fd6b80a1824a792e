/*
 * Click listener that receives the MessageLeftRedEnvelopeBean of the tapped item.
 */
package unnamed

import com.garrilix.group.chat_group.bean.MessageLeftRedEnvelopeBean

interface MessageLeftRedEnvelopeListener {
    fun onClick(item: MessageLeftRedEnvelopeBean)
}
