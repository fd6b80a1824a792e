package com.bramelix.jbtxj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.SplashActivity;
import com.today.step.lib.TodayStepService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.AppServer;
import unnamed.MmkvStore;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeWithTheStepsPageBound() throws Exception {
        // The test depends on Robolectric creating the app's own Application class from the
        // manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Server.start();
        MmkvStore.putBoolean("KEY_IS_JUMP_LOGIN_PAGE", true); // the sign-in page was shown before
        // Set before the splash starts, so the first reading the home page takes is 2600.
        TodayStepService.setSteps(2600);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishing means it has started its next activity.
        Server.await(splash::isFinishing);
        Activity top;
        // the step service connects before the home list comes (the stand-in server answers under its lock)
        synchronized (AppServer.class) {
            top = LaunchApp.follow(splash);
        }
        assertEquals(HomeActivity.class, top.getClass());
        // the home steps page's header shows the count the step service read at entry, and as it walks on
        Server.await(() -> shows(top.findViewById(R.id.home_content), "累计走了2600步"));
        TodayStepService.setSteps(4321);
        Server.await(() -> shows(top.findViewById(R.id.home_content), "累计走了4321步"));
    }

    private static boolean shows(View v, String text) {
        // A matching view counts only if it and all its ancestors are visible, which is what
        // isShown checks.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v.isShown();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
