package com.garrilix.ad.msdk.presenter

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

/**
 * 开屏兜底请求参数（pangle）
 */
class SplashRequestInfo(aid: String?, backupAid: String?) : MediationSplashRequestInfo("pangle", aid, backupAid, "")
