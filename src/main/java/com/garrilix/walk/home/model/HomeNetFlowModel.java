/*
 * Requests either the sign-in reward or the flow reward through NetworkClient and hands the typed
 * bean to a ListCallback. A single requestCode field records which one was asked for, and
 * onSuccess uses it to pick the callback.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.ListCallback;
import unnamed.Logger;

public class HomeNetFlowModel implements NetworkClient.ReportCallback {

    private ListCallback listener;
    private NetworkClient network;
    /**
     * Holds only the code of the latest request; a second request sent before the first answers
     * replaces it, and both replies are then read with the newer code.
     */
    private int requestCode;

    public HomeNetFlowModel(ListCallback listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    /** Asks for the sign-in ({@code 1122}) or flow ({@code 1123}) reward. */
    public void requestReward(int requestCode) {
        this.requestCode = requestCode;
        network.requestFlowReward(requestCode, this);
    }

    /**
     * Failures go to onFail with the message and the stored requestCode.
     */
    @Override
    public void onError(boolean isParams, int status, String msg) {
        Logger.d("HomeNetFlowModel", "serverError = " + isParams + " errCode = " + " errMsg = " + msg);
        if (listener != null) {
            listener.onFail(msg, requestCode);
        }
    }

    /**
     * Both the code and the type must match: 1122 with SignRewardBean goes to onSignReward, and
     * 1123 with FlowRewardBean goes to onFlowReward. Any other pairing, null data or a null
     * listener produces no call.
     */
    @Override
    public void onSuccess(Object data, int status, String msg) {
        if (data == null) {
            return;
        }
        if (listener != null) {
            if (requestCode == 1122 && data instanceof SignRewardBean) {
                listener.onSignReward((SignRewardBean) data);
            } else if(requestCode == 1123 && data instanceof FlowRewardBean) {
                listener.onFlowReward((FlowRewardBean) data);
            }
        }
    }
}
