// Stand-in for the Pangle/CSJ ad SDK's MediationConfig (com.pangle.cn:mediation-sdk, not served).
// The stand-in SDK never starts, so the settings are accepted and unused.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {
    private MediationConfig() {
    }

    public static class Builder {
        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig();
        }
    }
}
