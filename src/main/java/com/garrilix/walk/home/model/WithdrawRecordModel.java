/*
 * Loads withdraw records for a date and a status value through NetworkClient and delivers them to
 * a GoldCallback2. The reply goes through a Gson round trip into CzjlInfoBeanList, and its list is
 * passed on with the response status.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.walk.CzjlInfoBeanList;
import com.garrilix.common.network.NetworkClient;

import unnamed.GoldCallback2;
import unnamed.Logger;

public class WithdrawRecordModel implements NetworkClient.ReportCallback {
    private GoldCallback2 callback;
    private NetworkClient network;

    public WithdrawRecordModel(GoldCallback2 callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    /**
     * The status argument is sent with the date as part of the request; the status later given to
     * the callbacks is the response's own code.
     */
    public void requestRecords(String date, String status) {
        if (network != null) {
            network.requestWithdrawRecords(date, status, this);
        }
    }

    /**
     * Errors give the message and status to the callback if one is set.
     */
    @Override
    public void onError(boolean isParams, int status, String msg) {
        if (callback == null) {
            return;
        }
        callback.onFail(msg, status);
    }

    /**
     * Null data, empty JSON, a null parse result, a null list or a null callback all end with no
     * call.
     */
    @Override
    public void onSuccess(Object data, int status, String msg) {
        if (data == null) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(data);
        Logger.d("TiXianRecordModel", "json = " + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        CzjlInfoBeanList result = gson.fromJson(json, CzjlInfoBeanList.class);
        if (result == null || result.getList() == null) {
            return;
        }
        if (callback == null) {
            return;
        }
        callback.onSuccess(result.getList(), status);
    }
}
