/*
 * Requests step-exchange and WeChat red-packet gold and reports it as a GoldBean. Each request
 * method records what was asked for in the type and goldSource fields. onSuccess copies those
 * fields into the bean, so they describe the most recent request at the time a reply arrives.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.GoldCallback;
import unnamed.Logger;

public class HomeYunDongModel implements NetworkClient.ReportCallback {
    private NetworkClient network;
    private GoldCallback callback;
    /**
     * Starts as "0", and only requestStepExchange changes it. A wechat red reply therefore carries
     * the type set by the last step exchange, or "0" if none has run.
     */
    private String type = "0";
    private String goldSource = "";

    public HomeYunDongModel(GoldCallback callback) {
        network = new NetworkClient();
        this.callback = callback;

    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onFail(errMsg);
        }
        Logger.d("HomeYunDongModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    public void requestStepExchange(String type) {
        if (network != null) {
            this.type = type;
            goldSource = "step_exchange";
            // The value sent as the token comes from AppConfig's getUserId.
            String token = AppConfig.getInstance().getUserId();


            network.stepExchange(token, type, this);
        }
    }

    @Override
    public void onSuccess(Object obj, int code, String msg) {
        if (obj == null) return;
        try {
            String json = new Gson().toJson(obj);
            Logger.d("HomeYunDongModel", "json = " + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            int goldNum = 0;

            String did = "";
            if (!jsonObject.isNull("gold")) {
                goldNum = jsonObject.getInt("gold");
            }
            if (!jsonObject.isNull("did")) {
                did = jsonObject.getString("did");
            }
            Logger.d("HomeYunDongModel", "gold = " + goldNum + " did = " + did);
            if (callback != null) {

                // The whole reply is first mapped onto GoldBean so its other fields survive. Then
                // type, gold and goldSource are overwritten; gold takes the value read above,
                // which is 0 when the reply has none.
                GoldBean bean = new Gson().fromJson(json, GoldBean.class);
                if (bean == null) {
                    bean = new GoldBean();
                }
                bean.setType(type);
                bean.setGold(goldNum);
                bean.setGoldSource(goldSource);
                callback.onGoldReceived(bean, did);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFail("出现错误，稍后重试");
            }
            e.printStackTrace();
        }
    }

    /**
     * This sets goldSource but leaves type as it was.
     */
    public void requestWechatRed(String pageId, String moduleId) {
        if (network != null) {
            goldSource = "wechat_red";
            String token = AppConfig.getInstance().getUserId();
            network.wechatRed(token, pageId, moduleId, this);
        }
    }
}
