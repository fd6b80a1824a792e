/*
 * Wraps Umeng analytics setup. preInit sets SDK logging from the debug flag and pre-initializes
 * with the app key and channel. init does the full initialization, only in the main process, and
 * sets legacy automatic page collection. submitPolicyGrantResult passes the user's privacy consent
 * result to the SDK.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.garrilix.common.app.AppContextHolder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

public class UmengHelper {

    private static final String TAG="\u1538";

    public static void init(Context context){
        // Other processes skip full initialization, so analytics are set up only in the main
        // process.
        if (isMainProcess(context)) {
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY",
                    AppContextHolder.INSTANCE.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
            Log.e(TAG, "Umeng init ");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        }
    }

    public static void preInit(Context context){
        // SDK logging follows the app's debug flag.
        UMConfigure.setLogEnabled(AppContextHolder.INSTANCE.isDebug());
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", AppContextHolder.INSTANCE.getChannel());
        Log.e(TAG,"Umeng preInit");
    }

    public static boolean isMainProcess(Context context){
        return UMUtils.isMainProgress(context);
    }

    public static void submitPolicyGrantResult(boolean result){
        UMConfigure.submitPolicyGrantResult(AppContextHolder.context, result);
    }

}
