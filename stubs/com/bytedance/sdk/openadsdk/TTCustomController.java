// Stand-in for the Pangle/CSJ ad SDK's TTCustomController (com.pangle.cn:ads-sdk-pro, not served): the app's privacy switches.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
    public abstract boolean isCanUseLocation();

    /** The device OAID, or null when the app has none to give. */
    public String getDevOaid() {
        return null;
    }

    public abstract boolean isCanUsePhoneState();

    public abstract String getAndroidId();

    public abstract boolean isCanUseWifiState();

    public abstract boolean alist();

    public abstract boolean isCanUseWriteExternal();

    public abstract String getMacAddress();

    public abstract boolean isCanUsePermissionRecordAudio();

    public abstract boolean isCanUseAndroidId();

    public abstract MediationPrivacyConfig getMediationPrivacyConfig();
}
