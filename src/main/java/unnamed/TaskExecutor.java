/*
 * Runs tasks on the pool from ThreadPools, either at once or after a delay; delays are timed by
 * one lazily started HandlerThread whose handler forwards each due runnable back to the same pool.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutorService;

public class TaskExecutor {
    private static ExecutorHandler handler;
    private static final ExecutorService executor = ThreadPools.getExecutor();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    private static void ensureHandler() {
        // The class lock makes concurrent first callers create only one HandlerThread and handler.
        synchronized (TaskExecutor.class) {
            if (handler == null) {
                HandlerThread handlerThread = new HandlerThread("TExecutorInternal_handlerThread");
                handlerThread.start();
                handler = new ExecutorHandler(handlerThread.getLooper());
            }
        }
    }

    static class ExecutorHandler extends Handler {
        public ExecutorHandler(Looper looper) {
            super(looper);
        }

        /**
         * Overriding dispatchMessage keeps due runnables off the handler thread; messages without
         * a callback are dropped.
         */
        @Override // android.os.Handler
        public void dispatchMessage(Message message) {
            if (message.getCallback() != null) {
                executor.execute(message.getCallback());
            }
        }
    }

    public static void postDelayed(Runnable runnable, long j) {
        ensureHandler();
        handler.postDelayed(runnable, j);
    }
}
