package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.ListCallback;
import unnamed.Logger;

/**
 * Dispatches sign and flow rewards by requestCode and the type of the data.
 */
public class HomeNetFlowModel implements NetworkClient.ReportCallback {

    private ListCallback listener;
    /**
     * Never assigned here, so it stays 0 and neither reward branch matches unless it is set
     * elsewhere.
     */
    private int requestCode;

    public HomeNetFlowModel(ListCallback listener) {
        this.listener = listener;
        // The client is created but not kept.
        new NetworkClient();
    }

    @Override
    public void onError(boolean isParams, int status, String msg) {
        Logger.d("HomeNetFlowModel", "serverError = " + isParams + " errCode = " + " errMsg = " + msg);
        if (listener != null) {
            listener.onFail(msg, requestCode);
        }
    }

    @Override
    public void onSuccess(Object data, int status, String msg) {
        if (data == null) {
            return;
        }
        if (listener != null) {
            // Both the code and the runtime type must match; any other data is dropped silently.
            if (requestCode == 1122 && data instanceof SignRewardBean) {
                listener.onSignReward((SignRewardBean) data);
            } else if(requestCode == 1123 && data instanceof FlowRewardBean) {
                listener.onFlowReward((FlowRewardBean) data);
            }
        }
    }
}
