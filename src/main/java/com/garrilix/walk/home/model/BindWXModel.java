/*
 * Binds a WeChat account. bindWechat sends the fields of a WechatBean to the server. onSuccess
 * stores any returned user id and token in AppConfig before it tells the RequestCallback2.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.network.NetworkClient;
import com.google.gson.JsonObject;

import unnamed.AppConfig;
import unnamed.Logger;
import unnamed.RequestCallback2;

public class BindWXModel implements NetworkClient.ReportCallback {
    private NetworkClient network;
    private RequestCallback2 callback;

    public BindWXModel(RequestCallback2 callback) {
        network = new NetworkClient();
        this.callback = callback;

    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onFail(errCode, errMsg);
        }
        Logger.d("BindWXModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    public void bindWechat(String token, WechatBean bean) {
        if (network != null) {
            // bean must not be null, because its getters are called directly. A sex code of 2 is
            // sent as "女", and every other value, including an unset one, as "男".
            network.bindWechat(token, bean.getUnionid(), bean.getOpenid(), bean.getNickname(), bean.getHeadimgurl(),
                    bean.getSex() != 2 ? "男" : "女", bean.getProvince(), bean.getCity(), this);
        }
    }

    @Override
    public void onSuccess(Object obj, int status, String msg) {
        Logger.d("BindWXModel", "status = " + status + " msg = " + msg);
        // the reply names the account the WeChat user is bound to: it is signed in
        if (obj instanceof JsonObject && ((JsonObject) obj).has("user_id")) {
            JsonObject user = (JsonObject) obj;
            AppConfig.getInstance().setUser(user.get("user_id").getAsString(), user.get("token").getAsString());
        }
        // The callback gets the status and message whether or not the reply carried user_id, so
        // this call alone does not show whether AppConfig changed.
        if (callback != null) {
            callback.onSuccess(status, msg);
        }
    }
}
