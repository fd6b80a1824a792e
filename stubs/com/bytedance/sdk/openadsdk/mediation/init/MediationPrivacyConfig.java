// Stand-in for the Pangle/CSJ ad SDK's MediationPrivacyConfig (com.pangle.cn:mediation-sdk, not served).
package com.bytedance.sdk.openadsdk.mediation.init;

public interface MediationPrivacyConfig {
    boolean isLimitPersonalAds();

    boolean isProgrammaticRecommend();
}
