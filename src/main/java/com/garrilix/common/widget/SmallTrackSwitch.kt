/*
 * A Switch whose reported width is set to its switch minimum width after every measure. onMeasure
 * lets Switch measure normally first. It then writes getSwitchMinWidth into Switch's private
 * mSwitchWidth field by reflection, so drawing uses the same width. Finally it reports that value
 * as the measured width, keeping the measured height Switch computed.
 */
package com.garrilix.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import java.lang.reflect.Field

@SuppressLint("UseSwitchCompatOrMaterialCode")
class SmallTrackSwitch : Switch {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        try {
            val switchClass: Class<*> =
                Class.forName(Switch::class.java.name)
            val mSwitchWidth: Field? = switchClass.getDeclaredField("mSwitchWidth")
            if (mSwitchWidth != null) {
                mSwitchWidth.setAccessible(true)
                val switchMinWidth = getSwitchMinWidth()
                mSwitchWidth[this] = switchMinWidth
                setMeasuredDimension(switchMinWidth, measuredHeight)
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }
}
