// Stand-in for the Pangle/CSJ ad SDK's TTNativeExpressAd (com.pangle.cn:ads-sdk-pro, not served): a feed or banner
// ad the SDK renders into a view the app places.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTNativeExpressAd {
    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    /** Closing the ad goes through the dislike choice. */
    void setDislikeCallback(Activity activity, DislikeInteractionCallback callback);

    void render();

    MediationBaseManager getMediationManager();

    void destroy();

    interface ExpressAdInteractionListener {
        void onRenderSuccess(View view, float width, float height);
    }

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);
    }
}
