/*
 * Runs the group features end to end on a fixed 360x800 dp screen: the feed home, WeChat sign-in
 * on first run, the first entry's ad and jump, sending a message, opening envelopes as a regular
 * user, a newcomer and a guest, the extra-withdrawal bar, and the group's own timed messages. Each
 * test starts as a fresh user through the @Before hook, reaches its screen through GroupApp, and
 * checks the rows, dialogs and toasts that result. Server replies are awaited, and looper time is
 * moved on with Screens.tick wherever the app waits on a timer.
 */
package com.bramelix.jbtxj.group

import android.widget.EditText
import androidx.activity.ComponentActivity
import com.airbnb.lottie.LottieAnimationView
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.bramelix.jbtxj.wxapi.WXEntryActivity
import com.bramelix.jbtxj.group.GroupApp.chat
import com.bramelix.jbtxj.group.GroupApp.envelopes
import com.bramelix.jbtxj.group.GroupApp.feedHome
import com.bramelix.jbtxj.group.GroupApp.openEnvelope
import com.bramelix.jbtxj.group.GroupApp.page
import com.bramelix.jbtxj.group.GroupApp.rainGroup
import com.bramelix.jbtxj.group.GroupApp.rows
import com.garrilix.common.utils.TextConstants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.group.R
import com.garrilix.group.chat_group.bean.MessageLeftTextBean
import com.garrilix.group.chat_group.bean.MessageRightTextBean
import com.garrilix.group.chat_group.ui.dialog.ChatGroupShakeHandsDialog
import com.garrilix.group.chat_group.ui.fragment.ChatGroupResultFragment
import com.garrilix.group.ui.fragment.FeedHomeFragment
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
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig
import unnamed.DateUtils
import unnamed.MmkvStore

