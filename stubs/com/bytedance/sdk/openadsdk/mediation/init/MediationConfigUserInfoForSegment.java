// Stand-in for the Pangle/CSJ ad SDK's MediationConfigUserInfoForSegment (com.pangle.cn:mediation-sdk, not served).
// The stand-in SDK never starts, so the settings are accepted and unused.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

public class MediationConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setGender(String gender) {
    }

    public void setChannel(String channel) {
    }

    public void setSubChannel(String subChannel) {
    }

    public void setAge(int age) {
    }

    public void setUserValueGroup(String userValueGroup) {
    }

    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
