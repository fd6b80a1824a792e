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
        /** Test ads are shown: nothing is reported. */
        val isUseTestAd: Boolean = false,
        /** The login page: the new-user amount, and the agreement and privacy pages. */
        val userData: UserData? = null,
        val protocol_url: String = "",
        val conceal_url: String = "",
        /** RTA: the user is a target of the new-user payout, the Alipay payout is on, and it has been paid. */
        val isIs_rta_target: Boolean = false,
        val isZfb_rta_switch: Boolean = false,
        var isRta_is_tx: Boolean = false,
        /** The Alipay bind is still to be asked for. */
        var isIs_show_zfb_sign_in: Boolean = false
    )

    data class UserData(val new_money_text: String? = null)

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
