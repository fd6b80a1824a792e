/*
 * Loads the home header task list and delivers it to a ListCallback. Gson serialises the untyped
 * reply to JSON and parses it into MainBatteryHeaderTaskBeanList. cancel stops the client's
 * outstanding work.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.walk.MainBatteryHeaderTaskBeanList;
import com.garrilix.common.network.NetworkClient;

import java.util.ArrayList;

import unnamed.Logger;
import unnamed.ListCallback;

public class HomeMainHeaderTaskModel implements NetworkClient.ReportCallback {
    private NetworkClient network;
    private ListCallback callback;

    public HomeMainHeaderTaskModel(ListCallback callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    /**
     * Each failed step of the success path calls this. The caller then receives an empty list with
     * the text "null" in place of the server message, rather than nothing.
     */
    private void sendEmptyResult() {
        if (callback != null) {
            callback.onResult(new ArrayList<>(), "null");
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        // Errors are only logged. The ListCallback is not told, so a caller waiting for onResult
        // gets no reply after a network error.
        Logger.d("HomeMainHeaderTaskModel", "errMsg = " + errMsg);
    }

    public void loadHeaderTasks(String token) {
        // A null or empty token skips the request, and no callback follows.
        if (network != null && !TextUtils.isEmpty(token)) {
            network.getHeaderTasks(token, this);
        }
    }

    @Override
    public void onSuccess(Object object, int status, String msg) {
        if (object == null) {
            sendEmptyResult();
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(object);
        if (TextUtils.isEmpty(json)) {
            sendEmptyResult();
            return;
        }
        MainBatteryHeaderTaskBeanList mainBatteryHeaderTaskBeanList = gson.fromJson(json, MainBatteryHeaderTaskBeanList.class);
        if (mainBatteryHeaderTaskBeanList == null || mainBatteryHeaderTaskBeanList.getList() == null) {
            sendEmptyResult();
            return;
        }
        if (callback != null) {
            callback.onResult(mainBatteryHeaderTaskBeanList.getList(), msg);
        }
    }

    public void release() {

    }

    public void onRestore(Bundle bundle) {
    }

    public void cancel() {
        if (network != null) {
            network.cancel();
        }
    }
}
