// Stand-in for ShapeView's com.hjq.shape.builder.ShapeDrawableBuilder (library not served): builds a view's
// background from the shape_* XML attributes (styleable ShapeImageView) and the setters the project calls:
// solid colour (with pressed/selected/focused/disabled solid and stroke colours as a state list), corner radii,
// stroke, start/center/end gradient.
package com.hjq.shape.builder

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.hjq.shape.R

class ShapeDrawableBuilder(private val view: View, attrs: AttributeSet?) {
    private var shape = GradientDrawable.RECTANGLE
    /** top-left, top-right, bottom-right, bottom-left */
    private val radii = FloatArray(4)
    private var solidColor: Int? = null
    private var strokeColor: Int? = null
    private var strokeWidth = 0
    private var dashWidth = 0f
    private var dashGap = 0f
    private var gradientColors: IntArray? = null
    private var angle = 0f
    private var gradientType = GradientDrawable.LINEAR_GRADIENT
    private var gradientRadius = 0f
    private var centerX = 0.5f
    private var centerY = 0.5f
    private var width = -1
    private var height = -1
    /** state to (solid colour, stroke colour), most specific first */
    private val states = ArrayList<Triple<Int, Int?, Int?>>()

    init {
        // Only the attributes read below take effect. ShapeView's own builder also draws a shadow
        // from shape_shadowColor and shape_shadowSize, which this stub never reads, so those views
        // get no shadow here.
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView)
        fun color(index: Int) = if (a.hasValue(index)) a.getColor(index, 0) else null
        shape = a.getInt(R.styleable.ShapeImageView_shape, shape)
        val radius = a.getDimension(R.styleable.ShapeImageView_shape_radius, 0f)
        radii[0] = a.getDimension(R.styleable.ShapeImageView_shape_topLeftRadius, radius)
        radii[1] = a.getDimension(R.styleable.ShapeImageView_shape_topRightRadius, radius)
        radii[2] = a.getDimension(R.styleable.ShapeImageView_shape_bottomRightRadius, radius)
        radii[3] = a.getDimension(R.styleable.ShapeImageView_shape_bottomLeftRadius, radius)
        solidColor = color(R.styleable.ShapeImageView_shape_solidColor)
        strokeColor = color(R.styleable.ShapeImageView_shape_strokeColor)
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeImageView_shape_strokeWidth, 0)
        dashWidth = a.getDimension(R.styleable.ShapeImageView_shape_dashWidth, 0f)
        dashGap = a.getDimension(R.styleable.ShapeImageView_shape_dashGap, 0f)
        val start = color(R.styleable.ShapeImageView_shape_startColor)
        val center = color(R.styleable.ShapeImageView_shape_centerColor)
        val end = color(R.styleable.ShapeImageView_shape_endColor)
        if (start != null && end != null) {
            gradientColors = if (center != null) intArrayOf(start, center, end) else intArrayOf(start, end)
        }
        angle = a.getFloat(R.styleable.ShapeImageView_shape_angle, 0f)
        gradientType = a.getInt(R.styleable.ShapeImageView_shape_gradientType, gradientType)
        gradientRadius = a.getDimension(R.styleable.ShapeImageView_shape_gradientRadius, 0f)
        centerX = a.getFloat(R.styleable.ShapeImageView_shape_centerX, centerX)
        centerY = a.getFloat(R.styleable.ShapeImageView_shape_centerY, centerY)
        width = a.getDimensionPixelSize(R.styleable.ShapeImageView_shape_width, -1)
        height = a.getDimensionPixelSize(R.styleable.ShapeImageView_shape_height, -1)
        for ((state, solid, stroke) in listOf(
            Triple(-android.R.attr.state_enabled, R.styleable.ShapeImageView_shape_solidDisabledColor, R.styleable.ShapeImageView_shape_strokeDisabledColor),
            Triple(android.R.attr.state_pressed, R.styleable.ShapeImageView_shape_solidPressedColor, R.styleable.ShapeImageView_shape_strokePressedColor),
            Triple(android.R.attr.state_selected, R.styleable.ShapeImageView_shape_solidSelectedColor, R.styleable.ShapeImageView_shape_strokeSelectedColor),
            Triple(android.R.attr.state_focused, R.styleable.ShapeImageView_shape_solidFocusedColor, R.styleable.ShapeImageView_shape_strokeFocusedColor),
        )) {
            if (a.hasValue(solid) || a.hasValue(stroke)) states.add(Triple(state, color(solid), color(stroke)))
        }
        val any = a.indexCount > 0
        a.recycle()
        if (any) intoBackground()
    }

    fun setSolidColor(color: Int): ShapeDrawableBuilder {
        solidColor = color
        gradientColors = null
        return this
    }

    fun setStrokeColor(color: Int): ShapeDrawableBuilder {
        strokeColor = color
        return this
    }

    fun setBottomLeftRadius(radius: Float): ShapeDrawableBuilder {
        radii[3] = radius
        return this
    }

    fun setBottomRightRadius(radius: Float): ShapeDrawableBuilder {
        radii[2] = radius
        return this
    }

    fun setRadius(radius: Float): ShapeDrawableBuilder {
        radii.fill(radius)
        return this
    }

    fun intoBackground() {
        view.background = build()
    }

    private fun build(): Drawable {
        if (states.isEmpty()) return drawable(solidColor, strokeColor)
        val list = StateListDrawable()
        for ((state, solid, stroke) in states) {
            list.addState(intArrayOf(state), drawable(solid ?: solidColor, stroke ?: strokeColor))
        }
        list.addState(intArrayOf(), drawable(solidColor, strokeColor))
        return list
    }

    private fun drawable(solid: Int?, stroke: Int?) = GradientDrawable().apply {
        shape = this@ShapeDrawableBuilder.shape
        if (shape == GradientDrawable.RECTANGLE) {
            cornerRadii = floatArrayOf(radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3])
        }
        val colors = gradientColors
        if (colors != null && solid == solidColor) {
            this.colors = colors
            gradientType = this@ShapeDrawableBuilder.gradientType
            gradientRadius = this@ShapeDrawableBuilder.gradientRadius
            setGradientCenter(centerX, centerY)
            orientation = ORIENTATIONS[(((angle.toInt() % 360) + 360) % 360) / 45]
        } else if (solid != null) {
            setColor(solid)
        }
        if (strokeWidth > 0) setStroke(strokeWidth, stroke ?: 0, dashWidth, dashGap)
        if (width > 0 || height > 0) setSize(width, height)
    }

    private companion object {
        /** gradient direction for angles 0, 45, ... 315 (as in a drawable XML gradient) */
        val ORIENTATIONS = arrayOf(
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR,
        )
    }
}
