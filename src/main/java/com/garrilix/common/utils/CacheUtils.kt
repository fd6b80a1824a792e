/*
 * Sums and empties the internal and external cache directories, walking their trees recursively.
 */
package com.garrilix.common.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's cache: its size in MB for display (two decimals), and clearing it.
 */
object CacheUtils {
    @JvmStatic
    fun getCacheSize(context: Context): String =
        String.format(Locale.US, "%.2f", dirs(context).sumOf { size(it) } / 1048576.0)

    @JvmStatic
    fun clearCache(context: Context) {
        // Only the entries are deleted, so the cache directories themselves stay; a directory
        // whose listing is null is skipped.
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun dirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0L else file.length()
}
