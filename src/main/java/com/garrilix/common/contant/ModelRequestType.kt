/*
 * Lists request kinds as bare constants with no fields or methods, so each is told apart only by
 * identity.
 */
package com.garrilix.common.contant

enum class ModelRequestType {
    //任务上方卡片数据
    NEW_HEADER_TASK_MODEL_DATA,

    NEW_HOME_STEP_MODEL_DATA,
    NEW_HOME_STEP_MODEL_TIME,

    NEW_NET_FLOW_MODEL_CAN_EXCHANGE_FLOW,
    NEW_NET_FLOW_MODEL_EXCHANGE_GOLD,
    NEW_NET_FLOW_MODEL_SIGN,
    NEW_NET_FLOW_MODEL_FLOW_REWARD,
    NEW_RANDOM_TX_MODEL,

    NEW_WITHDRAW_MONEY_MODEL,

    /**
     * Ordinals follow declaration order, so inserting a constant above others changes their
     * ordinal values.
     */
    NEW_YI_DUN_VERIFY_MODEL,
    NEW_YI_DUN_VERIFY_ERROR_MODEL,

    NEW_USER_AUTH_MODEL,

    NEW_TI_XIAN_MODEL,


    //提现兑换
    NEW_MONEY_TI_XIAN_MODEL,


    //签到提醒补贴
    SIGN_REMIND_SUBSIDY_MODEL,

    //百元活动
    BAI_YUAN_HUO_DONG_MODEL,
}
