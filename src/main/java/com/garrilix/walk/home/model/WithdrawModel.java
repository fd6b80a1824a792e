/*
 * Sends a withdraw request with no parameters and passes the raw result, or the error message with
 * its status, to a GoldCallback2, logging each outcome under TiXianModel.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.GoldCallback2;
import unnamed.Logger;

public class WithdrawModel implements NetworkClient.ReportCallback<Object> {

    private NetworkClient network;
    private GoldCallback2<Object> callback;

    public WithdrawModel(GoldCallback2<Object> callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    public void requestWithdraw() {
        if (network != null) {
            network.requestWithdraw(this);
        }
    }

    /**
     * isParams appears only in the log.
     */
    @Override
    public void onError(boolean isParams, int status, String msg) {
        if (callback != null) {
            callback.onFail(msg, status);
        }
        Logger.d("TiXianModel", "serverError = " + isParams + " errCode = " + status + " errMsg = " + msg);
    }

    /**
     * Status and message are logged first, even with no callback; the result object is passed on
     * unparsed.
     */
    @Override
    public void onSuccess(Object data, int status, String msg) {
        Logger.d("TiXianModel", "status = " + status + " msg = " + msg);
        if (callback != null) {
            callback.onSuccess(data, status);
        }
    }
}
