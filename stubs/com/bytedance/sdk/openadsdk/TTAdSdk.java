// Stand-in for the Pangle/CSJ ad SDK's TTAdSdk (com.pangle.cn:ads-sdk-pro, not served).
// There is no ad service here: start() fails, and every ad load fails through its listener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    static final int NO_AD_SDK = -1;
    static final String NO_AD_SDK_MSG = "no ad SDK in this build";

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = context -> (adSlot, listener, timeout) ->
            new Handler(Looper.getMainLooper()).post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD_SDK, NO_AD_SDK_MSG)));

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.fail(NO_AD_SDK, NO_AD_SDK_MSG);
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
