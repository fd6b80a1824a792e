// Stand-in for TodayStepCounter's TodayStepManager under its obfuscated name (a step-counter service; not served).
package com.today.step.lib;

import android.content.Context;
import android.content.Intent;

public final class u115b {
    private u115b() {
    }

    /** startTodayStepService */
    public static void ચ(Context context) {
        context.startService(new Intent(context, TodayStepService.class));
    }
}
