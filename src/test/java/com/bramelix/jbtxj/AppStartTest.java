package com.bramelix.jbtxj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHome() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Server.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Server.await(splash::isFinishing);
        Activity top = LaunchApp.follow(splash);
        assertEquals(HomeActivity.class, top.getClass());
        assertTrue(top.findViewById(R.id.home_content).isShown());
    }
}
