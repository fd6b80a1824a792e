/*
 * Fetches the main-screen reward for a given type and reports the gold amount and "did" to a
 * GoldCallback. The reply is serialised with Gson and read again with org.json. Error codes 301
 * and 302 trigger extra marker calls, and cancel stops the client's outstanding work.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import org.json.JSONObject;

import unnamed.GoldCallback;
import unnamed.Logger;
import unnamed.NumberUtil;

public class HomeMainRewardModel implements NetworkClient.ReportCallback {
    private NetworkClient network;
    private GoldCallback callback;

    public HomeMainRewardModel(GoldCallback callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            // Code 302 sends "done" and code 301 sends "close" before the plain errMsg call, so
            // these codes reach onFail twice.
            if (errCode == 302) {
                callback.onFail("done");
            }
            if (errCode == 301) {
                callback.onFail("close");

                Logger.d("HomeMainRewardModel", "限时任务时间没到  errCode = " + errCode + " errMsg = " + errMsg);
            }
            callback.onFail(errMsg);
        }
        Logger.d("HomeMainRewardModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    public void loadMainReward(String type, String token) {
        // type and token must both be non-empty. Otherwise nothing is sent and no callback runs.
        if (network != null && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(token)) {
            network.getMainReward(type, token, this);
        }
    }

    @Override
    public void onSuccess(Object object, int status, String msg) {
        if (object == null) return;
        if (callback == null) return;
        try {
            String json = new Gson().toJson(object);
            Logger.d("HomeMainRewardModel", "json = " + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);

            // Gold is read as a string and not with getInt. A reply with 15 or "15" comes through
            // as the text 15, and NumberUtil.toInt converts it below.
            String goldStr = "";
            String did = "";
            if (!jsonObject.isNull("gold")) {
                goldStr = jsonObject.getString("gold");
            }
            if (!jsonObject.isNull("did")) {
                did = jsonObject.getString("did");
            }
            Logger.d("HomeMainRewardModel", "gold = " + goldStr + " did = " + did);
            if (callback != null) {
                GoldBean bean = new GoldBean();
                bean.setGold(NumberUtil.toInt(goldStr));
                callback.onGoldReceived(bean, did);
            }
        } catch (Exception e) {
            // Any parse failure, such as a reply that is not a JSON object, reports a fixed retry
            // message in place of the server text.
            if (callback != null) {
                callback.onFail("出现错误，稍后重试");
            }
            e.printStackTrace();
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
