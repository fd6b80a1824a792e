/*
 * Answers the ad SDK's questions about the app by reading AppContextHolder at every call, so a
 * change such as a user turning VIP shows at the next query. Only isDebug is static; the other
 * methods are reached through getInstance.
 */
package com.garrilix.ad.msdk;

import com.garrilix.common.app.AppContextHolder;

/**
 * What the ad SDK is told of the app and its user: whether ads are off for the user, the release channel, the
 * device's OAID and whether this is a debug build.
 */
public class AdSdkHelper {
    private static final AdSdkHelper INSTANCE = new AdSdkHelper();

    public static AdSdkHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isDebug() {
        return AppContextHolder.INSTANCE.isDebug();
    }

    public boolean isCloseAllAd() {
        return AppContextHolder.INSTANCE.isNoAd();
    }

    public String getChannel() {
        return AppContextHolder.INSTANCE.getChannel();
    }

    /** The device's OAID: the app has no OAID provider, so none, and the SDK falls back to its own. */
    public String getOaid() {
        return "";
    }
}