/** The chat-group jobs from the launcher: the feed home, a group's chat, its envelopes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GroupJobsTest {

    /**
     * Runs before every test, so no user, tap times or messages carry over.
     */
    @Before
    fun newUser() = GroupApp.newUser()

    @Test
    fun feedHomeShowsTheUserAndTheGroupsFromTheServerAndATapOpensAGroup() {
        val home = feedHome()
        assertTrue(Screens.shown(home, "用户" + AppConfig.getInstance().getUserId()))
        // The server's list is expected to yield three group entries.
        assertEquals(3, Screens.fragment<FeedHomeFragment>(home).mDatabind.redPaperList.adapter!!.itemCount)
        val chat = chat(home, rainGroup)
        // The title shows the group name followed by a number in brackets.
        assertTrue(Screens.shown(chat, "$rainGroup(174)"))
        assertEquals(1, envelopes(chat).single().hb_status)
        // customer service opens its web page
        Screens.fragment<FeedHomeFragment>(home).mDatabind.ivAction.performClick()
        // Tapping customer service starts a WebViewActivity, which follow brings to the top.
        assertEquals(WebViewActivity::class.java, Screens.follow(home).javaClass)
    }

    @Test
    fun theFirstRunSignsInWithWechatAndShowsItsUser() {
        val home = feedHome(signIn = true)
        // the sign-in request goes to WeChat, which grants it: its reply receiver gets a code and the request's state
        val request = SendAuth.Req(shadowOf(home).nextStartedActivity.extras)
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { code = "c9"; state = request.state })
        // The user name shown is built from the code the reply carried.
        Server.await { Screens.shown(home, "微信用户c9") }
        assertTrue(ShadowToast.showedToast("微信登录成功"))
    }

    @Test
    fun theFirstEntryShowsTheDaysAdThenOpensTheFirstGroupOnce() {
        // Sign-in is turned off, so the first entry goes straight to the ad and the jump.
        MmkvStore.putBoolean("KEY_IS_FIRST_LOGIN", false)
        val home = Screens.home()
        // the day's ad loads, then the page jumps into the first group
        var chat = Screens.tapId(home, "home_tab_group")
        // The jump may happen during the tap's own follow or later, so the test waits for either
        // case and follows only if the tap returned home.
        Server.await { chat !== home || shadowOf(home).peekNextStartedActivity() != null }
        if (chat === home) chat = Screens.follow(home)
        Server.await { Screens.shown(chat, "新人福利群(137)") }
        // Both stored values show the entry was handled, and handled today.
        assertFalse(MmkvStore.getBoolean("KEY_IS_FIRST_ENTER", true))
        assertTrue(DateUtils.isToday(MmkvStore.getLong("DDYL_LAST_MAIN_AD_TIME")))
    }

    @Test
    fun aMessageSentIsShownWithTheGroupsReplies() {
        val chat = chat(feedHome(), rainGroup)
        page(chat).mDatabind.inputLayout.root.performClick()
        val input = Screens.dialog()
        // A second passes before each send tap, which keeps the taps apart.
        Screens.tick(1)
        Screens.tap(input, "发送")
        // An empty send shows this toast and adds no row.
        assertTrue(ShadowToast.showedToast("说点什么吧"))
        GroupApp.views(input, EditText::class.java).single().setText("今天手气真好")
        Screens.tick(1)
        Screens.tap(input, "发送")
        // The sent message is added as a row straight away, before any server reply.
        assertEquals("今天手气真好", rows(chat).filterIsInstance<MessageRightTextBean>().single().msg)
        // The group's reply arrives later from the server, so the test waits for it.
        Server.await { rows(chat).filterIsInstance<MessageLeftTextBean>().any { it.msg == "一起抢" + TextConstants.getText12() } }
        assertTrue(Screens.shown(chat, "今天手气真好"))
    }

    @Test
    fun anEnvelopeIsTakenToItsResultPageAndItsMoneyArrivesBackInTheChat() {
        val chat = chat(feedHome(), "拼手速群")
        openEnvelope(chat)
        // Waits until the result page has been started.
        Server.await { shadowOf(chat).peekNextStartedActivity() != null }
        val result = Screens.follow(chat)
        Screens.fragment<ChatGroupResultFragment>(result)
        assertTrue(Screens.shown(result, "阿强"))
        // a big amount (5 or more) is thanked with a handshake
        Screens.tick(1)
        assertTrue(GroupApp.views(Screens.dialog(), ChatGroupShakeHandsDialog::class.java).isNotEmpty())
        (result as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Robolectric doesn't deliver an activity result by itself, so the result page's code and
        // intent are handed to the chat by hand.
        shadowOf(chat).receiveResult(result.intent, shadowOf(result).resultCode, shadowOf(result).resultIntent)
        Screens.tick(0)
        // The amount in the view model must also appear in the arrival dialog.
        val money = page(chat).mViewModel.redResult.value!!.hongbao_money!!
        assertTrue(Screens.texts(Screens.dialog(), money).isNotEmpty())
        // Status 2 marks the envelope as opened.
        assertEquals(2, envelopes(chat).first().hb_status)
    }

    @Test
    fun aNewUsersNewcomerEnvelopeInTheFirstGroupOpensWithoutAnAdToItsResultPage() {
        val chat = chat(feedHome(), "新人福利群")
        // hb_type 4 picks the newcomer envelope; single fails if there are none or several.
        val newer = envelopes(chat).single { it.hb_type == 4 }
        // the newcomer envelope is the last one: its animation is tapped
        GroupApp.views(chat.findViewById(R.id.rv_group), LottieAnimationView::class.java).last { it.hasOnClickListeners() && it.isShown }
            .performClick()
        Server.await { shadowOf(chat).peekNextStartedActivity() != null }
        val result = Screens.follow(chat)
        // The result page shows an amount beginning with 1.88.
        assertTrue(Screens.fragment<ChatGroupResultFragment>(result).mDatabind.moneyText.text.startsWith("1.88"))
        assertEquals(2, newer.hb_status)
    }

    @Test
    fun aGuestsSmallEnvelopeAfterItsVideoGoesStraightToTheArrivalDialog() {
        val chat = chat(feedHome(guest = true), rainGroup)
        openEnvelope(chat)
        // A guest starts no result page, so the test waits for the result in the view model
        // instead.
        Server.await { page(chat).mViewModel.redResult.value != null }
        Screens.tick(0)
        val money = page(chat).mViewModel.redResult.value!!.hongbao_money!!
        assertTrue(Screens.texts(Screens.dialog(), money).isNotEmpty())
        assertEquals(2, envelopes(chat).single().hb_status)
    }

    @Test
    fun theExtraWithdrawalBarTellsHowManyVideosAreLeft() {
        val chat = chat(feedHome(), rainGroup)
        // Before any video the bar reads 0/3.
        assertTrue(Screens.shown(chat, "0/3"))
        page(chat).mDatabind.moneyWithdrawLayout.root.performClick()
        Screens.tick(0)
        // The dialog says three videos are still needed.
        assertTrue(Screens.texts(Screens.dialog(), "还差3次即可${TextConstants.getText16()}").isNotEmpty())
    }

    @Test
    fun theGroupTalksByItselfOnItsTimer() {
        val chat = chat(feedHome(), rainGroup)
        val before = rows(chat).size
        Screens.tick(4)
        // Four seconds in, the group has added nothing.
        assertEquals(before, rows(chat).size)
        Screens.tick(1)
        // The fifth second brings exactly one new message.
        Server.await { rows(chat).size == before + 1 }
        assertTrue(Screens.shown(chat, "手气不错"))
    }
}
