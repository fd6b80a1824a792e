/*
 * Fetches the tab configuration for a token. It forwards the TabConfigList and status code, or the
 * error message and code, straight to a GoldCallback2 without inspecting them.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.TabConfigList;
import com.garrilix.common.network.NetworkClient;

import unnamed.GoldCallback2;
import unnamed.Logger;

public class TabConfigModel implements NetworkClient.ReportCallback<TabConfigList> {
    private NetworkClient network;
    private GoldCallback2 callback;

    public TabConfigModel(GoldCallback2 callback) {
        network = new NetworkClient();
        this.callback = callback;

    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.d("TabConfigModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
        if (callback == null) return;
        callback.onFail(errMsg, errCode);
    }

    @Override
    public void onSuccess(TabConfigList tab, int code, String msg) {
        Logger.d("TabConfigModel", "status = " + code + " msg = " + msg);
        if (callback == null) return;
        // tab may be null. It is passed on without a check, so the receiver decides what an empty
        // config means.
        callback.onSuccess(tab, code);
    }

    public void loadTabConfig(String token) {
        if (network != null) {
            network.getTabConfig(token, this);
        }
    }
}
