/*
 * Builds XPopup popups and remembers the loading popup it last showed. show first dismisses the
 * remembered popup if it is still on screen, then builds a fresh loading popup, shows it and
 * stores it. As a result, loading popups opened through show never stack. dismiss closes whatever
 * show stored last. createBuilder only returns a preset builder and leaves the stored popup alone.
 */
package com.garrilix.common.utils

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 统一弹窗管理工具类
 */
object PopupUtils {

    /**
     * Set only by show, and never cleared here, so dismiss always targets the latest loading
     * popup.
     */
    private var currentPopup: BasePopupView? = null

    /**
     * 创建弹窗构建器
     * @param context 上下文
     * @return 弹窗构建器
     */
    @JvmStatic
    fun createBuilder(context: Context): XPopup.Builder {
        return XPopup.Builder(context)
            .ᾫ(false)
            .ஞ(false)
            .isDestroyOnDismiss(true)
            .Ṙ(false)
            .ᢡ(false)
            .dismissOnTouchOutside(false)
            .shadowBgColor(Color.parseColor("#dd000000"))
    }

    /**
     * 显示加载弹窗
     * @param context 上下文
     * @param loadingText 加载文本
     * @return 弹窗实例
     */
    @JvmStatic
    fun show(
        context: Context,
        loadingText: String,
        canceledOnTouchOutside: Boolean? = true,
        canceledOnBackPressed: Boolean? = true
    ): BasePopupView {
        // 如果已有弹窗在显示，先取消
        currentPopup?.let { popup ->
            if (popup.isShow) {
                popup.dismiss()
            }
        }

        val loadingBuilder = XPopup.Builder(context)
            .ᾫ(false)
            .ஞ(true)
            .isDestroyOnDismiss(true)
            .Ṙ(false)
            .ᢡ(false)
            .dismissOnTouchOutside(false)
            .Ⴇ(false)
            .dismissOnTouchOutside(canceledOnTouchOutside ?: true) // 是否触摸外部取消
            .dismissOnBackPressed(canceledOnBackPressed ?: true) // 是否按返回键取消

        // asLoading only creates the popup; show puts it on screen before it is stored for
        // dismiss.
        val loadingPopup = loadingBuilder.asLoading(loadingText)
        loadingPopup.show()
        currentPopup = loadingPopup
        return loadingPopup
    }

    /**
     * 取消当前显示的弹窗
     */
    @JvmStatic
    fun dismiss() {
        currentPopup?.dismiss()
    }
}
