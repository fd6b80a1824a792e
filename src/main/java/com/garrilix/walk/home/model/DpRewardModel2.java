/*
 * Requests a reward for a user and an aid and forwards the result to a RewardCallback. setCallback
 * must be called before the response arrives, or the result is dropped. requestReward passes this
 * object to NetworkClient as the response handler, and cancelRequest cancels through the same
 * client.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.network.NetworkClient;

import unnamed.Logger;
import unnamed.RewardCallback;

public class DpRewardModel2 implements NetworkClient.ReportCallback<DpRewardData> {

    private NetworkClient networkClient;
    private RewardCallback callback;


    public DpRewardModel2() {
        networkClient = new NetworkClient();
    }

    public void onCreate(Bundle bundle) {

    }

    @Override
    public void onSuccess(DpRewardData data, int code, String msg) {

        if(callback != null){
            callback.onSuccess(data,msg);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        // Code 304 is passed on as onDone("done") rather than as a failure; other codes are only
        // logged.
        if(callback != null && code == 304){
            callback.onDone("done");
        }

        Logger.d("DpRewardModel","serverError = " + serverError
                + " errCode = " + code + " errMsg = " + msg);
    }

    public void setCallback(RewardCallback callback) {
        this.callback = callback;
    }

    public void requestReward(String uid, String aid, String isFive){
        Log.e("DpRewardModel", "uid = " + uid + " aid = " + aid);
        // All three arguments, isFive included, must be non-empty, or no request is sent.
        if(networkClient == null ||TextUtils.isEmpty(uid) || TextUtils.isEmpty(aid) || TextUtils.isEmpty(isFive)){
            return;
        }
        networkClient.requestDpReward(uid,aid,isFive,DpRewardModel2.this);
    }

    public void cancelRequest(){
        if(networkClient != null){
            networkClient.cancel();
        }
    }
}
