/*
 * Shows one permission explanation as a focusable, wrap-content popup near the top of an activity,
 * and keeps it in a shared field so dismissTips can close it later. showTips picks one of three
 * fixed texts by PermissionType and puts it in the inflated layout's text view. It then shows the
 * popup over the window's decor view.
 */
package com.garrilix.common.utils

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.garrilix.common.R

object PermissionTipsHelper {
    private var popupWindow: PopupWindow? = null

    enum class PermissionType {
        CAMERA, FILE, SPORT
    }

    /**
     * The SDK check runs only once, when the object is first initialised, so this text stays fixed
     * for the life of the process.
     */
    private val fileTipText: String =
        if (Build.VERSION.SDK_INT < 29)
            "为了能正常读取设备号码，保证您能正常保存图片、视频或者缓存信息到手机上使用，我们会向系统申请“读取手机状态和写入外部存储卡权限”。"
        else
            "为了能正常读取设备信息，保证你能正常保存图片、视频和缓存信息到手机上使用，我们会向系统申请“读取手机状态和写入外部存储卡权限”。"
    private val cameraTipText: String =
        "为了实现扫一扫、设置头像、设置个人主贡背景、发送带图或视频的音乐动态和私信功能，需要访问您的拍摄照片和录制权限，您如果拒绝开启，将无法使用上述功能。"
    private val sportTipText: String =
        "用于识别并准确记录您的步数、跑步等户外信息"

    fun dismissTips() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    fun showTips(activity: Activity?, type: PermissionType) {
        // A null activity, or one that returns no window, makes the method return before anything
        // is inflated.
        val window = activity?.window ?: return

        val view = LayoutInflater.from(activity).inflate(R.layout.window_permissions_tips, null)
        val textView = view.findViewById<TextView>(R.id.textTv)
        val tipText = when (type) {
            PermissionType.FILE -> {
                fileTipText
            }

            PermissionType.CAMERA -> {
                cameraTipText
            }

            PermissionType.SPORT -> {
                sportTipText
            }
        }

        textView.text = tipText


        val w = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        w.isTouchable = true
        w.setTouchInterceptor { v, event ->
            return@setTouchInterceptor onTouchInterceptor(v, event)
        }
        w.setBackgroundDrawable(ColorDrawable(0x00000000))
        // A failure to show is only printed, and the popup is still stored, so dismissTips can
        // reach it.
        try {
            w.showAtLocation(window.decorView, Gravity.TOP or Gravity.CENTER, 0, DeviceUtils.dp2px(activity, 50f))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        popupWindow = w
    }

    /**
     * Returning false lets every touch go on to the popup's normal handling.
     */
    private fun onTouchInterceptor(view: View, event: MotionEvent): Boolean {
        return false
    }
}
