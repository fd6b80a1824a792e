package com.garrilix.common.bean.walk

/**
 * The user's data on the home header: gold, name, the claim-steps button's text and cooldown
 * ([yundongRedTime], seconds), the luck packet's time left, switches and links.
 */
class HomeMainUserDataBean(
    var gold: Int = 0,
    var nickname: String? = null,
    var residuetime: Int = 0,
    var isOldUser: Boolean = false,
    var kspzglq_btn_text: String? = null,
    var yundongRedTime: Int = 0,
    var sqhbResiduetime: Int = 0,
    var sign_hot: String? = null,
    var kf_url: String? = null,
    var pfhbIcon: String? = null,
    var isBind_zfb: Boolean = false,
    var isBaiYuanFinish: Boolean = true,
    var qdtctc_cp_num: Int = 0,
    var isSign_pop_switch: Boolean = false,
    /** The new user's 7-day sign-in. */
    var sign_data: com.garrilix.common.bean.SignInDataHomeBean? = null
)
