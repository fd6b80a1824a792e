/*
 * getSize and draw use the same width, so the layout reserves exactly the box that is drawn. The
 * box spans the line from its top to its bottom, and the text is centred in it on the baseline.
 */
package com.garrilix.walk.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its characters in white on a rounded box of [backgroundColor]: the box is at least [padding] wide and
 * leaves [textPadding] on each side of the text.
 */
class RoundBackgroundSpan(
    private val backgroundColor: Int,
    private val cornerRadius: Float,
    private val padding: Float = 0f,
    private val textPadding: Float = 0f
) : ReplacementSpan() {

    /**
     * Example: text 40 px wide with textPadding 6 and padding 60 gives 60; with padding 0 it gives
     * 52.
     */
    private fun width(paint: Paint, text: CharSequence, start: Int, end: Int) =
        maxOf(padding, paint.measureText(text, start, end) + 2 * textPadding)

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        width(paint, text, start, end).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = width(paint, text, start, end)
        // The paint is shared with the surrounding text, so its colour is saved here and restored
        // after drawing.
        val color = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), cornerRadius, cornerRadius, paint)
        paint.color = 0xFFFFFFFF.toInt()
        // Example: in a 60 px box, a 40 px text starts 10 px in.
        canvas.drawText(text, start, end, x + (width - paint.measureText(text, start, end)) / 2, y.toFloat(), paint)
        paint.color = color
    }
}
