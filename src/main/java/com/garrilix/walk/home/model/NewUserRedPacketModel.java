/*
 * Requests a red packet of a given type and, on a non-null result, stores KEY_NEW_USER_RED as true
 * in MmkvStore before passing the RedRewardResultBean to a GoldCallback2.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.reward.RedRewardResultBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.GoldCallback2;
import unnamed.Logger;
import unnamed.MmkvStore;

public class NewUserRedPacketModel implements NetworkClient.ReportCallback<RedRewardResultBean> {

    private NetworkClient network;
    private GoldCallback2<RedRewardResultBean> callback;

    public NewUserRedPacketModel(GoldCallback2<RedRewardResultBean> callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    public void requestRedPacket(String type) {
        if (network != null) {
            network.requestRedPacket(type, this);
        }
    }

    /**
     * Failures reach onFail with message and status and are logged; the flag is left unchanged.
     */
    @Override
    public void onError(boolean isParams, int status, String msg) {
        if (callback != null) {
            callback.onFail(msg, status);
        }
        Logger.d("RequestNewUserRedPacketModel", "serverError = " + isParams + " errCode = " + status + " errMsg = " + msg);
    }

    @Override
    public void onSuccess(RedRewardResultBean data, int status, String msg) {
        // Null data returns before the flag is written, so neither the store nor the callback sees
        // it.
        if (data == null) {
            return;
        }
        Logger.i("升级版本161616", "");
        // The flag is stored even when no callback is set.
        MmkvStore.INSTANCE.putBoolean("KEY_NEW_USER_RED", true);
        if (callback != null) {
            callback.onSuccess(data, status);
        }
    }
}
