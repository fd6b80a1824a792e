/*
 * Value holder that nests one StepTxData alongside step counts and display strings.
 */
package com.garrilix.common.bean.walk

data class StepWithdrawBean (
    val reward_money :String,
    val need_step:Int,
    val step:Int,
    val diff_step:Int,
    val tx_data: StepTxData,
    val btn_text: String
)
