/*
 * Drives the app under Robolectric the way a user would. Each screen helper starts or reaches an
 * activity, waits on Server.await wherever a network reply is due, and returns whichever activity
 * is then on top through follow. There are two kinds of tap: touch sends a real down/up pair
 * through the topmost window at the view's centre, so an overlapping popup takes it, while tap and
 * tapId call performClick directly. windows and frame rebuild the window stack and the window
 * positions that touch depends on. Order matters: login calls Server.start before building
 * SplashActivity, and home and wechatSignedInHome write MmkvStore flags before login reads them.
 */
package com.bramelix.jbtxj

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bramelix.jbtxj.wxapi.WXEntryActivity
import com.garrilix.walk.home.activity.SplashActivity
import com.garrilix.walk.utils.ali.AliAuthHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvStore
import java.util.concurrent.TimeUnit

/** Test steps on the running app: start it, tap what the user taps, read what is shown. */
object Screens {

    /**
     * The screen the launcher leads to (HomeActivity) once the sign-in page was shown, with the stand-in server
     * answering; the new user's red packet was had before, unless [newUserRed] is still to come.
     */
    fun home(newUserRed: Boolean = false): Activity {
        MmkvStore.putBoolean("KEY_IS_JUMP_LOGIN_PAGE", true)
        // The flag is stored negated: passing true stores false, which leaves the red packet still
        // to come.
        MmkvStore.putBoolean("KEY_NEW_USER_RED", !newUserRed)
        return login()
    }

    /**
     * The launcher, with the stand-in server answering: the screen it leads to (the sign-in page for a user who is
     * not signed in and has not seen it).
     */
    fun login(): Activity {
        // Must run before the splash is built, because the splash talks to the server as it
        // starts.
        Server.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Pumps the looper until the splash hands off; following any earlier would return the
        // splash itself.
        Server.await { splash.isFinishing }
        return follow(splash)
    }

    /**
     * Plays WeChat, which can't be had: it grants the sign-in request [activity] sent it last, handing its reply
     * receiver [code] and the request's state; the receiver finishes, and is gone.
     */
    fun wechatGrants(activity: Activity, code: String) {
        // the request sent to WeChat's page (once the app has sent it), past any page of the app opened before it
        var sent: android.content.Intent? = null
        // Each pass drains every started intent, skipping app pages that were opened first, and
        // keeps the first one aimed at WeChat's package; await fails after its 20 second limit if
        // none appears.
        Server.await {
            sent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" }
            sent != null
        }
        // Rebuilding the request from the intent's extras recovers its state, which the reply has
        // to echo.
        val request = SendAuth.Req(sent!!.extras)
        // The reply receiver is taken through its whole lifecycle, so it ends destroyed after
        // handling the response.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup()
            .apply { get().onResp(SendAuth.Resp().also { it.code = code; it.state = request.state }) }.pause().stop().destroy()
    }

    /**
     * A finger's tap at the centre of [view] as it is drawn: the touch goes to the top window there (each window
     * where its gravity and offsets put it on the screen; Robolectric leaves them all at 0,0), so a view over it
     * takes the tap, and a view of no size can't be tapped.
     */
    fun touch(view: View) {
        // A hidden or zero-sized view fails here, rather than a tap being sent where nothing can
        // take it.
        assertTrue("not drawn: $view", view.isShown && view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The screen point is the window's frame offset, plus the view's place in its window, plus
        // half its size. For example, a 200x100 view at 40,60 in a window at 0,0 is tapped at
        // 140,110.
        val x = frame(view.rootView).left + at[0] + view.width / 2
        val y = frame(view.rootView).top + at[1] + view.height / 2
        // a window takes the touches outside it too unless it lets them through (not touch-modal, or not focusable)
        val window = windows().last {
            // last picks the topmost match because windows is sorted bottom up. A window that
            // doesn't contain the point still takes the tap if it has neither flag set.
            frame(it).contains(x, y) || params(it).flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
        }
        // Both events share this down time, so they form one gesture.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Coordinates are made relative to the chosen window, which may not be the view's own
            // window.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                (x - frame(window).left).toFloat(), (y - frame(window).top).toFloat(), 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        // Runs whatever the touch posted, such as click handlers.
        ShadowLooper.idleMainLooper()
    }

    /**
     * The windows on screen from the bottom up, stacked as the window manager stacks them: an activity's over those
     * of the activities under it, its own window under its popups; a finished activity's are gone.
     */
    private fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        // A root is kept if it is shown and its content child's context, unwrapped through
        // ContextWrapper base contexts, reaches no finishing activity. A root with no content
        // child gives an empty chain, so it is kept.
        val roots = global.viewRootNames.map { global.getRootView(it) }.filter { root ->
            root.isShown && generateSequence(root.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.context) {
                (it as? ContextWrapper)?.baseContext
            }.filterIsInstance<Activity>().none { it.isFinishing }
        }
        // Roots are sorted first by the index of the first root that shares their window token,
        // which groups an activity's windows together. Within a group they are sorted by window
        // type, so the application window sits under its popups, which have higher types.
        return roots.sortedWith(compareBy({ root -> roots.indexOfFirst { params(it).token == params(root).token } }, { params(it).type }))
    }

