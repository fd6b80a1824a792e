/*
 * Implementers need only onAdClosed, because onAdShow does nothing unless overridden.
 */
package unnamed

/** Hears a native feed ad: shown, and closed by the user. */
interface NativeFeedCallback {
    fun onAdShow() {}

    fun onAdClosed(isDefaultClose: Boolean)
}
