// Stand-in for the Pangle/CSJ ad SDK's TTAdSdk (com.pangle.cn:ads-sdk-pro, not served). There is no ad network
// here: once started, every load delivers a PlaceholderAd on the main thread. Before start(), or when the setting
// (system property) "ad.fail" is "true", every load fails through its listener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class TTAdSdk {
    private static boolean started;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdNative adNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMs) {
                deliver(() -> {
                    PlaceholderAd ad = new PlaceholderAd("splash", adSlot.codeId, context);
                    listener.onSplashLoadSuccess(ad);
                    listener.onSplashRenderSuccess(ad);
                }, () -> listener.onSplashLoadFail(new CSJAdError(NO_AD, failure())));
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                deliver(() -> listener.onRewardVideoAdLoad(new PlaceholderAd("reward", adSlot.codeId, context)),
                        () -> listener.onError(NO_AD, failure()));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                deliver(() -> listener.onFullScreenVideoAdLoad(new PlaceholderAd("full", adSlot.codeId, context)),
                        () -> listener.onError(NO_AD, failure()));
            }

            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                deliver(() -> listener.onNativeExpressAdLoad(Collections.singletonList(new PlaceholderAd("feed", adSlot.codeId, context))),
                        () -> listener.onError(NO_AD, failure()));
            }
        };
    }

    static final int NO_AD = 20001;

    private TTAdSdk() {
    }

    private static String failure() {
        return started ? "no ad to show (ad.fail)" : "ad SDK not started";
    }

    private static void deliver(Runnable load, Runnable fail) {
        boolean fails = !started || Boolean.getBoolean("ad.fail");
        new Handler(Looper.getMainLooper()).post(fails ? fail : load);
    }

    /**
     * Nothing is done with the arguments here, unlike the SDK, which sets itself up from the
     * config before start().
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        started = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk::adNative;
    }
}
