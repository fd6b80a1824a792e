/*
 * Requests a doubled gold reward and passes the outcome on. doubleGold starts the request with
 * this object as its reply callback. The network layer then calls onSuccess or onError, and each
 * one forwards to the GoldCallback2 given to the constructor.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.GoldCallback2;
import unnamed.IdUtil;
import unnamed.Logger;

public class AddGoldDoubleModel implements NetworkClient.ReportCallback<GoldBean> {
    private NetworkClient network;
    private GoldCallback2 callback;

    public AddGoldDoubleModel(GoldCallback2 callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.d("AddGoldDoubleModel", "onFailed serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
        if (callback != null) {
            callback.onFail(errMsg, errCode);
        }
    }

    public void doubleGold(String token) {
        if (network != null) {
            // The second argument is built from the current time in milliseconds, written as a
            // decimal string, so each call passes a value tied to the moment it was made.
            network.addGoldDouble(token, IdUtil.generate(System.currentTimeMillis() + ""), this);
        }
    }

    @Override
    public void onSuccess(GoldBean data, int status, String msg) {
        Logger.d("AddGoldDoubleModel", " status = " + status);
        if (data == null) return;
        if (callback == null) return;
        Logger.d("AddGoldDoubleModel", " gold  = " + data.getGold());

        callback.onSuccess(data, status);
    }
}
