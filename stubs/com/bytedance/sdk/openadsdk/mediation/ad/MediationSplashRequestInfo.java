// Stand-in for the Pangle/CSJ ad SDK's MediationSplashRequestInfo (com.pangle.cn:mediation-sdk, not served):
// the fallback splash request (network name, slot id, app id, app key). No ad is ever requested.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
