package com.garrilix.common.event

/** The start's dialogs are over: the app's update check may follow. */
class UpgradeEvent(val check: Boolean)
