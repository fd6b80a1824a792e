/*
 * Loads reward-video data for a task id and hands the typed RewardVideoBean, with the server code,
 * to a GoldCallback2. On failure it passes the server message and error code through unchanged.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.RewardVideoBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.GoldCallback2;
import unnamed.Logger;

public class RewardVideoModel implements NetworkClient.ReportCallback<RewardVideoBean> {
    private NetworkClient network;
    private GoldCallback2 callback;

    public RewardVideoModel(GoldCallback2 callback) {
        network = new NetworkClient();
        this.callback = callback;

    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback == null) return;
        callback.onFail(errMsg, errCode);
    }

    public void loadRewardVideo(String taskId, String token) {
        if (network != null) {
            network.getRewardVideo(taskId, token, this);
        }
    }

    @Override
    public void onSuccess(RewardVideoBean bean, int code, String msg) {
        Logger.d("HomeRewardVideoModel", "HomeRewardVideoModel onSuccess");
        // A null bean ends the call silently, so the callback hears neither success nor failure
        // for an empty reply.
        if (bean == null) return;
        Logger.d("HomeRewardVideoModel onSuccess ", "num = " + bean.getVideoNum() + " task = " + bean.getRandStr());
        if (callback == null) return;
        callback.onSuccess(bean, code);
    }
}
