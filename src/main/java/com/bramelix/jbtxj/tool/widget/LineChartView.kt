/*
 * Draws several series of values as colored lines over evenly spaced x labels, each series
 * right-aligned so its last value sits at the last point. setData stores the data and clears any
 * touch. onDraw scales every value between the overall minimum and maximum and draws the labels,
 * lines, dots, series names, the max/min text and the touched values. onTouchEvent picks the point
 * nearest the touch and redraws so the tip appears there.
 */
package com.bramelix.jbtxj.tool.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A line chart: one line per series over the x labels, spread evenly across the width, a series'
 * last value at the last label (only as many values as labels), and a dot at each value. It can show
 * each series' name, the highest and lowest value, and, on touch, the values at the touched point.
 */
class LineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var tags: Array<String> = emptyArray()
    private var series: List<List<Float>> = emptyList()
    private var xLabels: List<String> = emptyList()

    private var showSeries = true
    private var showMaxMin = true
    private var showSeriesTip = true
    private var canOnTouch = true
    private var touchedIndex = -1

    private val lineColors = intArrayOf(Color.parseColor("#1FBFC0"), Color.parseColor("#F79B26"), Color.parseColor("#6EB821"))
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 28f; color = Color.GRAY }
    private val seriesPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 26f; color = Color.DKGRAY }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 5f }

    fun setShowSeries(show: Boolean) { showSeries = show; invalidate() }
    fun setTextColor(color: Int) { labelPaint.color = color; invalidate() }
    fun setSericeTextColor(color: Int) { seriesPaint.color = color; invalidate() }
    fun setShowMaxMin(show: Boolean) { showMaxMin = show; invalidate() }
    /**
     * Unlike the other setters, these two do not redraw; they take effect at the next draw or
     * touch.
     */
    fun setShowSeriesTip(show: Boolean) { showSeriesTip = show }
    fun setCanOnTouch(can: Boolean) { canOnTouch = can }

    /** Dragging the chart sideways; the chart always fits its width, so there is nothing to drag. */
    fun setCanDrag(can: Boolean) {}

    fun setData(tags: Array<String>, series: ArrayList<List<Float>>, xLabels: ArrayList<String>) {
        this.tags = tags
        // With labels present, each series keeps only its last xLabels.size values; for example, 7
        // values with 5 labels keep the last 5. With no labels, series are kept whole.
        this.series = series.map { if (xLabels.isEmpty()) it else it.takeLast(xLabels.size) }
        this.xLabels = xLabels.toList()
        touchedIndex = -1
        invalidate()
    }

    /**
     * Without labels, the longest series sets the number of points.
     */
    private fun pointCount() = maxOf(xLabels.size, series.maxOfOrNull { it.size } ?: 0)

    /** Where a series' first value sits, so that its last value sits at the last point. */
    private fun offset(points: List<Float>) = pointCount() - points.size

    private fun xAt(i: Int): Float {
        val n = pointCount()
        val pad = 40f
        // Points span the width minus 40 px on each side; for example, width 1000 and 5 points put
        // index 2 at 40 + 920·2/4 = 500. A single point, or none, sits in the middle.
        return if (n <= 1) width / 2f else pad + (width - 2 * pad) * i / (n - 1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val values = series.flatten()
        val top = if (showSeries) 60f else 20f
        val bottom = height - 50f
        val max = values.maxOrNull() ?: 0f
        val min = values.minOrNull() ?: 0f
        // The maximum maps to top and the minimum to bottom: with top 60, height 400 (bottom 350),
        // min 0 and max 10, a value of 5 lands at 205. Equal max and min put every point at
        // mid-height.
        fun yAt(v: Float) = if (max > min) bottom - (bottom - top) * (v - min) / (max - min) else (top + bottom) / 2

        xLabels.forEachIndexed { i, label ->
            canvas.drawText(label, xAt(i) - labelPaint.measureText(label) / 2, height - 12f, labelPaint)
        }
        series.forEachIndexed { s, points ->
            linePaint.color = lineColors[s % lineColors.size]
            val path = Path()
            val off = offset(points)
            points.forEachIndexed { i, v -> if (i == 0) path.moveTo(xAt(i + off), yAt(v)) else path.lineTo(xAt(i + off), yAt(v)) }
            canvas.drawPath(path, linePaint)
            // The dots reuse the line's paint set to FILL, then the style goes back to STROKE for
            // the next series' path.
            linePaint.style = Paint.Style.FILL
            points.forEachIndexed { i, v -> canvas.drawCircle(xAt(i + off), yAt(v), 8f, linePaint) }
            linePaint.style = Paint.Style.STROKE
            if (showSeries && s < tags.size) canvas.drawText(tags[s], 20f + s * 160f, 36f, seriesPaint)
        }
        if (showMaxMin && values.isNotEmpty()) {
            canvas.drawText("max ${max}", 20f, top + 20f, seriesPaint)
            canvas.drawText("min ${min}", 20f, bottom - 8f, seriesPaint)
        }
        if (showSeriesTip && touchedIndex >= 0) {
            // Converts the touched point to each series' own index; a series that does not reach
            // that point gives null and is left out of the tip.
            val tip = series.mapNotNull { it.getOrNull(touchedIndex - offset(it)) }.joinToString(" / ")
            canvas.drawText(tip, xAt(touchedIndex), top, seriesPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canOnTouch || pointCount() == 0) return false
        touchedIndex = (0 until pointCount()).minByOrNull { kotlin.math.abs(xAt(it) - event.x) } ?: -1
        invalidate()
        return true
    }
}
