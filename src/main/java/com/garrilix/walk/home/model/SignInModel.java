/*
 * Requests sign-in reward data for an earn id and earn types. It passes the typed SignRewardBean,
 * or the error message and code, to a GoldCallback2. Both fields are final and set once in the
 * constructor.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.GoldCallback2;
import unnamed.Logger;

public class SignInModel implements NetworkClient.ReportCallback<SignRewardBean> {
    private final NetworkClient network;
    private final GoldCallback2<SignRewardBean> callback;

    public SignInModel(GoldCallback2<SignRewardBean> callback) {
        network = new NetworkClient();
        this.callback = callback;

    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onFail(errMsg, errCode);
        }
        Logger.d("SignInModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(SignRewardBean signRewardBean, int status, String msg) {
        Logger.d("SignInModel", "status = " + status + " msg = " + msg);
        if (callback != null) {
            callback.onSuccess(signRewardBean, status);
        }
    }

    public void loadSignIn(String earnId, String earnTypes) {
        if (network != null) {
            network.getSignIn(earnId, earnTypes, this);
        }
    }
}
