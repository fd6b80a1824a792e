package com.garrilix.common.event

/** The user's info changed: pages that show it load it again. */
class UpdateUserInfoEvent
