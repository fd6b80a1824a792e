package unnamed

/**
 * The app's remote config: switches and URLs from the server, loaded at start. Until it arrives,
 * or when it can't be had, every value is its default.
 */
object AppConfig2 {

    data class ConfigBean(
        val decide_url: String = "",
        val step_rank_url: String = "",
        val zs_zixun_url: String = ""
    )

    @JvmStatic
    var config = ConfigBean()

    /** Loads the config from the server, then calls [done] whether it came or not. */
    fun load(done: () -> Unit) {
        AnalyticsClient().loadConfig { value ->
            value?.let { config = it }
            done()
        }
    }
}
