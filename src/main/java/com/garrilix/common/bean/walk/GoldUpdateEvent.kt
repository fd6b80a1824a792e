package com.garrilix.common.bean.walk

/** Posted on EventBus when the user's gold (MMKV KEY_USER_GOLD) changed, so shown totals are read again. */
class GoldUpdateEvent
