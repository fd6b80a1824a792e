// Stand-in for update-app's UpdateDialogFragment (com.qianwen:update-app, not served): only its static
// "is showing" flag, under the obfuscated name the project uses.
package com.vector.update_app;

public class UpdateDialogFragment {
    public static boolean भ;
}
