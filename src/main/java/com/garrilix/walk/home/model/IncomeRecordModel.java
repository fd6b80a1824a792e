/*
 * Loads income records for a date and size through NetworkClient and delivers the list to a
 * GoldCallback2. The reply goes through a Gson round trip into CountInfoBeanList, and its list is
 * passed on with the status.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.walk.CountInfoBeanList;
import com.garrilix.common.network.NetworkClient;

import unnamed.GoldCallback2;
import unnamed.Logger;

public class IncomeRecordModel implements NetworkClient.ReportCallback {
    private GoldCallback2 callback;
    private NetworkClient network;

    public IncomeRecordModel(GoldCallback2 callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    /**
     * Both values are passed to the client as the strings given.
     */
    public void requestRecords(String date, String size) {
        if (network != null) {
            network.requestIncome(date, size, this);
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
     * call, so a reply without a list never reaches onSuccess.
     */
    @Override
    public void onSuccess(Object data, int status, String msg) {
        if (data == null) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(data);
        Logger.d("ShouYiRecordModel", "json = " + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        CountInfoBeanList result = gson.fromJson(json, CountInfoBeanList.class);
        if (result == null || result.getList() == null) {
            return;
        }
        if (callback == null) {
            return;
        }
        callback.onSuccess(result.getList(), status);
    }
}
