// Stand-in for JetpackMvvm's LogUtils (com.github.hegaojian:JetpackMvvm, not served).
package me.hgj.jetpackmvvm.util

import android.util.Log

object LogUtils {
    fun debugInfo(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "")
    }
}
