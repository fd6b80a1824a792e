package unnamed

/**
 * What identifies this app to its server: the app id and the release channel.
 */
object AppInfo {
    const val appId = "1"

    const val channel = "official"
}
