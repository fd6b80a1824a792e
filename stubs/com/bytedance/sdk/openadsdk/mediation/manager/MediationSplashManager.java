// Stand-in for the Pangle/CSJ ad SDK's splash mediation manager (com.pangle.cn:mediation-sdk, not served),
// the type of CSJSplashAd.getMediationManager(). Nothing implements it: no ad is ever loaded.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public interface MediationSplashManager {
    boolean isReady();

    void destroy();

    MediationAdEcpmInfo getShowEcpm();

    MediationAdEcpmInfo getBestEcpm();

    List<MediationAdEcpmInfo> getMultiBiddingEcpm();
}
