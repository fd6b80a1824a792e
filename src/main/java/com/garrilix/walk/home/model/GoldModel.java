/*
 * Fetches a user's gold through NetworkClient and reports it to a ListCallback as onGoldLoaded or
 * onFail, both tagged with request code 1200. The response object is turned back into JSON with
 * Gson and then read with JSONObject.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.network.NetworkClient;

import org.json.JSONObject;

import unnamed.ListCallback;

public class GoldModel implements NetworkClient.ReportCallback {

    private ListCallback listener;
    private NetworkClient network;
    /**
     * Set before each request and checked in onSuccess, where only 1200 is handled.
     */
    private int requestCode;

    public GoldModel(ListCallback listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    /**
     * Errors pass the server message and the current requestCode.
     */
    @Override
    public void onError(boolean isParams, int status, String msg) {
        if (listener != null) {
            listener.onFail(msg, requestCode);
        }
    }

    /** Loads the gold of user {@code uid}. */
    public void requestGold(String uid) {
        requestCode = 1200;
        network.requestGold(uid, this);
    }

    public void cancel() {
        if (network != null) {
            network.cancel();
        }
    }

    public void release() {

    }

    @Override
    public void onSuccess(Object data, int status, String msg) {
        // Null data ends silently, with no callback.
        if (data == null) {
            return;
        }
        if (requestCode == 1200) {
            try {
                String json = new Gson().toJson(data);
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                // A missing or null gold field yields 0, so {"gold":35} reports 35 and {} reports
                // 0.
                JSONObject object = new JSONObject(json);
                int gold = 0;
                if (!object.isNull("gold")) {
                    gold = object.getInt("gold");
                }
                if (listener != null) {
                    listener.onGoldLoaded(gold, requestCode);
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onFail("出现错误，稍后重试", requestCode);
                }
                e.printStackTrace();
            }
        }
    }
}
