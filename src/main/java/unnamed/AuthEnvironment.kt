/*
 * Checks whether the Alipay app is installed by asking the package manager for its package.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager

/** Whether Alipay's auth can run here: the Alipay app is installed. */
object AuthEnvironment {
    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"

    @JvmStatic
    fun isAvailable(activity: Activity): Boolean = try {
        // Throws NameNotFoundException when the package is absent, which is the false case.
        activity.packageManager.getPackageInfo(ALIPAY_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
