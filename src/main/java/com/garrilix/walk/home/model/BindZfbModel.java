/*
 * Handles two Alipay calls through one callback object. queryZfbAuth fetches authorisation data,
 * and bindZfb binds an account number and name. Both replies reach the same onSuccess, which tells
 * them apart by their runtime type.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.ZfbAuthBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.AlipayBinder;
import unnamed.Logger;

public class BindZfbModel implements NetworkClient.ReportCallback<Object> {
    private NetworkClient network;
    private AlipayBinder callback;

    public BindZfbModel(AlipayBinder callback) {
        network = new NetworkClient();
        this.callback = callback;

    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.d("BindZfbModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
        if (callback != null) {
            callback.onBindFail(errMsg);
        }
    }

    public void bindZfb(String alipayNum, String alipayName, String token) {
        if (network != null) {
            network.bindAlipay(alipayNum, alipayName, token, this);
        }
    }

    @Override
    public void onSuccess(Object obj, int status, String msg) {
        Logger.d("BindZfbModel", "status = " + status + " msg = " + msg);
        // A ZfbAuthBean reply is treated as the auth query's answer. Any other reply, including
        // null, is treated as a finished bind and goes to onBindSuccess.
        if (obj instanceof ZfbAuthBean) {
            if (callback != null) {
                callback.onAuthSuccess((ZfbAuthBean) obj);
            }
        } else {
            Logger.d("BindZfbModel", "绑定支付宝");
            if (callback != null) {
                callback.onBindSuccess();
            }
        }
    }

    public void queryZfbAuth() {
        if (network != null) {
            network.queryAlipayAuth(this);
        }
    }
}
