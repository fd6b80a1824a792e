package com.bramelix.jbtxj.group

import android.app.Activity
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.bramelix.jbtxj.group.GroupApp.chat
import com.bramelix.jbtxj.group.GroupApp.feedHome
import com.bramelix.jbtxj.group.GroupApp.lottery
import com.bramelix.jbtxj.group.GroupApp.rainGroup
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.utils.TextConstants
import com.garrilix.common_ui.dialog.MakePaymentDialog
import com.garrilix.group.R
import com.garrilix.group.ui.dialog.NineLotteryGoldDialogFragment
import com.garrilix.group.ui.fragment.NineLotteryFragment
import com.garrilix.group.viewmodel.NineLotteryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AnalyticsClient
import unnamed.AppConfig
import unnamed.BindCallback
import unnamed.WechatBindPresenter

/** The chat's nine-grid lottery, from its extra-withdrawal bar: its draws, the cash withdrawal, the red packet and the gold reward. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LotteryJobsTest {

    @Before
    fun newUser() = GroupApp.newUser()

    /** A group's chat whose extra-withdrawal bar has its videos watched. */
    private fun chat(): Activity = chat(feedHome(), rainGroup).also { GroupApp.watchAll(it) }

    private fun cells(lottery: NineLotteryFragment) = lottery.mViewModel.lotteryLiveData.value!!.dataList!!

    private fun rect(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    private fun shown(popup: Class<out View>) = ShadowDialog.getShownDialogs().count { it.isShowing && GroupApp.views(it.window!!.decorView, popup).isNotEmpty() }

    /** The user binds WeChat and draws the day's first draw, a thank-you: the next draw wins. */
    private fun boundAndFirstDrawn(chat: Activity) {
        var ready = 0
        WechatBindPresenter(chat, object : BindCallback {
            override fun onWechatBindSuccess(bean: WechatBean?) { ready++ }

            override fun onWechatBindFail(message: String?) {}
        }).fetchAccessToken("c-lottery")
        AnalyticsClient().request("0", "2", 0) { if (it?.tixian == null) ready++ }
        Server.await { ready == 2 }
    }

    @Test
    fun aSignedInDrawLightsTheCellsRoundTheStartStopsOnTheMoneyCellAndIsPaidInThePaymentPopup() {
        val chat = chat()
        boundAndFirstDrawn(chat)
        val lottery = lottery(chat)
        val grid = lottery.mDatabind.lotteryGrid
        // the start button lies on the middle cell alone
        assertTrue((0 until 9).none { it != 4 && Rect.intersects(rect(grid.getChildAt(it)), rect(lottery.mDatabind.startImage)) })
        val lit = mutableListOf<Int>()
        val heights = mutableListOf<Int>()
        lottery.mViewModel.startLiveData.observeForever {
            lit += cells(lottery).indexOfFirst { it.select }
            heights += grid.getChildAt(lit.last()).findViewById<View>(R.id.item_content_bg).height
        }
        Screens.touch(chat, lottery.mDatabind.startImage)
        Server.await { Screens.texts(Screens.dialog(), "0.30").isNotEmpty() }
        // the lit frame has its cell's height; the spin stops on the money cell, which is cleared at the stop
        assertTrue(heights.all { it == grid.getChildAt(0).height })
        assertEquals(7, lit.last())
        assertEquals(-1, cells(lottery).indexOfFirst { it.select })
        Screens.tap(Screens.dialog(), "收下")
        assertFalse(lottery.isAdded)
    }

    /** A lottery from the bar of [chat] after a draw of [money] that the server answers with the accounts bound and the checks asked for. */
    private fun drawn(chat: Activity, money: Float, wechat: Boolean, alipay: Boolean, captcha: Boolean = false): NineLotteryFragment {
        val lottery = lottery(chat)
        lottery.mViewModel.cancelCountDown()
        lottery.mViewModel.lotteryResultLiveData.value = NineLotteryBean().apply {
            remainNum = 2
            tixian = NineLotteryBean.Tixian().also { it.money = money; it.bindWx = wechat; it.bindZfb = alipay; it.isVerifyCaptcha = captcha; it.captchaId = "cap-1" }
        }
        Server.await { lottery.dialog?.isShowing != true }
        ShadowLooper.idleMainLooper()
        return lottery
    }

    @Test
    fun smallAmountsGoToAlipayTwoUnboundAccountsAreOfferedTheChoiceAndAClosedWithdrawalEndsItsLotterySoTheNextPaysOnce() {
        val chat = chat()
        var lottery = drawn(chat, 0.05f, true, false)
        assertEquals(1, Screens.texts(Screens.dialog(), "支付宝" + TextConstants.getText16() + "失败").size)
        Screens.dialog().findViewById<View>(R.id.close_iv).performClick()
        Screens.tick(0)
        assertFalse(lottery.isAdded)
        lottery = drawn(chat, 0.5f, false, false)
        assertEquals(1, shown(WithdrawSelectPayTypeDialog::class.java))
        Screens.dialog().findViewById<View>(R.id.close_iv).performClick()
        Screens.tick(0)
        assertFalse(lottery.isAdded)
        // a withdrawal that asks for the captcha: its check fails, and the bind popup that the message brings ends its lottery
        lottery = drawn(chat, 0.3f, true, true, captcha = true)
        Server.await { shown(PayBindDialog::class.java) == 1 }
        Screens.dialog().findViewById<View>(R.id.close_iv).performClick()
        Screens.tick(0)
        assertFalse(lottery.isAdded)
        boundAndFirstDrawn(chat)
        // the next draw is paid once, with no lottery of before asking again
        Screens.touch(chat, lottery(chat).mDatabind.startImage)
        Server.await { Screens.texts(Screens.dialog(), "0.30").isNotEmpty() }
        Screens.tick(1)
        assertEquals(listOf(1, 0, 0), listOf(MakePaymentDialog::class.java, WithdrawSelectPayTypeDialog::class.java, PayBindDialog::class.java).map(::shown))
    }

    /** Presses Back on the window of [view]. */
    private fun back(view: View) {
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) view.rootView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aGuestsDrawLosesToThePopupWhoseBackOrCloseBringsTheRedPacket() {
        // a guest, past the sign-in page, watches the bar's videos and draws: the page's refreshes keep them watched
        val chat = chat(feedHome(guest = true), rainGroup).also { GroupApp.watchAll(it) }
        // the countdown draws by itself as the start button would
        assertTrue(lottery(chat).mDatabind.countDownText.text.endsWith(" S后自动" + TextConstants.getText24()))
        Screens.tick(5)
        Server.await { Screens.texts(Screens.dialog(), "继续" + TextConstants.getText24()).isNotEmpty() }
        back(Screens.dialog())
        Server.await { Screens.texts(Screens.dialog(), "0.05").isNotEmpty() }
        Screens.dialog().findViewById<View>(R.id.continue_iv).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(Screens.dialog().findViewById<View>(R.id.animation_view) != null)
        // the next lottery's lost draw: the popup's close is on screen
        Screens.touch(chat, lottery(chat).mDatabind.startImage)
        Server.await { Screens.texts(Screens.dialog(), "继续" + TextConstants.getText24()).isNotEmpty() }
        Screens.touch(chat, Screens.dialog().findViewById(R.id.close_iv))
        Server.await { Screens.texts(Screens.dialog(), "0.05").isNotEmpty() }
    }

    @Test
    fun aDrawAfterTheDaysDrawsAreSpentShowsTheServersMessage() {
        val chat = chat()
        // the day's three draws, each lottery closed as it spins (taps a second apart)
        repeat(3) {
            val lottery = lottery(chat)
            lottery.mDatabind.startImage.performClick()
            Server.await { lottery.mViewModel.lotteryResultLiveData.value != null }
            Screens.tick(1)
            lottery.mDatabind.closeImage.performClick()
            Screens.tick(1)
        }
        lottery(chat).mDatabind.startImage.performClick()
        Server.await { ShadowToast.showedToast("今日" + TextConstants.getText24() + "次数已用完") }
    }

    private fun gold(home: FragmentActivity, continued: Boolean, listener: NineLotteryGoldDialogFragment.GoldDialogListener): View {
        NineLotteryGoldDialogFragment.newInstance().apply {
            isContinue = continued
            setListener(listener)
        }.show(home.supportFragmentManager, "gold")
        ShadowLooper.idleMainLooper()
        Server.await { Screens.dialog().findViewById<View>(R.id.goldTv).isShown }
        return Screens.dialog()
    }

    @Test
    fun theGoldDialogShowsTheServersGoldAndItsDoubleOnlyOnAFirstResult() {
        AppConfig.getInstance().setUser("gold1", "t1")
        val home = Screens.home() as FragmentActivity
        val taps = mutableListOf<String>()
        val listener = object : NineLotteryGoldDialogFragment.GoldDialogListener {
            override fun onDouble() { taps += "double" }
            override fun onClose() { taps += "close" }
        }
        // a first result: 100 gold, the user's 100 gold is 0.01 and 1% of the way
        var dialog = gold(home, false, listener)
        assertEquals("0.01" + TextConstants.getText01(), Screens.texts(dialog, "0.01" + TextConstants.getText01())[0].text)
        assertEquals(1, dialog.findViewById<ProgressBar>(R.id.progress).progress)
        assertTrue(AppContextHolder.isDialogShowing)
        Screens.tap(dialog, TextConstants.getText20() + "领取")
        // the doubled result the video brings: its button only closes
        dialog = gold(home, true, listener)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivDouble).visibility)
        assertEquals(3, dialog.findViewById<ProgressBar>(R.id.progress).progress)
        Screens.tap(dialog, "开心收下")
        ShadowLooper.idleMainLooper()
        assertFalse(AppContextHolder.isDialogShowing)
        assertEquals(listOf("double", "close"), taps)
    }

    @Test
    fun theSpinGoesRoundTheRingAndStopsOnTheMoneyCellOnlyForAPayingDraw() {
        Server.start()
        for ((money, stop) in listOf(0.3f to 7, 0f to 2)) {
            val lottery = NineLotteryViewModel()
            val grid = NineLotteryBean().apply {
                cjData = List(9) { NineLotteryBean.Cell() }
                dataList = MutableList(9) { LotteryData() }
            }
            lottery.lotteryLiveData.value = grid
            lottery.lotteryResultLiveData.value = NineLotteryBean().apply { tixian = NineLotteryBean.Tixian().also { it.money = money } }
            val lit = mutableListOf<Int>()
            var stopped = false
            lottery.startLiveData.observeForever { lit += grid.dataList!!.indexOfFirst { it.select } }
            lottery.stopLiveData.observeForever { stopped = true }
            lottery.startLottery()
            Server.await { stopped }
            lottery.release()
            // the cells round the middle one (the start button) light, the last lit is the stop cell
            assertTrue(lit.size > 8 && lit.none { it == 4 || it < 0 })
            assertEquals(stop, lit.last())
        }
    }
}
