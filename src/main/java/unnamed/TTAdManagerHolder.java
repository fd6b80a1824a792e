/*
 * Starts the ad SDK once per process through init, with mediation turned on, a custom privacy
 * controller and a user segment for mediation. The static initialized flag is set as soon as start
 * has been called, before its callback reports, so every later init call does nothing. The start
 * callback only logs success or failure. getAdManager returns the SDK's manager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import com.garrilix.ad.msdk.AdSdkHelper;
import com.garrilix.common.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class TTAdManagerHolder {
    private static final String TAG = "TTAdManagerHolder";
    /**
     * Once true it stays true for the life of the process.
     */
    private static boolean initialized = false;

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    private static TTAdConfig buildConfig(Context context) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AppInfo.appId)
                .appName("计步探险家")
                .debug(AdSdkHelper.isDebug())
                .customController(buildCustomController())
                .useMediation(true)
                .customController(buildCustomController())
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserSegment())
                        .build())
                .build();
        return config;
    }

    public static void init(Context context) {
        initSdk(context);
    }

    private static void initSdk(Context context) {
        Log.i(TAG, "sInit: " + initialized);
        if (!initialized) {
            // init is called before start, and both run inside the guard.
            TTAdSdk.init(context, buildConfig(context));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i(TAG, "success: " + TTAdSdk.isInitSuccess());
                }

                @Override
                public void fail(int i, String s) {
                    Log.i(TAG, "fail:  code = " + i + " msg = " + s);
                }
            });
            initialized = true;
        }
    }

    /**
     * The user id and channel are taken at call time; gender, age, sub-channel and value group are
     * fixed values.
     */
    private static MediationConfigUserInfoForSegment buildUserSegment() {
        MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
        segment.setUserId(AppConfig.getInstance().getUserId());
        segment.setGender("male");
        segment.setChannel(AdSdkHelper.getInstance().getChannel());
        segment.setSubChannel("");
        segment.setAge(35);
        segment.setUserValueGroup("msdk-demo-user-value-group");
        // A custom traffic-group entry is added only when the config exists and both its key and
        // value are non-empty; otherwise the segment has no custom infos.
        if (AppConfig2.getConfig() != null) {
            Map<String, String> infoMapper = new HashMap<>();
            String key = AppConfig2.getConfig().getLiuliang_group_key();
            String value = AppConfig2.getConfig().getLiuliang_group_value();
            Logger.i("GMAdManagerHolder", "流量分组 key = " + key + " vaule = " + value);
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                infoMapper.put(key, value);
                segment.setCustomInfos(infoMapper);
                Logger.i("GMAdManagerHolder", "设置流量分组成功");
            }
        }
        return segment;
    }

    private static TTCustomController buildCustomController() {
        // Refuses location, phone state, Wi-Fi state, audio recording and alist, allows external
        // writes and the Android ID, and reports no MAC address.
        TTCustomController ttCustomController = new TTCustomController() {

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaid = AdSdkHelper.getInstance().getOaid();
                Logger.i("GMAdManagerHolder", "getDevOaid = " + oaid);
                // An empty OAID from the helper falls back to the default TTCustomController
                // value.
                if (!TextUtils.isEmpty(oaid))
                    return oaid;
                else
                    return super.getDevOaid();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getAndroidId() {
                return DeviceUtils.getAndroidId();
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public String getMacAddress() {
                return null;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Personalised ads are not limited, and programmatic recommendation is switched
                // off.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return false;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return false;
                    }
                };
            }
        };
        return ttCustomController;
    }
}
