package com.garrilix.common.bean.walk

/** The user of the "me" page's reply; its fields are not read. */
class UserInfo
