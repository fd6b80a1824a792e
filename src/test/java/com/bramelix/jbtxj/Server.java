/*
 * Starts the app's server for a test and lets a test wait for results that arrive asynchronously.
 * start calls LaunchApp.closeEarlier, then AppServer.start, turning its IOException into a test
 * failure. await alternates running the main looper with short real sleeps, so replies computed on
 * other threads get posted and handled. On timeout it fails with a dump, built by screen and
 * words, of every shown text plus the latest toast.
 */
package com.bramelix.jbtxj;

import static org.junit.Assert.fail;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import standin.AppServer;

/** Test helper: the stand-in server, and waiting for its replies on the main looper. */
public final class Server {
    private Server() {
    }

    public static void start() {
        LaunchApp.closeEarlier();
        try {
            AppServer.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper on, 50 ms at a time, until {@code done} holds (replies arrive from OkHttp's
     * threads).
     */
    public static void await(BooleanSupplier done) {
        // The 20 second deadline is measured in wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for the server; on screen: " + screen());
            // Each pass moves the paused looper on 50 ms of fake time and runs the tasks that fall
            // due. The 5 ms sleep then gives other threads real time to work.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Each window's words shown, the top one last, and the last toast: what a timeout saw. */
    private static String screen() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        StringBuilder shown = new StringBuilder();
        // Each root window's words are wrapped in brackets, in WindowManagerGlobal's order.
        for (String name : global.getViewRootNames()) words(global.getRootView(name), shown.append("[ ")).append("] ");
        return shown.append("toast ").append(ShadowToast.getTextOfLatestToast()).toString();
    }

    private static StringBuilder words(View view, StringBuilder shown) {
        // A hidden view hides its whole subtree from the dump.
        if (!view.isShown()) return shown;
        if (view instanceof TextView) shown.append(((TextView) view).getText()).append(", ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) words(((ViewGroup) view).getChildAt(i), shown);
        }
        return shown;
    }
}
