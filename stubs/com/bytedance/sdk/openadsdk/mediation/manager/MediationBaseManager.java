// Stand-in for the Pangle/CSJ ad SDK's mediation manager (com.pangle.cn:mediation-sdk, not served): what a loaded
// ad's getMediationManager() tells of it. The stand-in's eCPM comes from a setting (see PlaceholderAd).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    boolean isReady();

    void destroy();

    /** The shown ad's eCPM, or null when the network gave none. */
    MediationAdEcpmInfo getShowEcpm();

    MediationAdEcpmInfo getBestEcpm();
}
