package com.garrilix.common.bean.walk

/** The header's sign-in entry. */
class HomeSignTask
