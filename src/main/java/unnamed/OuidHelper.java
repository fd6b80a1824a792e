/*
 * Static gate over OuidManager's shared instance. init records whether the device supports it and
 * marks the state initialized. isEnabled and getOuid throw a RuntimeException until init has run.
 */
package unnamed;

import android.content.Context;

public class OuidHelper {

    public static boolean isEnabled() {
        if (!OuidState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return OuidState.supported;
    }

    public static void init(Context context) {
        // The application context is used, so the caller's context is not passed on.
        OuidState.supported = OuidManager.Holder.INSTANCE.isSupported(context.getApplicationContext());
        OuidState.initialized = true;
    }

    /**
     * 读取 OUID，须先调用 {@link #init(Context)}
     */
    public static String getOuid(Context context) {
        if (!OuidState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Reads the value stored under the key OUID.
        return OuidManager.Holder.INSTANCE.getValue(context.getApplicationContext(), "OUID");
    }
}
