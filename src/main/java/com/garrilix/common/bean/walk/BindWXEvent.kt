package com.garrilix.common.bean.walk

/** WeChat's sign-in code, posted by the reply receiver (wxapi.WXEntryActivity); [position] names the screen that asked. */
class BindWXEvent(val code: String?, val position: String?)
