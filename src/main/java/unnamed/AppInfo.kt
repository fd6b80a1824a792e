/*
 * Fixed identifiers sent to the server and the ad SDK, plus one stored flag; only isOldUser reads
 * state, from MmkvStore.
 */
package unnamed

/**
 * What identifies this app to its server and to the ad SDK: the app id, the release channel and the
 * ad code ids.
 */
object AppInfo {
    /**
     * Also the value that AppConfig.getAppId returns.
     */
    const val appId = "1"

    const val channel = "official"

    /** Ad code ids: the rewarded video, the inter/full-screen ad and the feed ads. */
    const val rewardCode = "103000001"
    const val interFullCode = "103000002"
    const val feedCode = "103000003"

    /**
     * The ad SDK's app id; the getters below return the splash codes and their fallbacks.
     */
    fun getPangleAppId() = "5000001"

    fun getSplashAdCode() = "103000004"

    fun getSplashFallbackCode() = "103000005"

    fun getInnerSplashAdCode() = "103000006"

    fun getInnerSplashFallbackCode() = "103000007"

    /** A user the server has marked as old (on the home list) is shown no splash ad. */
    fun isOldUser() = MmkvStore.getBoolean("KEY_IS_OLD_USER")
}
