/*
 * Implements NetworkClient's reply callback and only logs: the error details on failure, or the
 * status and message on success. It keeps no callback, so nothing is passed on.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.Logger;

public class UserGuideModel implements NetworkClient.ReportCallback {

    public UserGuideModel() {
        new NetworkClient();

    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.d("UserGuideModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object obj, int code, String msg) {

        Logger.d("UserGuideModel", "status = " + code + " msg = " + msg);

    }

}
