/*
 * Generic over the round's data type; onDone receives a result string.
 */
package unnamed

/** Hears the floating red packet's round: its data, or "done" when today's rounds are over. */
interface RewardCallback<T> {
    fun onSuccess(data: T, msg: String?)

    fun onDone(result: String)
}
