// Stand-in for TodayStepCounter's TodayStepManager (a step-counter service; not served).
package com.today.step.lib;

import android.content.Context;
import android.content.Intent;

public final class TodayStepManager {
    private TodayStepManager() {
    }

    public static void startTodayStepService(Context context) {
        context.startService(new Intent(context, TodayStepService.class));
    }
}
