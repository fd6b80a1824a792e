// Stand-in for the Pangle/CSJ ad SDK's MediationAdEcpmInfo (com.pangle.cn:mediation-sdk, not served).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getSdkName();

    String getCustomSdkName();

    String getSlotId();

    String getEcpm();

    int getReqBiddingType();

    String getLevelTag();

    String getErrorMsg();
}
