// Stand-in for TodayStepCounter's TodayStepService (a step-counter service on the device; not served).
// It counts no steps itself: the count starts at the system property step.count (default 0) and is
// changed with setSteps. Binding gives the local binder, which answers with that count.
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TodayStepService extends Service {

    private static volatile int steps = Integer.getInteger("step.count", 0);

    public static void setSteps(int count) {
        steps = count;
    }

    private final StepBinder binder = new StepBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private static class StepBinder extends ISportStepInterface.Stub {
        @Override
        public int getCurrentTimeSportStep() {
            return steps;
        }

        @Override
        public String getTodaySportStepArray() {
            try {
                JSONObject today = new JSONObject();
                today.put("sportDate", System.currentTimeMillis());
                today.put("stepNum", steps);
                return new JSONArray().put(today).toString();
            } catch (JSONException e) {
                return "[]";
            }
        }
    }
}
