package com.bramelix.jbtxj

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garrilix.walk.home.activity.SplashActivity
import com.garrilix.walk.utils.ali.AliAuthHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvStore
import java.util.concurrent.TimeUnit

/** Test steps on the running app: start it, tap what the user taps, read what is shown. */
object Screens {

    /** The screen the launcher leads to (HomeActivity) once the sign-in page was shown, with the stand-in server answering. */
    fun home(): Activity {
        MmkvStore.putBoolean("KEY_IS_JUMP_LOGIN_PAGE", true)
        Server.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Server.await { splash.isFinishing }
        return follow(splash)
    }

    /** The screen then on top, once the activities [activity] started have opened and drawn a frame. */
    fun follow(activity: Activity): Activity = LaunchApp.follow(activity).also { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Taps the view with this id name; returns the screen then on top. */
    fun tapId(activity: Activity, idName: String): Activity {
        activity.findViewById<View>(activity.resources.getIdentifier(idName, "id", activity.packageName))!!.performClick()
        return follow(activity)
    }

    /** Touches [view] as a finger does: down and up at its centre, dispatched to its window; returns the screen then on top. */
    fun touch(activity: Activity, view: View): Activity {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        return follow(activity)
    }

    /** Taps the [index]th shown text (or the clickable view holding it); returns the screen then on top. */
    fun tap(activity: Activity, text: String, index: Int = 0): Activity {
        tap(activity.window.decorView, text, index)
        return follow(activity)
    }

    fun tap(root: View, text: String, index: Int = 0) {
        var view: View = texts(root, text)[index]
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    fun shown(activity: Activity, text: String) = texts(activity.window.decorView, text).isNotEmpty()

    fun texts(root: View, text: String): List<TextView> = when {
        !root.isShown -> emptyList()
        root is TextView && root.text.toString() == text -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** The content of the dialog shown last (popups are shown in dialogs). */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    inline fun <reified T : Fragment> fragment(activity: Activity): T =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Plays the Alipay app, which can't be had: it is installed and grants the auth the app asks it for. */
    fun alipayGrants(activity: Activity) {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        AliAuthHelper.authTask = { _, _ ->
            mapOf("resultStatus" to "9000", "result" to "success=\"true\"&result_code=\"200\"&auth_code=\"A2\"&user_id=\"2088\"&alipay_open_id=\"op2\"")
        }
    }

    /** Lets [seconds] pass on the main looper. */
    fun tick(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
}
