/*
 * Shows the walk home page's sign-in and reward popups over a signed-in home and follows what each
 * one leads to. The tests cover the day's withdraw that waits for a rewarded video and the new
 * user's red packet chain through its result page to the withdraw page. They also cover the gold
 * popup's total and double button, and the help rules, whose confirm is held for three seconds
 * after the page loads. Popups are read through Screens.dialog(). Countdowns and ads are advanced
 * with Screens.tick before their results are checked.
 */
package com.bramelix.jbtxj.walk

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.utils.TextConstants
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.dialog.NewerSignInDialog
import com.garrilix.walk.dialog.ShowYDGoldDialogFragment
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import unnamed.AppConfig
import unnamed.MmkvStore

/** The sign-in and reward popups of the walk home page. */
@RunWith(RobolectricTestRunner::class)
class WalkDialogsTest {

    /**
     * Signs the user in before home opens, since each popup here needs a user.
     */
    private fun signedInHome(): Activity {
        AppConfig.getInstance().setUser("u1", "t1")
        return Screens.home()
    }

    @Test
    fun todaysWithdrawAsksForAVideoFirstWhenTheDayAsksForOne() {
        val home = signedInHome()
        // Seven days are given: day one is signed, and day two is today with jlsp_num 1, the day
        // the test name says asks for a video.
        val days = Gson().fromJson("""{"daily_gold":[{"money":"0.3","is_signed":1},{"money":"0.5","is_today":true,"jlsp_num":1},
            {"money":"1"},{"money":"1"},{"money":"1"},{"money":"1"},{"money":"2"}]}""", SignInDataHomeBean::class.java)
        // NewerSignInDialog's constructor takes a permission launcher; this test never touches the
        // reminder.
        val launcher = (home as FragmentActivity).activityResultRegistry.register("calendar",
            ActivityResultContracts.RequestMultiplePermissions()) {}
        var signed: SignInDataHomeBean.DailyGold? = null
        val dialog = NewerSignInDialog(home, days, launcher, { signed = it }, {})
        XPopup.Builder(home).asCustom(dialog).show()
        Screens.tick(1)
        // The button text is built from TextConstants so it matches the text the popup draws.
        Screens.tap(Screens.dialog(), "立即" + TextConstants.getText15())
        // the rewarded video plays over the home page first; its end hands the day on
        Server.await { Screens.shown(home, "广告") }
        // While the ad shows, the day is not yet passed on; the callback comes after the video
        // ends, by which time the ad is gone.
        assertEquals(null, signed)
        Server.await { signed != null }
        assertEquals(listOf("0.5", false), listOf(signed?.money, Screens.shown(home, "广告")))
    }

    @Test
    fun aNewUsersRedPacketAtHomeEntryLeadsToTheDaysRedPacketWhichOpensAfterItsVideoOnItsResultPage() {
        AppConfig.getInstance().setUser("u-red", "t-red")
        var packet = Screens.home(newUserRed = true)
        // Follows each started activity in turn until the red packet page, a
        // BaseReplaceFragmentActivity, is in front.
        Server.await { packet = Screens.follow(packet); packet is BaseReplaceFragmentActivity }
        assertTrue(Screens.shown(packet, "0.30"))
        Screens.tick(4) // its full-screen ad
        // its back goes on to the day's sign-in red packet, over the home page
        Screens.touch(Screens.described(packet.window.decorView, "返回"))
        Server.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Walks the dialog context's ContextWrapper chain down to the Activity it was shown over,
        // so the next start is read from that activity.
        val home = generateSequence(Screens.dialog().context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
        // the packet's word, where it is drawn over its picture
        Screens.touch(Screens.texts(Screens.dialog(), "开")[0])
        Server.await { Shadows.shadowOf(home).peekNextStartedActivity() != null }
        val result = Screens.follow(home)
        assertTrue(Screens.shown(result, "0.30"))
        // The result page names the user by id, u-red here.
        assertTrue(Screens.shown(result, "用户u-red"))
        Screens.tick(4)
        Screens.touch(Screens.described(result.window.decorView, "返回"))
        val next = Shadows.shadowOf(result).nextStartedActivity
        assertEquals(InnerSplashActivityNew::class.java.name, next.component!!.className)
        // Position 10 is the one that WalkPagesTest's pageOf(10) shows opening
        // AtmWithDrawActivity.
        assertEquals(10, next.getIntExtra(InnerSplashActivityNew.EXTRA_POSITION, -1))
    }

    @Test
    fun theGoldPopupAddsItsGoldToTheUsersAndOffersTheDouble() {
        val home = signedInHome() as FragmentActivity
        // The starting total that the popup adds its 300 gold to.
        MmkvStore.putString("KEY_USER_GOLD", "9800")
        var result = -1
        ShowYDGoldDialogFragment.newInstance().apply {
            setData(GoldBean().apply { gold = 300; remain = 1 }, 0, "步数")
            setListener(object : ShowYDGoldDialogFragment.OnCloseListener {
                override fun onResult(type: Int) {
                    result = type
                }
            })
        }.show(home.supportFragmentManager, "gold")
        Screens.tick(1)
        // 9800 + 300 = 10100 gold, shown below as 1.01 at 10000 gold per unit.
        assertEquals("10100", MmkvStore.getString("KEY_USER_GOLD"))
        assertTrue(Screens.texts(Screens.dialog(), "1.01" + TextConstants.getText01()).isNotEmpty())
        Screens.dialog().findViewById<View>(R.id.doubleBtnLay).performClick()
        // The double button hands type 2 to the listener.
        assertEquals(2, result)
    }

    @Test
    fun helpOpensTheRulesWhoseConfirmGoesThroughThreeSecondsAfterTheyLoad() {
        val home = signedInHome()
        Screens.touch(home.findViewById(R.id.helpTv))
        Screens.tick(1)
        val page = Screens.dialog().findViewById<ViewGroup>(R.id.ruleWebView).getChildAt(0) as WebView
        // The WebView is the rules container's first child; calling its client's onPageFinished
        // starts the three-second count.
        Shadows.shadowOf(page).webViewClient.onPageFinished(page, page.url)
        // Tapped while the label still reads (3), the confirm does nothing; after three ticks the
        // count is gone from the label, and the tap closes the dialog.
        Screens.tap(Screens.dialog(), "我已经知晓(3)")
        Screens.tick(3)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        Screens.tap(Screens.dialog(), "我已经知晓")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
