/*
 * Checks whether a package is installed, and opens a link in one given app.
 */
package com.garrilix.walk.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/** Other apps on the device. */
object PackageUtils {
    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that throw becomes the false result.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Opens [url] in the app [packageName]. */
    @JvmStatic
    fun openApp(context: Context, packageName: String, url: String) {
        // NEW_TASK lets a non-activity context start the app. If that package has no activity for
        // the link, startActivity throws, and nothing here catches it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
