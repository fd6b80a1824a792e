/*
 * Launches the home screen as a given user and exercises the walking home page. It covers the
 * header and task rows, the steps gold and its double, the sign-in dialog and calendar reminders,
 * and the luck red packet's cooldowns. It also covers the earnings tab, the floating red packet
 * window, the home list parser, and the exit after the account is removed. The server answers off
 * the main thread, so each step waits with Server.await, and Screens.tick moves the looper's clock
 * for dialogs and countdowns. Gold adds up within a test: a steps claim gives 20, its double 20
 * more, and each luck packet 100.
 */
package com.bramelix.jbtxj.walk

import android.Manifest
import android.app.Activity
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.recyclerview.widget.RecyclerView
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMainUserInfo
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.HomeWifi
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.utils.TextConstants
import com.garrilix.group.ui.fragment.FeedHomeFragment
import com.garrilix.walk.R
import com.garrilix.walk.home.model.DestroyAccountModel
import com.garrilix.walk.home.model.HomeListModel
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.CalendarProvider
import unnamed.AppConfig
import unnamed.RequestCallback2

/** The home steps page from the launcher: its rows from the server, the header's claims, the floating red packet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // the whole list on one screen
class HomeStepsTest {

    /**
     * Each test signs in a different user id before launch. The page counts as loaded once the
     * video-gold row's text is drawn.
     */
    private fun home(user: String): Activity {
        AppConfig.getInstance().setUser(user, "token$user")
        return Screens.home().also { home -> Server.await { Screens.shown(home, "看视频领" + TextConstants.getText06()) } }
    }

    /**
     * Looks the id up by its name in the app's resources, then sends that view a touch through
     * Screens.touch.
     */
    private fun touch(activity: Activity, idName: String) =
        Screens.touch(activity.findViewById(activity.resources.getIdentifier(idName, "id", activity.packageName)))

    @Test
    fun theHomePageShowsTheHeaderAndTaskRowsWhoseGroupRowOpensTheGroupPage() {
        val home = home("7001")
        listOf("ID:7001", "领取步数" + TextConstants.getText06(), "现金" + TextConstants.getText12(), "每日任务", "去完成").forEach {
            assertTrue(it, Screens.shown(home, it))
        }
        // the row's words where they are drawn
        Screens.touch(Screens.texts(home.window.decorView, "抢" + TextConstants.getText12()).single())
        // Touching the group row's text must bring the group feed fragment into view.
        assertTrue(Screens.fragment<FeedHomeFragment>(home).isVisible)
    }

    @Test
    fun claimingTheStepsGoldReachesTheServerAndTheHeaderShowsIt() {
        val home = home("7002")
        touch(home, "clickGetGoldTv")
        // the gold popup tells of the claim, and the header's gold follows it
        Server.await { ShadowDialog.getLatestDialog() != null && Screens.shown(home, "20") }
        // The first popup shows the claimed 20, and its double button carries the double text
        // followed by 领取.
        assertTrue(Screens.dialog().findViewById<TextView>(R.id.goldTv).text.contains("20"))
        // its button doubles the gold: the server's double comes in a popup of its own
        val first = Screens.dialog()
        Screens.touch(first.findViewById<TextView>(R.id.doubleBtnIv).also { assertEquals(TextConstants.getText20() + "领取", it.text.toString()) })
        // The double arrives as a new dialog, not as an update of the first one.
        Server.await { Screens.dialog() !== first && Screens.texts(Screens.dialog(), "开心收下").isNotEmpty() }
        // closing it loads the list again, which tells that the claim cools down: a second tap is refused
        Screens.tick(5)
        Screens.dialog().findViewById<View>(R.id.closeIv).performClick()
        // After the close, the reloaded list shows 40: the claimed 20 plus its doubled 20.
        Server.await { Screens.shown(home, "40") }
        val refused = "你刚" + TextConstants.getText28() + "了" + TextConstants.getText12() + "，请再积累步数后来领取吧!"
        // Each poll taps again, so the refusal toast appears as soon as the reloaded list marks
        // the claim as cooling down. The gold stays at 40.
        Server.await { Screens.tapId(home, "clickGetGoldTv"); ShadowToast.getTextOfLatestToast() == refused }
        assertTrue(Screens.shown(home, "40"))
    }

    @Test
    fun theSignInEntryOpensTheSevenDaySignInWhoseTodayIsWithdrawnOnceAlipayIsBound() {
        val home = home("7004")
        touch(home, "qd_img")
        Screens.tick(1)
        // the user has not bound Alipay: the withdrawal asks Alipay for it first
        Screens.alipayGrants(home)
        Screens.touch(Screens.texts(Screens.dialog(), "立即" + TextConstants.getText15())[0])
        // The withdrawal dialog shows today's sign-in amount of 0.30.
        Server.await { Screens.dialog().findViewById<TextView>(R.id.amount_text)?.text?.toString() == "0.30" }
    }

    @Test
    fun theSignInsReminderSwitchWritesItsRemindersToTheCalendar() {
        // Registers a provider under the calendar authority, so the reminders the switch writes
        // land where the query below can count them.
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        val home = home("7007")
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        touch(home, "qd_img")
        Screens.tick(1)
        val switch = Screens.dialog().findViewById<Switch>(R.id.sts_switch_alert)
        Screens.touch(switch)
        Server.await { switch.isChecked }
        val events = home.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use { it.count }
        assertEquals(14, events)
    }

    @Test
    fun theLuckRedPacketIsClaimedByATapThenRefusedDuringEachCooldown() {
        val home = home("7009")
        // the steps' gold first: during its cooldown the header is bound again each second
        touch(home, "clickGetGoldTv")
        Server.await { ShadowDialog.getLatestDialog()?.isShowing == true && Screens.dialog().findViewById<TextView>(R.id.goldTv)?.text?.contains("20") == true }
        Screens.touch(Screens.dialog().findViewById(R.id.closeIv))
        val list = home.findViewById<RecyclerView>(R.id.recycler_view).adapter as MultiTypeAdapter
        Server.await { (list.items[0] as HomeMainUserInfo).data!!.yundongRedTime > 1 } // the list loaded again
        // Two claims of 100 gold on top of the first 20: the header shows 120, then 220.
        for (gold in listOf("120", "220")) {
            // claimable (at once, then at its cooldown's end, tapped before the header is bound again): its video,
            // then its gold in the gold popup
            Server.await { home.findViewById<View>(R.id.count_down_tips_1).isShown }
            touch(home, "count_down_lay_1")
            Server.await { ShadowDialog.getLatestDialog()?.isShowing == true && Screens.dialog().findViewById<TextView>(R.id.goldTv)?.text?.contains("100") == true }
            val claimed = System.currentTimeMillis()
            Screens.tick(5)
            Screens.touch(Screens.dialog().findViewById(R.id.closeIv))
            // the list loaded again has the user's gold and the packet's countdown, during which a tap is refused and plays no video
            Server.await { Screens.shown(home, gold) && home.findViewById<View>(R.id.count_down_view_1).isShown }
            Screens.tick(1)
            // Reset, so the toast read below can only come from this tap.
            ShadowToast.reset()
            // (the countdown's digits, drawn by the view itself, have no size under the test's graphics: clicked, not touched)
            Screens.tapId(home, "count_down_lay_1")
            Screens.tick(1)
            assertEquals("手气" + TextConstants.getText12() + "冷却中，请稍后再来", ShadowToast.getTextOfLatestToast())
            // no video over the page
            assertEquals(1, home.findViewById<ViewGroup>(android.R.id.content).childCount)
            if (gold == "120") {
                // the cooldown ends on the screen and on the server, whose clock is the real one
                Screens.tick(90)
                Thread.sleep(maxOf(0, claimed + 91_000 - System.currentTimeMillis()))
            }
        }
    }

    @Test
    fun theEarningsPageShowsTheUsersGoldFromTheServerAgainWhenItsTabIsShownAgain() {
        val home = home("7005")
        touch(home, "home_tab_earn")
        // Before any claim, the earnings page reports 0 for this user. After claiming 20 on the
        // walk tab and coming back, it reports 20, so it fetches again each time its tab is shown.
        Server.await { Screens.shown(home, "用户7005刚刚领取了0" + TextConstants.getText06()) }
        touch(home, "home_tab_walk")
        touch(home, "clickGetGoldTv")
        Server.await { ShadowDialog.getLatestDialog()?.isShowing == true && Screens.shown(home, "20") }
        Screens.tick(5)
        Screens.touch(Screens.dialog().findViewById(R.id.closeIv))
        touch(home, "home_tab_earn")
        Server.await { Screens.shown(home, "用户7005刚刚领取了20" + TextConstants.getText06()) }
    }

    @Test
    fun theFloatingRedPacketFillsThenGivesItsRoundsGold() {
        val home = home("7003")
        val global = WindowManagerGlobal.getInstance()
        // The floating packet sits in its own window, so it is found among all root views as the
        // one holding red_packet_img.
        val widget = global.viewRootNames.map { global.getRootView(it) }.first { it.findViewById<View>(R.id.red_packet_img) != null }
        // Seven seconds let the packet fill before it is touched, and the claim then shows +25.
        Screens.tick(7)
        Screens.touch(widget)
        Server.await { ShadowDialog.getLatestDialog() != null && Screens.texts(Screens.dialog(), "+25" + TextConstants.getText06()).isNotEmpty() }
    }

    @Test
    fun theHomeListTakesItsRowsByTypeAndSkipsTasksOfInstalledApps() {
        val own = Screens.home().packageName
        // Entries of type 1 without data, type 99 and no type are dropped. So is the task whose
        // package is this app's own, which is installed. Every other type maps to its own row
        // class, in the server's order.
        val rows = HomeListModel.parseHomeList("""{"list":[{"type":1,"data":{"gold":5}},{"type":1},{"type":8},
            {"type":4,"data":{"list":[{"title":"a"},{"title":"b","apkPackagename":"$own"},{"title":"c"}]}},{"type":6},
            {"type":12},{"type":3},{"type":9},{"type":16},{"type":15,"data":{}},{"type":17},{"type":19},{"type":21},
            {"type":99},{"title":"no type"}]}""")!!
        assertEquals(listOf(HomeMainUserInfo::class, HomeTaskCategoryTitle::class, HomeTask.DataBean.ListBean::class,
            HomeTask.DataBean.ListBean::class, HomeMeDivider::class, HomeWifi::class, HomeImageTask::class, HomeLotteryTask::class,
            HomeLotteryTask::class, VideoTaskInfo::class, ATMTaskInfo::class, HomeToolImageTask::class, HomeSingleImageTask::class),
            rows.map { it::class })
        // first and last follow the server's order; only the block's last row hides its divider
        assertEquals(listOf(Triple("a", true, false), Triple("c", false, true)),
            rows.filterIsInstance<HomeTask.DataBean.ListBean>().map { Triple(it.title, it.isFirst, it.isLast) })
        // Only c, the last row once b is skipped, hides its divider.
        assertEquals(listOf(false, true), rows.filterIsInstance<HomeTask.DataBean.ListBean>().map { it.isHideDivider })
    }

    @Test
    fun aListLoadedAfterTheAccountWasClearedClosesTheAppWithTheServersMessage() {
        val home = home("7008")
        Screens.tapId(home, "clickGetGoldTv")
        Server.await { ShadowDialog.getLatestDialog() != null }
        // meanwhile the account is cleared: the server no longer knows its token (code 11007)
        var cleared = false
        // Removes the account on the server while the gold popup is still open.
        DestroyAccountModel(object : RequestCallback2 {
            override fun onSuccess(code: Int, msg: String?) { cleared = true }

            override fun onFail(code: Int, msg: String?) {}
        }).destroyAccount("7008")
        Server.await { cleared }
        Screens.tick(5)
        // Closing the popup loads the list again, which the server now refuses for the removed
        // account. The app then finishes with this message.
        Screens.dialog().findViewById<View>(R.id.closeIv).performClick()
        Server.await { home.isFinishing }
        assertEquals("账号已注销，请重新登录", ShadowToast.getTextOfLatestToast())
    }
}