    /**
     * This is an unchecked cast: every root handled here must carry WindowManager layout params.
     */
    private fun params(window: View) = window.layoutParams as WindowManager.LayoutParams

    /** Where a window is on the screen. */
    private fun frame(window: View): Rect {
        val lp = params(window)
        val screen = window.resources.displayMetrics
        // Places the window's measured size within the full display, using its gravity and its x/y
        // offsets. For example, a 300-pixel-wide CENTER_HORIZONTAL window on a 1080-pixel screen
        // gets a left edge of 390.
        return Rect().also { Gravity.apply(lp.gravity, window.width, window.height, Rect(0, 0, screen.widthPixels, screen.heightPixels), lp.x, lp.y, it) }
    }

    /** The shown view described as [text] (an image's content description). */
    fun described(root: View, text: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.first { it.isShown }

    /** The screen then on top, once the activities [activity] started have opened and drawn a frame. */
    fun follow(activity: Activity): Activity = LaunchApp.follow(activity).also { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Taps the view with this id name; returns the screen then on top. */
    fun tapId(activity: Activity, idName: String): Activity {
        // The id is resolved from its name at run time. An unknown name gives id 0 and no view, so
        // the !! fails the test.
        activity.findViewById<View>(activity.resources.getIdentifier(idName, "id", activity.packageName))!!.performClick()
        return follow(activity)
    }

    /** [touch]es [view]; returns the screen then on top. */
    fun touch(activity: Activity, view: View): Activity {
        touch(view)
        return follow(activity)
    }

    /** Taps the [index]th shown text (or the clickable view holding it); returns the screen then on top. */
    fun tap(activity: Activity, text: String, index: Int = 0): Activity {
        tap(activity.window.decorView, text, index)
        return follow(activity)
    }

    fun tap(root: View, text: String, index: Int = 0) {
        // Throws if fewer than index+1 matching texts are shown.
        var view: View = texts(root, text)[index]
        // Climbs to the nearest ancestor with a click listener, stopping at the root.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    fun shown(activity: Activity, text: String) = texts(activity.window.decorView, text).isNotEmpty()

    /**
     * Searches depth-first in child order, so index 0 is the first match in layout order. A hidden
     * view hides its whole subtree, and a match must equal the whole text.
     */
    fun texts(root: View, text: String): List<TextView> = when {
        !root.isShown -> emptyList()
        root is TextView && root.text.toString() == text -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** The content of the dialog shown last (popups are shown in dialogs). */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Throws if the activity is not a FragmentActivity or holds no fragment of type T.
     */
    inline fun <reified T : Fragment> fragment(activity: Activity): T =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Plays the Alipay app, which can't be had: it is installed and grants the auth the app asks it for. */
    fun alipayGrants(activity: Activity) {
        // Registers the package so that a package-manager lookup for it succeeds.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        // Replaces the auth call with a fixed reply map, so the flow never leaves the test.
        AliAuthHelper.authTask = { _, _ ->
            mapOf("resultStatus" to "9000", "result" to "success=\"true\"&result_code=\"200\"&auth_code=\"A2\"&user_id=\"2088\"&alipay_open_id=\"op2\"")
        }
    }

    /**
     * The home page of a new user who signed in on the launcher's sign-in page: the agreement ticked, WeChat's sign-in
     * touched, and WeChat (which can't be had) answering [code]; the new user's red packet was had before.
     */
    fun wechatSignedInHome(code: String): Activity {
        // Must be written before login builds the launcher, which reads it.
        MmkvStore.putBoolean("KEY_NEW_USER_RED", true)
        val login = login()
        // The agreement box is ticked before the WeChat button is touched.
        touch(login.findViewById(R.id.cb_agree))
        touch(login.findViewById(R.id.dctv_wechat_login))
        wechatGrants(login, code)
        // The sign-in page finishes once the server has answered the code.
        Server.await { login.isFinishing }
        return follow(login)
    }

    /** Lets [seconds] pass on the main looper. */
    fun tick(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
}
