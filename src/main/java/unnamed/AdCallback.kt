/*
 * Callback for ad events; onAdLoaded has an empty default body, so overriding it is optional.
 */
package unnamed

interface AdCallback {
    fun onAdClose()
    fun onAdShow()
    fun onAdLoaded() {}
}
