// Stand-in for update-app's UpdateDialogFragment (com.qianwen:update-app, not served): only its static
// "is showing" flag.
package com.vector.update_app;

public class UpdateDialogFragment {
    public static boolean isShow;
}
