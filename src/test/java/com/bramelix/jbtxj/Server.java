package com.bramelix.jbtxj;

import static org.junit.Assert.fail;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;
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
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for the server");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
