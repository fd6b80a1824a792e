/*
 * Sends user action events to the server. reportEvent reads the current user id from AppConfig and
 * skips the request when that id or the event name is empty. It passes itself as the callback, and
 * both of its handlers only log the outcome.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.garrilix.common.network.NetworkClient;

import unnamed.AppConfig;
import unnamed.Logger;

public class ActionReportModel implements NetworkClient.ReportCallback {


    public static String EVENT_TYPE_FIRST = "1";
    public static String EVENT_TYPE_SECOND = "2";

    private NetworkClient networkClient;

    public ActionReportModel() {
        networkClient = new NetworkClient();
    }

    @Override
    public void onSuccess(Object o, int code, String msg) {
        Logger.d("ActionReportModel","onSuccess ");
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        Logger.d("ActionReportModel","errMsg = " + msg);
    }

    public void reportEvent(String eventName, String eventType, String stayTime){
        String uid = AppConfig.getInstance().getUserId();

        // Only uid and eventName are checked; eventType and stayTime are sent as given, even when
        // empty.
        if(networkClient == null ||TextUtils.isEmpty(uid) || TextUtils.isEmpty(eventName)){
            return;
        }

        // The task id is fixed to "0" for every report sent from here.
        String task_id = "0";
        networkClient.reportAction(uid, task_id, eventName, eventType, stayTime, this);
        Logger.d("ActionReportModel","task_id = " + task_id
                + " event_name = " + eventName + " event_type = " + eventType + " stay_time = " + stayTime);

    }
}
