/*
 * Keeps a stack that mirrors what a device would show. launch builds the named activity, and
 * follow walks the intents each activity starts, building them in turn. Every step of
 * launch.clicks acts on the top window, then follow and the stack move the lifecycles on, and show
 * prints and draws the top activity's windows. settle paces all of this by idling the main looper
 * in real time. The static earlier list and closeEarlier let other tests that call follow, such as
 * AppStartTest, shut activities left over from an earlier app.
 */
package com.bramelix.jbtxj;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import standin.AppServer;

/**
 * Starts the app the way its users would, with Robolectric as its host: launches the launcher
 * activity, follows the activities it starts, prints the screen's view tree and writes a PNG to
 * target/screenshots/; dialogs and popups that are up are printed and drawn over their screen.
 * -Dlaunch.clicks=idName,idName taps views by id (in the window on top first), or else a shown text, one
 * after the other; idName=text types into a field, back presses Back and wechat=code plays WeChat.
 * Not a test (its name matches no surefire pattern): mvn -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    /**
     * Runs launch through JUnit so that Robolectric sets up the environment, prints the trace of
     * every failure, and exits with 1 unless the run passed.
     */
    public static void main(String[] args) throws Exception {
        // the ad settings pom.xml hands on: an empty one means none
        System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("ad.") && System.getProperty(k).isEmpty())
                .forEach(System::clearProperty);
        AppServer.start();
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // launch.activity must name an Activity class; if it is unset, Class.forName throws and
        // the run fails.
        String name = System.getProperty("launch.activity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)); // up a while, as a device is: a first tap is no double tap
        // the device's calendar, for the sign-in reminders
        Robolectric.setupContentProvider(standin.CalendarProvider.class, android.provider.CalendarContract.AUTHORITY);
        // Maps every activity built here to its controller, so later steps can drive its
        // lifecycle.
        Map<Activity, ActivityController<?>> built = new HashMap<>();
        ActivityController<?> launcher = Robolectric.buildActivity(cls).setup();
        built.put(launcher.get(), launcher);
        Deque<Activity> stack = new ArrayDeque<>();
        // Only the last activity follow reaches is pushed; any activities opened on the way are in
        // built but not on the stack.
        stack.push(follow(launcher.get(), built));
        show(stack.peek(), "start");
        int n = 0;
        // Steps are separated by commas, and blank ones are skipped, including the single empty
        // step an unset property gives.
        for (String step : System.getProperty("launch.clicks", "").split(",")) {
            if (step.isBlank()) continue;
            step = step.trim();
            Activity activity = stack.peek();
            List<View> windows = windows(activity);
            // typed[0] is the id or text and typed[1] is whatever follows the first '='; for
            // example, "phone=123" types 123 into #phone.
            String[] typed = step.split("=", 2);
            // getIdentifier returns 0 for an unknown name, which skips the id search and leaves v
            // null.
            int resId = activity.getResources().getIdentifier(typed[0], "id", activity.getPackageName());
            View v = null;
            // Searches the top window first, so a dialog's view wins over a view with the same id
            // underneath it.
            for (int i = windows.size() - 1; v == null && resId != 0 && i >= 0; i--) v = windows.get(i).findViewById(resId);
            // Back and text taps go to the topmost shown window.
            View top = windows.get(windows.size() - 1);
            // back is checked before the id match, so a view whose id is back can never be clicked
            // by this step.
            if (step.equals("back")) {
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (typed[0].equals("wechat") && typed.length == 2) { // plays WeChat: it grants the sign-in sent to it
                Screens.INSTANCE.wechatGrants(activity, typed[1]);
            } else if (v != null && typed.length == 2) {
                ((TextView) v).setText(typed[1]);
            } else if (v != null) {
                v.performClick();
            } else if (!Screens.INSTANCE.texts(top, step).isEmpty()) {
                Screens.INSTANCE.tap(top, step, 0);
            } else {
                // An unknown step fails the run instead of being skipped, so a mistyped step stops
                // the walk at that point.
                throw new IllegalArgumentException("no view with id or text " + step);
            }
            // as on a device: the activity left is stopped, a finished one destroyed and the one under it resumed
            Activity next = follow(activity, built);
            // When a new activity covers this one, this one is paused and stopped unless it
            // finished, but it stays on the stack.
            if (next != activity) {
                if (!activity.isFinishing()) built.get(activity).pause().stop();
                stack.push(next);
            }
            boolean popped = false;
            // Pops every finished activity except the last one, so stack.peek() always returns an
            // activity.
            while (stack.peek().isFinishing() && stack.size() > 1) {
                built.get(stack.pop()).pause().stop().destroy();
                popped = true;
            }
            if (popped) {
                // Only after a pop: the uncovered activity is restarted and resumed, and then its
                // posted work is allowed to settle.
                built.get(stack.peek()).restart().resume();
                settle();
            }
            // Names are numbered by step; for example, the second step, back, is saved with
            // "2-back" after the activity's name.
            show(stack.peek(), (++n) + "-" + step);
        }
    }

    /** The shown windows from the activity's up: the activity, then the dialogs and popups over it. */
    private static List<View> windows(Activity activity) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        // The roots come in the order their windows were added, so dialogs and popups follow the
        // activity they cover.
        for (String root : wm.getViewRootNames()) roots.add(wm.getRootView(root));
        // Windows added before this activity's decor, such as those of the activities below it,
        // are dropped.
        roots = roots.subList(roots.indexOf(activity.getWindow().getDecorView()), roots.size());
        // Windows not currently visible are left out of both the taps and the drawing.
        roots.removeIf(v -> v.getVisibility() != View.VISIBLE);
        return roots;
    }

    /**
     * The activity on screen: the one last started from {@code from}, or {@code from} itself; a system
     * page or another app's (an intent with no component of this app) is left queued. Replies of the stand-in server get a second
     * to arrive first.
     */
    public static Activity follow(Activity from) throws Exception {
        // Passes a fresh map, because only launch needs the controllers afterwards.
        return follow(from, new HashMap<>());
    }

    /** The activities opened for earlier tests, and the app they ran in. */
    private static final List<ActivityController<?>> earlier = new ArrayList<>();
    /**
     * Compared by identity with the current Application to tell when a new test's app has started.
     */
    private static Object earlierApp;

    /**
     * Closes the activities earlier tests left open once a test starts a new app, as a new process has
     * none: their timers and replies no longer reach this test.
     */
    public static void closeEarlier() {
        // Runs once per Application, so later calls within the same test return at once.
        if (RuntimeEnvironment.getApplication() == earlierApp) return;
        earlierApp = RuntimeEnvironment.getApplication();
        for (ActivityController<?> c : earlier) {
            try {
                // Each controller is wound down in lifecycle order, and one that throws is left as
                // it is.
                c.pause().stop().destroy();
            } catch (Throwable ignored) {
                // one left half-shut by its own test
            }
        }
        // Cleared so that no controller is ever closed twice.
        earlier.clear();
    }

    private static Activity follow(Activity from, Map<Activity, ActivityController<?>> built) throws Exception {
        // Called first, so a new test never inherits activities from an earlier app.
        closeEarlier();
        // Runs pending main-thread work first, so the activities the current one starts are
        // already queued.
        settle();
        Activity top = from;
        Intent next;
        // Loops while the newest activity has itself started another, so a chain where A starts B
        // and B starts C ends on C.
        while ((next = Shadows.shadowOf(top).peekNextStartedActivity()) != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(top.getPackageName())) {
            // The intent was only peeked until now; taking it off the queue lets the next peek see
            // the next intent.
            Shadows.shadowOf(top).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // The intent is passed in so the new activity gets its extras, and setup drives it to
            // resumed.
            ActivityController<?> controller = Robolectric.buildActivity(c, next).setup();
            built.put(top = controller.get(), controller);
            // Recorded for closeEarlier, so a later test's app can shut this activity.
            earlier.add(controller);
            settle();
        }
        return top;
    }

    private static void settle() throws InterruptedException {
        // Each round runs only the main-looper tasks due now, because the clock is not advanced
        // here. The real sleeps let other threads post their replies, and 100 rounds of 10 ms make
        // about one second.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static void show(Activity activity, String step) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + step + ": " + activity.getClass().getName());
        // The bitmap is the activity window's size, and every shown window is drawn into it at the
        // position its gravity gives.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows(activity)) {
            dump(window, 0, activity.getResources());
            // where the window's gravity puts it (Robolectric leaves every window at 0,0)
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            Rect at = new Rect();
            // Example: a 720 by 400 window with BOTTOM gravity in a 720 by 1280 root gets a top of
            // 880.
            Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, root.getWidth(), root.getHeight()), lp.x, lp.y, at);
            // save and restore undo the translation, so each window starts from the root's origin.
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("launch.out", "target/screenshots"));
        dir.mkdirs();
        // The same activity and step name overwrite an earlier PNG.
        File png = new File(dir, activity.getClass().getSimpleName() + "-" + step + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless and ignores the quality argument; 100 is just a valid value for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot " + png.getAbsolutePath());
    }

    private static void dump(View v, int depth, Resources res) {
        // GONE views and their subtrees are skipped, while INVISIBLE ones are printed with a mark.
        if (v.getVisibility() == View.GONE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(res.getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                // An id with no resource entry, such as a generated one, is printed in hex
                // instead.
                sb.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v.getVisibility() != View.VISIBLE) sb.append(" (invisible)");
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds two spaces of indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, res);
        }
    }
}
