package com.garrilix.common.bean

/** The banner ad at a popup's bottom: dialog style or not, the page's module type, the ad id. */
class BottomADParam(val isDialog: Boolean, val module_type: String, val did: String)
