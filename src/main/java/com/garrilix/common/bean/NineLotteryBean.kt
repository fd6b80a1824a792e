/*
 * One reply class serves both the grid request and a draw, so the fields that belong to the other
 * case stay null.
 */
package com.garrilix.common.bean

/**
 * The nine-grid lottery's reply: the grid ([cjData], turned into [dataList]) and the reward-video chances, or a
 * draw's result: the cell the server picked ([index], from 1), the draws left and, with money, the withdrawal it offers.
 */
class NineLotteryBean {
    var jlspNum: String? = null
    var cjData: List<Cell>? = null
    /**
     * Starts as an empty list, not null, ready to be filled from cjData.
     */
    var dataList: MutableList<LotteryData>? = mutableListOf()
    var go_type: String? = null
    /**
     * Subtract 1 to index dataList: index 3 is dataList[2].
     */
    var index: Int? = null
    var remainNum: Int? = null
    var tixian: Tixian? = null

    /**
     * Has LotteryData's url and type without its select flag.
     */
    class Cell {
        var url: String? = null
        var type: String? = null
    }

    /** The money won and how it is withdrawn: the accounts bound and the checks the server asks for. */
    class Tixian {
        var money: Float? = null
        var withdrawId: String? = null
        var type: String? = null
        var bindWx: Boolean? = null
        var bindZfb: Boolean? = null
        var isVerifyCaptcha: Boolean? = null
        var captchaId: String? = null
        var verifyMode: String? = null
        var isVerifyPhone: Boolean? = null
    }
}
