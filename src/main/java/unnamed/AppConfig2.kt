package unnamed

/**
 * The app's remote config: switches and URLs from the server, loaded at start. Until it arrives,
 * or when it can't be had, every value is its default.
 */
object AppConfig2 {

    data class ConfigBean(
        val decide_url: String = "",
        val step_rank_url: String = "",
        val zs_zixun_url: String = "",
        /** The splash ad also before the user has first reached the home page. */
        val isStoreKpSwitch: Boolean = false,
        /** The in-app splash ad before a feature page. */
        val isAppOpenScreenSwitch: Boolean = false,
        val isSsp_is_view: Boolean = false,
        val isUse_mix_ad: Boolean = false,
        val adQbspSwitch: Int = 0,
        val rewardGoldAdSwitch: Int = 0,
        /** The user's traffic group, sent to the ad SDK's mediation. */
        val liuliang_group_key: String = "",
        val liuliang_group_value: String = "",
        /** The watch-videos withdraw: withdrawals left today, seconds before its close button shows and before its next ad opens by itself. */
        var sytxcs: Int = 0,
        val ksptxtc_gban_djs: Int = 0,
        val ksptxtc_qwcan_djs: Int = 0,
        /** A banner ad under the payment popup. */
        val isDialog_bottom_ad_switch: Boolean = false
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
