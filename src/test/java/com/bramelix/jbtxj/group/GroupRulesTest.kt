/*
 * Drives the chat-group screens under Robolectric at a fixed 360×800 dp size and checks their
 * rules against the test server. Each test starts with a new user from the @Before hook. It then
 * opens the feed home or the launcher's home through GroupApp and acts by clicks, taps or direct
 * helper calls. Screens.tick advances time, and Server.await polls until server answers have
 * landed on the main looper. Assertions read the views, dialogs, MMKV keys and started intents
 * that the app leaves behind.
 */
package com.bramelix.jbtxj.group

import android.app.Activity
import android.view.ViewGroup
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.bramelix.jbtxj.group.GroupApp.chat
import com.bramelix.jbtxj.group.GroupApp.envelopes
import com.bramelix.jbtxj.group.GroupApp.feedHome
import com.bramelix.jbtxj.group.GroupApp.rainGroup
import com.garrilix.common.utils.TextConstants
import com.garrilix.group.helper.WithdrawEntryHelper
import com.garrilix.group.ui.dialog.ZeroRedPaperDialog
import com.garrilix.group.ui.fragment.FeedHomeFragment
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MmkvStore

/** The rules the chat-group jobs rest on: the withdraw gate, the envelope states, the speed grab, the ads' counts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GroupRulesTest {

    /**
     * Calls GroupApp.newUser before every test, so the counters and once-a-day marks read below
     * begin from that new user's state.
     */
    @Before
    fun newUser() = GroupApp.newUser()

    /** Whether an ad (the stand-in's placeholder) is shown over [activity]. */
    private fun adOver(activity: Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content).let { it.childCount > 1 && Screens.texts(it.getChildAt(it.childCount - 1), "广告").isNotEmpty() }

    @Test
    fun theWithdrawEntryOpensTheZeroDialogThePlanDialogOrTheWithdrawPage() {
        val home = feedHome()
        val feed = Screens.fragment<FeedHomeFragment>(home)
        // the home's wallet (its word the withdrawal's) with nothing in it
        assertEquals(1, Screens.texts(feed.requireView(), TextConstants.getText15()).size)
        // With nothing in the wallet, the ivBack click must bring ZeroRedPaperDialog; one tick
        // runs the click's posted work.
        feed.mDatabind.ivBack.performClick()
        Screens.tick(1)
        assertTrue(GroupApp.views(Screens.dialog(), ZeroRedPaperDialog::class.java).isNotEmpty())
        // With 1 of 3, the plan dialog is expected to ask for 2 more, which is the gap 3 − 1 in
        // the text checked below.
        WithdrawEntryHelper.instance.goWithdraw(home, feed, 0.5, 3, 1)
        Screens.tick(1)
        assertTrue(Screens.texts(Screens.dialog(), "再领2个群${TextConstants.getText12()}后可${TextConstants.getText20()}").isNotEmpty())
        var entered: Int? = null
        // With the third count at 3 of 3, no dialog is expected: an activity is started instead,
        // and the callback reports a value.
        WithdrawEntryHelper.instance.goWithdraw(home, feed, 0.5, 3, 3) { entered = it }
        val withdraw = shadowOf(home).nextStartedActivity
        // Compares the started class, its POSITION extra (0 if absent) and the callback's value in
        // one list. The callback must have run inside goWithdraw, since nothing is ticked before
        // this read.
        assertEquals(listOf(InnerSplashActivityNew::class.java.name, 10, 2), listOf(withdraw.component!!.className, withdraw.getIntExtra("POSITION", 0), entered))
    }

    @Test
    fun envelopeStatesShowAndANewEnvelopeClosesTheOneStillOpen() {
        val chat = chat(feedHome(), rainGroup)
        // the group's own talk: every third message is an envelope
        for (n in 1..3) {
            // Ad rows can land between messages, so they are filtered out. Each pass waits for
            // exactly one more non-ad row after five ticks.
            val size = GroupApp.rows(chat).filter { it !is com.garrilix.group.chat_group.bean.MessageLeftADBean }.size
            Screens.tick(5)
            Server.await { GroupApp.rows(chat).filter { it !is com.garrilix.group.chat_group.bean.MessageLeftADBean }.size == size + 1 }
        }
        // The older envelope must read hb_status 5 and the newest 1, so the old one changed state
        // when the new one arrived.
        val (old, new) = envelopes(chat)
        assertEquals(listOf(5, 1), listOf(old.hb_status, new.hb_status))
        // A zero tick flushes pending main-looper work, so the old row is rebound before its texts
        // are searched.
        Screens.tick(0)
        assertTrue(Screens.shown(chat, "已领完") && Screens.shown(chat, "已被领完"))
    }

    @Test
    fun theSpeedGrabEnvelopeCountsDownThenTurnsInvalidAndTheNextOneComes() {
        val chat = chat(feedHome(), "拼手速群")
        val first = envelopes(chat).single()
        Screens.tick(1)
        // One tick after the chat opens, the same bean's expire reads 9, and the row puts that
        // number in front of its greeting.
        assertEquals(9, first.expire)
        assertTrue(Screens.shown(chat, "9恭喜发财，大吉大利"))
        // Ten more ticks run the countdown out, and the same bean object turns to hb_status 4.
        Screens.tick(10)
        assertEquals(4, first.hb_status)
        assertTrue(Screens.shown(chat, "已失效"))
        // The next envelope comes from the server, so it is polled for rather than ticked.
        Server.await { envelopes(chat).size == 2 }
        assertEquals(1, envelopes(chat).last().hb_status)
    }

    @Test
    fun theChatsEntryAdShowsOnceADayAndTheHomesReturnAdEverySecondReturn() {
        Screens.home()
        // Both MMKV values are written before HomeActivity is built, so its startup reads them.
        MmkvStore.putBoolean("KEY_IS_FIRST_ENTER", false)
        MmkvStore.putLong("DDYL_LAST_MAIN_AD_TIME", System.currentTimeMillis())
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        Screens.tapId(home, "home_tab_group")
        Server.await { Screens.shown(home, "新人福利群") }
        // Two enter-and-return rounds. Each return replays pause, stop, restart and resume on the
        // home controller.
        for (n in 1..2) {
            val chat = chat(home, "新人福利群")
            // On the second round the await passes at once, so the assertFalse after it checks
            // that no ad came.
            Server.await { n > 1 || adOver(chat) }
            if (n > 1) assertFalse(adOver(chat))
            controller.pause().stop().restart().resume()
            Screens.tick(0)
        }
        // After two returns the counter reads 0; −1 would mean the key was never written.
        assertEquals(0, MmkvStore.getInt("KEY_HOME_BACK_FROM_CHAT_GROUP_COUNT", -1))
        Server.await { adOver(home) }
        // the next day the chat's entry ad shows again
        MmkvStore.putString("KEY_ENTER_CHAT_GROUP", "2000-01-01")
        val chat = chat(home, "新人福利群")
        Server.await { adOver(chat) }
    }

    @Test
    fun aChatRecreatedAfterAClaimKeepsItsGroupAndOpensNoResultPage() {
        val home = feedHome()
        // The tap only records the chat's intent in the shadow. It is rebuilt into a real
        // controller so that recreate() can be called on it.
        Screens.tap(home.window.decorView, rainGroup)
        val intent = shadowOf(home).nextStartedActivity
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        // Waits for an envelope still open (hb_status 1) before openEnvelope.
        Server.await { envelopes(controller.get()).any { it.hb_status == 1 } }
        GroupApp.openEnvelope(controller.get())
        Server.await { GroupApp.page(controller.get()).mViewModel.redResult.value != null }
        Screens.tick(0)
        // recreate() destroys the activity and rebuilds it from the same intent; its title must
        // again show the group name with 174 in brackets.
        val chat = controller.recreate().get()
        Server.await { Screens.shown(chat, "$rainGroup(174)") }
        Screens.tick(1)
        // A null here means no activity start is pending in the shadow's record, so the claim's
        // result page was not opened again.
        assertEquals(null, shadowOf(chat).nextStartedActivity)
    }
}
