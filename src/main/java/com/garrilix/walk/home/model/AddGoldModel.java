/*
 * Sends an add-gold request and turns the reply into a GoldBean for a GoldCallback. Gson
 * serialises the untyped reply to JSON, and org.json reads it back. A missing or JSON-null "gold"
 * or "did" field then falls back to 0 or an empty string.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import org.json.JSONObject;

import unnamed.GoldCallback;
import unnamed.Logger;

public class AddGoldModel implements NetworkClient.ReportCallback {
    private NetworkClient network;
    private GoldCallback callback;

    public AddGoldModel(GoldCallback callback) {
        network = new NetworkClient();
        this.callback = callback;

    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            // Code 302 sends "done" and code 301 sends "close". Both then fall through to the
            // general onFail with errMsg, so the callback is called twice for these codes and once
            // for any other code.
            if (errCode == 302) {
                callback.onFail("done");
            }
            if (errCode == 301) {
                callback.onFail("close");

                Logger.d("AddGoldModel", "限时任务时间没到  errCode = " + errCode + " errMsg = " + errMsg);
            }
            callback.onFail(errMsg);
        }
        Logger.d("AddGoldModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    public void addGold(String type, String field1, String field2, String field3, String field4, String token) {
        if (network != null) {
            network.addGold(type, field1, field2, field3, field4, token, this);
        }
    }

    @Override
    public void onSuccess(Object obj, int status, String msg) {
        if (obj == null) return;
        try {
            String json = new Gson().toJson(obj);
            Logger.d("AddGoldModel", "json = " + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            // These defaults stand when the key is absent or null. A "gold" value that is not
            // numeric makes getInt throw, and that lands in the catch below, which reports a fixed
            // retry message.
            int goldNum = 0;

            String did = "";
            if (!jsonObject.isNull("gold")) {
                goldNum = jsonObject.getInt("gold");
            }
            if (!jsonObject.isNull("did")) {
                did = jsonObject.getString("did");
            }
            Logger.d("AddGoldModel", "gold = " + goldNum + " did = " + did);
            if (callback != null) {
                GoldBean bean = new GoldBean();
                bean.setGold(goldNum);

                callback.onGoldReceived(bean, did);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFail("出现错误，稍后重试");
            }
            e.printStackTrace();
        }
    }
}
