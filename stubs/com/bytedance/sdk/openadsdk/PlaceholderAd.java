// Stand-in for an ad the Pangle/CSJ ad SDK loads (com.pangle.cn:ads-sdk-pro, not served): every kind of ad is one
// plain placeholder, a solid view with the word 广告. A splash ad closes after 5 s, a rewarded or full-screen video
// after it has played 3 s (the rewarded one then tells of its reward); a tap clicks a splash ad, skips a video and
// closes (dislikes) a feed ad. Its eCPM is the setting (system property) "ad.ecpm.<kind>" (kind: splash, reward,
// full, feed), else "ad.ecpm"; without one the ad has no eCPM info.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;

final class PlaceholderAd implements CSJSplashAd, TTRewardVideoAd, TTFullScreenVideoAd, TTNativeExpressAd,
        MediationSplashManager, MediationAdEcpmInfo {
    private final String slotId;
    private final String ecpm;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView view;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;
    private CSJSplashAd.SplashAdListener splashListener;
    private RewardAdInteractionListener rewardListener;
    private FullScreenVideoAdInteractionListener fullListener;
    private ExpressAdInteractionListener expressListener;
    private DislikeInteractionCallback dislikeCallback;

    PlaceholderAd(String kind, String slotId, Context context) {
        this.slotId = slotId;
        this.ecpm = System.getProperty("ad.ecpm." + kind, System.getProperty("ad.ecpm"));
        view = new TextView(context);
        view.setText("广告");
        view.setTextSize(32);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(kind.equals("feed") ? 0xFFE08A00 : 0xFF3949AB);
        view.setOnClickListener(v -> tapped());
    }

    private void tapped() {
        if (splashListener != null) splashListener.onSplashAdClick(this);
        if (dislikeCallback != null) {
            dislikeCallback.onSelected(0, "关闭", false);
        } else {
            close();
        }
    }

    /** Shows the ad over the whole of the activity, until it closes. */
    private void showOver(Activity activity, int millis) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
        handler.postDelayed(() -> {
            if (closed) return;
            // The reward is always reported as valid, with type 0 and no extra info, whereas the
            // SDK fills these in from the actual reward.
            if (rewardListener != null) rewardListener.onRewardArrived(true, 0, null);
            close();
        }, millis);
    }

    private void close() {
        if (closed) return;
        closed = true;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        // Every close reports type 1, whether it comes from the timer or a tap, while the SDK
        // tells apart how the splash was closed.
        if (splashListener != null) splashListener.onSplashAdClose(this, 1);
        if (rewardListener != null) rewardListener.onAdClose();
        if (fullListener != null) fullListener.onAdClose();
    }

    @Override
    public void setSplashAdListener(CSJSplashAd.SplashAdListener listener) {
        splashListener = listener;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        container.addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
        if (splashListener != null) splashListener.onSplashAdShow(this);
        handler.postDelayed(this::close, 5000);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        showOver(activity, 3000);
        if (rewardListener != null) rewardListener.onAdShow();
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        showOver(activity, 3000);
        if (fullListener != null) fullListener.onAdShow();
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @Override
    public void render() {
        handler.post(() -> {
            // The size is fixed at -1 by -2 here, whereas the SDK reports the rendered ad's own
            // width and height.
            if (expressListener != null) expressListener.onRenderSuccess(view, -1, -2);
        });
    }

    @Override
    public PlaceholderAd getMediationManager() {
        return this;
    }

    @Override
    public boolean isReady() {
        return !shown && !destroyed;
    }

    @Override
    public void destroy() {
        // Only a flag is set here, so the view stays attached and a pending timer still fires,
        // unlike the SDK's destroy, which releases the ad.
        destroyed = true;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return ecpm == null ? null : this;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        return getShowEcpm();
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        return ecpm == null ? Collections.emptyList() : Collections.singletonList(this);
    }

    @Override
    public String getSdkName() {
        return "pangle";
    }

    @Override
    public String getCustomSdkName() {
        return "";
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public String getEcpm() {
        return ecpm;
    }

    @Override
    public int getReqBiddingType() {
        return 1;
    }

    @Override
    public String getLevelTag() {
        return "";
    }

    @Override
    public String getErrorMsg() {
        return "";
    }
}
