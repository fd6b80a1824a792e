/*
 * Sends a verification request and an error report, both carrying the app id from AppConfig, and
 * routes the replies to one YiDunCallback. Both calls use this model as their ReportCallback, so
 * onSuccess tells them apart by the runtime type of the result, and errors from either call go to
 * onVerifyFail.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.AppConfig;
import unnamed.Logger;
import unnamed.YiDunCallback;

public class YiDunVerifyModel implements NetworkClient.ReportCallback {
    private YiDunCallback callback;
    private NetworkClient network;

    public YiDunVerifyModel(YiDunCallback callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    public void verify() {
        if (network != null) {
            network.verifyYiDun(AppConfig.getInstance().getAppId(), this);
        }
    }
    /**
     * itemid and token are passed with the app id as they are given.
     */
    public void reportError(String itemid,String token){
        if (network != null) {
            network.reportYiDunError(AppConfig.getInstance().getAppId(), itemid,token,this);
        }
    }


    /**
     * The callback gets the message and status, with nothing to show whether verify or reportError
     * failed.
     */
    @Override
    public void onError(boolean isParams, int status, String msg) {
        Logger.d("YiDunVerifyModel", "onFailed serverError = " + isParams + " errCode = " + status + " errMsg = " + msg);
        if (callback != null) {
            callback.onVerifyFail(msg, status);
        }
    }

    /**
     * A YiDunVerifyBean goes to onVerifySuccess and a YiDunVerifyErrorBean to
     * onVerifyErrorReported; the two checks run separately. A result of any other type, a null
     * result or a null callback produces no call.
     */
    @Override
    public void onSuccess(Object result, int status, String msg) {
        Logger.d("YiDunVerify Model", " status = " + status);
        if (result == null || callback == null) {
            return;
        }
        if (result instanceof YiDunVerifyBean){
            Logger.d("YiDunVerify Model", " success ");
            callback.onVerifySuccess((YiDunVerifyBean) result);
        }

        if (result instanceof YiDunVerifyErrorBean){
            Logger.d("YiDunVerify Model", "reportYiDunVerifyErrorSuccess ");
            callback.onVerifyErrorReported((YiDunVerifyErrorBean) result);
        }

    }


}
