/*
 * Test helpers for the tool screens. ToolApp starts the app on its steps tab and runs the main
 * looper. The extension functions find the screen on top, collect visible texts, and tap a view
 * with a down/up touch pair at its centre. Each tap ends with LaunchApp.follow and returns the
 * activity then on screen, so callers chain taps through whatever each one opens.
 */
package com.bramelix.jbtxj.tool

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.bramelix.jbtxj.LaunchApp
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Test helper: the app from its launcher, and taps given the way a finger gives them. */
object ToolApp {
    /** Starts the launcher and returns the home screen it opens, on its step-count page. */
    fun start(): Activity = Screens.tapId(Screens.home(), "home_tab_steps")

    /**
     * Advances the paused main looper's clock by millis and runs what falls due; with 0 it runs
     * only the tasks already due.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper on, 50 ms at a time, until [done] holds (work on other threads lands there). */
    fun await(done: () -> Boolean) = Server.await(done)
}

/** The screen on top: the popup when one shows, else this activity's window. */
fun Activity.screen(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: window.decorView

/**
 * The failure message lists every visible text, so a miss shows what was on screen.
 */
fun Activity.assertShows(vararg texts: String) =
    assertTrue("on screen: ${screen().texts()}", screen().texts().containsAll(texts.toList()))

/**
 * Walks depth-first in child order. A view that is not VISIBLE drops its whole subtree, and views
 * that are neither text nor group give nothing.
 */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> children.flatMap { it.texts() }.toList()
    else -> emptyList()
}

/**
 * Returns the first visible TextView, depth-first, whose whole text equals text; partial matches
 * don't count.
 */
fun View.withText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.withText(text) }
    else -> null
}

/** Taps the middle of the view showing [text], then returns the activity on screen after it. */
fun Activity.tap(text: String): Activity = tap(screen().withText(text) ?: error("no \"$text\" on screen"))

fun Activity.tap(view: View): Activity {
    // Asks the parents to scroll the view fully on screen at once, then idles so the new layout
    // settles before its location is read.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    ToolApp.idle()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    // The centre of, for example, a 200×80 view at (40, 300) is (140, 340).
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Both events share one down time and go through the root view, so normal dispatch picks
        // the target, including any view lying over it.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
    return LaunchApp.follow(this)
}
