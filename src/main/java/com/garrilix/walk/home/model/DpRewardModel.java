/*
 * Requests a reward for a user, slot and action through NetworkClient and reports DpRewardData to
 * a RewardCallback. Only an error with status 304 reaches the callback, as onDone("done"); every
 * other error is only logged.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.network.NetworkClient;

import unnamed.Logger;
import unnamed.RewardCallback;

public class DpRewardModel implements NetworkClient.ReportCallback<DpRewardData> {

    private NetworkClient network;
    private RewardCallback callback;

    public DpRewardModel(RewardCallback<DpRewardData> callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    /**
     * The ids are logged first; then a request with a null or empty userId is dropped without any
     * callback.
     */
    public void requestReward(String userId, String slot, String action) {
        Log.e("DpRewardModel", "uid = " + userId + " taskId = " + slot);
        if (network != null && !TextUtils.isEmpty(userId)) {
            network.requestDpReward(userId, slot, action, this);
        }
    }

    @Override
    public void onError(boolean isParams, int status, String msg) {
        if (callback != null) {
            if (status == 304) {
                callback.onDone("done");
            }
        }

        Logger.d("DpRewardModel", "serverError = " + isParams + " errCode = " + status + " errMsg = " + msg);
    }

    /**
     * The result and message are passed on; the state code is not.
     */
    @Override
    public void onSuccess(DpRewardData result, int state, String msg) {
        if (callback != null) {
            callback.onSuccess(result, msg);
        }
    }

    /**
     * Stops pending requests on this model's own client.
     */
    public void cancel() {
        if (network != null) {
            network.cancel();
        }
    }

    public void onRestoreState(Bundle bundle) {

    }
}
