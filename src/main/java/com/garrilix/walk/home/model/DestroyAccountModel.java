/*
 * Sends an account destruction request for an id through its own NetworkClient and forwards the
 * outcome to a RequestCallback2 as status and message, logging both.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.Logger;
import unnamed.RequestCallback2;

public class DestroyAccountModel implements NetworkClient.ReportCallback {
    private NetworkClient network;
    private RequestCallback2 listener;


    public DestroyAccountModel(RequestCallback2 listener) {
        this.network = new NetworkClient();
        this.listener = listener;
    }

    /**
     * The id is passed to the client as it is; nothing is sent when network is null.
     */
    public void destroyAccount(String id) {
        if (network != null) {
            network.requestDestroyAccount(id, this);
        }
    }


    /**
     * The listener gets status and message; isParams appears only in the log, labeled serverError.
     */
    @Override
    public void onError(boolean isParams, int status, String msg) {
        if (this.listener != null) {
            this.listener.onFail(status, msg);
        }

        Logger.d("DestroyAccountModel", "serverError = " + isParams + " errCode = " + status + " errMsg = " + msg);
    }

    /**
     * The success data is dropped, so the listener receives only status and message; with a null
     * listener only the log line happens.
     */
    @Override
    public void onSuccess(Object data, int status, String msg) {
        Logger.d("DestroyAccountModel", "status = " + status + " msg = " + msg);
        if (listener == null) {
            return;
        }
        listener.onSuccess(status, msg);
    }
}
