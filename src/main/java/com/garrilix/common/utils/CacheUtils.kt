package com.garrilix.common.utils

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * The app's cache: its size for display, and clearing it.
 */
object CacheUtils {
    @JvmStatic
    fun getCacheSize(context: Context): String =
        Formatter.formatFileSize(context, dirs(context).sumOf { size(it) })

    @JvmStatic
    fun clearCache(context: Context) {
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun dirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0L else file.length()
}
