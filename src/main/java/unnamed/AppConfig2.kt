/*
 * Holds one shared ConfigBean, which load replaces whole when a reply comes. Gson fills the bean
 * from the reply. Because every field has a default, Kotlin gives the class a no-argument
 * constructor, and fields missing from the reply keep their defaults. Some fields are var and are
 * set after loading, per their notes; a later load replaces the whole bean, and with it those
 * changes.
 */
package unnamed

/**
 * The app's remote config: switches and URLs from the server, loaded at start. Until it arrives,
 * or when it can't be had, every value is its default.
 */
object AppConfig2 {

    /**
     * Every field has a default, so ConfigBean() is the config before any load: switches read as
     * off (false or 0) and URLs as empty strings until the server says otherwise.
     */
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
        val userData: UserData? = null,
        /** The watch-videos withdraw: withdrawals left today, seconds before its close button shows and before its next ad opens by itself. */
        var sytxcs: Int = 0,
        val ksptxtc_gban_djs: Int = 0,
        val ksptxtc_qwcan_djs: Int = 0,
        /** A banner ad under the payment popup. */
        val isDialog_bottom_ad_switch: Boolean = false,
        /** 1: the claim-steps button's gold comes after an ad, and the button shows the ad icon. */
        val stepRewardAdSwitch: Int = 0,
        /** The news items a round of the floating red packet needs (its round's reply sets it). */
        var red_need_news_num: Int = 0,
        /** Whether the user's Alipay account is bound (the latest home list sets it). */
        var isBind_zfb: Boolean = false,
        /** The RTA first withdrawal: switched on, the user a target (the server's check sets it), already paid. */
        val isZfb_rta_switch: Boolean = false,
        var isIs_rta_target: Boolean = false,
        var isRta_is_tx: Boolean = false,
        /** The RTA first withdrawal's amount. */
        val rta_money: String? = null,
        /** 0: the daily sign-in red packet is offered once a start; else only the sign-in ad. */
        val show_sign_reward: Int = 0,
        /** 1: the earnings page shows the gold shop. */
        val shop_switch: Int = 0,
        /** The feed home asks a first-run user to sign in with WeChat (cleared once signed in). */
        var isIs_show_wechat_sign_in: Boolean = false,
        /** How many mixed splash/interstitial ads the chat's result page shows (count reset daily). */
        val splash_interfull_mix_ad_times: Int = 0,
        /** Small envelopes taken between two chat interstitials. */
        val xehb_ad_cp_rate: String = "",
        /** The login page's agreement and privacy pages. */
        val protocol_url: String = "",
        val conceal_url: String = "",
        /** The Alipay bind is still to be asked for. */
        var isIs_show_zfb_sign_in: Boolean = false,
        /** Seconds before the nine-grid lottery draws by itself; an interstitial after its withdrawal (1). */
        val auto_jump_time: Int = 0,
        val cpad_switch_gbdz: Int = 0
    )

    /**
     * The user's part of the config: seconds before the sign-in red packet opens its video by itself;
     * [isIs_xryd] a user the server already knows (no info fetch); the new-user amount the login page shows.
     */
    data class UserData(val nuser_red_time: Int = 0, val isIs_xryd: Boolean = false, val new_money_text: String? = null)

    @JvmStatic
    var config = ConfigBean()

    /** Loads the config from the server, then calls [done] whether it came or not. */
    fun load(done: () -> Unit) {
        // The reply comes through the null-on-failure callback, so a failed or empty reply keeps
        // the current config, whether defaults or the last load, and done still runs.
        AnalyticsClient().loadConfig { value ->
            value?.let { config = it }
            // done runs after the assignment, so code in it already sees the new config.
            done()
        }
    }
}
