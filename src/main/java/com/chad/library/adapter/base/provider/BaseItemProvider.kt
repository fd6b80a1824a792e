package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.ViewGroupInflater

/**
 * 每个类型 Item 的 ViewHolder 代理类
 */
abstract class BaseItemProvider<T> {

    /**
     * Built on first access with no synchronization (LazyThreadSafetyMode.NONE), so reach it from
     * one thread only. ᣮ hands out this same mutable list, so ids callers add land here.
     */
    private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }
    /**
     * Same lazy, unsynchronized rule as the click list. ᾡ returns this instance itself.
     */
    private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    // 上下文
    lateinit var context: Context

    /**
     * 可点击 View 的 id 列表
     */
    fun ᣮ(): ArrayList<Int> = clickViewIds

    /**
     * 可长按 View 的 id 列表
     */
    fun ᾡ(): ArrayList<Int> = longClickViewIds

    /**
     * 获取布局文件
     *
     * @return 布局文件
     */
    @LayoutRes
    abstract fun ᭅ(): Int

    /**
     * 可复写该方法对 ViewHolder 再进行一些操作，默认不处理
     */
    open fun Ṙ(viewHolder: BaseViewHolder, viewType: Int) {}

    /**
     * 创建 ViewHolder，默认使用 [ᭅ] 返回的布局
     *
     * @param parent   父 View
     * @param viewType 不同类型的 Item
     */
    open fun ᾫ(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Default path inflates the layout id from ᭅ into parent and wraps it. Override to build
        // the holder some other way.
        return BaseViewHolder(ViewGroupInflater.inflate(parent, ᭅ()))
    }

    /**
     * 绘制 Item 数据
     *
     * @param helper BaseViewHolder
     * @param item   Item
     */
    abstract fun ચ(helper: BaseViewHolder, item: T)


    /**
     * 局部刷新，默认不处理
     *
     * @param helper BaseViewHolder
     * @param item   Item
     * @param payloads 载荷
     */
    open fun ᵤ(
            helper: BaseViewHolder,
            item: T,
            payloads: List<Any>
    ) {
    }

    /**
     * 点击事件，默认不处理
     *
     * @param helper BaseViewHolder
     * @param view   view
     * @param item   对应的数据
     * @param position 位置
     */
    open fun ล(
            helper: BaseViewHolder,
            view: View,
            item: T,
            position: Int
    ) {
    }

    /**
     * 长按事件处理
     *
     * @param helper BaseViewHolder
     * @param view   view
     * @param item   item
     * @param position 位置
     * @return 是否消费事件，默认不处理
     */
    open fun ஞ(
            helper: BaseViewHolder,
            view: View,
            item: T,
            position: Int
    ): Boolean {
        // By default the long press is reported as not consumed.
        return false
    }

    /**
     * 点击事件，默认不处理
     *
     * @param helper BaseViewHolder
     * @param view   view
     * @param item   对应的数据
     * @param position 位置
     */
    open fun ሧ(
            helper: BaseViewHolder,
            view: View,
            item: T,
            position: Int
    ) {
    }

    /**
     * 长按事件处理
     *
     * @param helper BaseViewHolder
     * @param view   view
     * @param item   item
     * @param position 位置
     * @return 是否消费事件，默认不处理
     */
    open fun ᅛ(
            helper: BaseViewHolder, view: View,
            item: T, position: Int
    ): Boolean {
        // Same default: the long press is reported as not consumed.
        return false
    }

    /**
     * ViewHolder 回调，默认不处理
     *
     * @param holder BaseViewHolder
     */
    open fun Ⴇ(holder: BaseViewHolder) {}

    /**
     * ViewHolder 回调，默认不处理
     *
     * @param holder BaseViewHolder
     */
    open fun ᥳ(holder: BaseViewHolder) {}


}
