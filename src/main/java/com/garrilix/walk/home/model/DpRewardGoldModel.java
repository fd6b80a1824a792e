/*
 * Requests a gold reward for a user and relays the result to the GoldCallback given at
 * construction. requestGold hands this object to NetworkClient as the response handler, so
 * onSuccess or onError runs when the request finishes. cancelRequest cancels through the same
 * client that requestGold used.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garrilix.common.bean.walk.DpRewardGoldData;
import com.garrilix.common.network.NetworkClient;

import unnamed.GoldCallback;
import unnamed.Logger;

public class DpRewardGoldModel implements NetworkClient.ReportCallback<DpRewardGoldData> {

    private NetworkClient networkClient;
    private GoldCallback callback;


    public DpRewardGoldModel(GoldCallback callback) {
        this.callback = callback;
        networkClient = new NetworkClient();
    }

    public void onCreate(Bundle bundle) {

    }

    @Override
    public void onSuccess(DpRewardGoldData data, int code, String msg) {

        // With a null callback the received data is silently dropped.
        if(callback != null){
            callback.onGoldReceived(data,msg);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        // Only error code 304 reaches the callback, as onFail("done"); every other error is just
        // logged.
        if(callback != null && code == 304){
            callback.onFail("done");
        }

        Logger.d("DpRewardModel","serverError = " + serverError
                + " errCode = " + code + " errMsg = " + msg);
    }

    public void requestGold(String uid){
        Log.e("DpRewardModel", "uid = " + uid);
        if(networkClient == null ||TextUtils.isEmpty(uid) ){
            return;
        }
        networkClient.requestGold(uid,DpRewardGoldModel.this);
    }

    public void cancelRequest(){
        if(networkClient != null){
            networkClient.cancel();
        }
    }
}
