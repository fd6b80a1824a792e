// Stand-in for the Pangle/CSJ ad SDK's TTAdManager (com.pangle.cn:ads-sdk-pro, not served).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
