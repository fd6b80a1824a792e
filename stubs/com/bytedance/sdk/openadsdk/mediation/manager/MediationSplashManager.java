// Stand-in for the Pangle/CSJ ad SDK's splash mediation manager (com.pangle.cn:mediation-sdk, not served),
// the type of CSJSplashAd.getMediationManager().
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public interface MediationSplashManager extends MediationBaseManager {
    List<MediationAdEcpmInfo> getMultiBiddingEcpm();
}
