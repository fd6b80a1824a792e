package com.garrilix.common.bean.walk

/** The phone check of a withdrawal has passed. */
class UserVerityEvent
