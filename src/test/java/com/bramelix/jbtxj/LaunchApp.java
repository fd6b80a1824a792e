package com.bramelix.jbtxj;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import standin.AppServer;

/**
 * Starts the app the way its users would, with Robolectric as its host: launches the launcher
 * activity, follows the activities it starts, prints the screen's view tree and writes a PNG to
 * target/screenshots/. -Dlaunch.clicks=idName,idName taps views by id, one after the other.
 * Not a test (its name matches no surefire pattern): mvn -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    public static void main(String[] args) throws Exception {
        AppServer.start();
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // the device's calendar, for the sign-in reminders
        Robolectric.setupContentProvider(standin.CalendarProvider.class, android.provider.CalendarContract.AUTHORITY);
        Activity activity = follow(Robolectric.buildActivity(cls).setup().get());
        show(activity, "start");
        int n = 0;
        for (String id : System.getProperty("launch.clicks", "").split(",")) {
            if (id.isBlank()) continue;
            int resId = activity.getResources().getIdentifier(id.trim(), "id", activity.getPackageName());
            View v = activity.findViewById(resId);
            if (v == null) throw new IllegalArgumentException("no view with id " + id);
            v.performClick();
            activity = follow(activity);
            show(activity, (++n) + "-" + id.trim());
        }
    }

    /**
     * The activity on screen: the one last started from {@code from}, or {@code from} itself; a system
     * page (an intent with no component) is left queued. Replies of the stand-in server get a second
     * to arrive first.
     */
    public static Activity follow(Activity from) throws Exception {
        settle();
        Activity top = from;
        Intent next;
        while ((next = Shadows.shadowOf(top).peekNextStartedActivity()) != null && next.getComponent() != null) {
            Shadows.shadowOf(top).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            top = Robolectric.buildActivity(c, next).setup().get();
            settle();
        }
        return top;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static void show(Activity activity, String step) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + step + ": " + activity.getClass().getName());
        dump(root, 0, activity.getResources());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("launch.out", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + "-" + step + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot " + png.getAbsolutePath());
    }

    private static void dump(View v, int depth, Resources res) {
        if (v.getVisibility() == View.GONE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(res.getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v.getVisibility() != View.VISIBLE) sb.append(" (invisible)");
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, res);
        }
    }
}
