/*
 * Sends a request built from url, method and param through NetworkClient.postRequest and passes
 * the raw result, or the error message with its status, to a GoldCallback2.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.GoldCallback2;

public class SimpleRequestModel implements NetworkClient.ReportCallback<Object> {

    private NetworkClient network;
    private GoldCallback2<Object> callback;

    public SimpleRequestModel(GoldCallback2<Object> callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    public void request(String url, String method, String param) {
        if (network != null) {
            network.postRequest(url, method, param, this);
        }
    }

    @Override
    public void onError(boolean isParams, int status, String msg) {
        if (callback != null) {
            callback.onFail(msg, status);
        }
    }

    /**
     * Data is passed on as received, with no parsing and no null check.
     */
    @Override
    public void onSuccess(Object data, int status, String msg) {
        if (callback != null) {
            callback.onSuccess(data, status);
        }
    }
}
