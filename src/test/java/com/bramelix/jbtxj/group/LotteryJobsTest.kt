package com.bramelix.jbtxj.group

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.utils.TextConstants
import com.garrilix.group.R
import com.garrilix.group.ui.dialog.NineLotteryGoldDialogFragment
import com.garrilix.group.ui.fragment.NineLotteryFragment
import com.garrilix.group.viewmodel.NineLotteryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AnalyticsClient
import unnamed.AppConfig
import unnamed.BindCallback
import unnamed.WechatBindPresenter

/** The chat's nine-grid lottery: its draws, the cash withdrawal, the red packet and the gold reward. */
@RunWith(RobolectricTestRunner::class)
class LotteryJobsTest {

    /** The lottery as the chat's extra-withdrawal bar opens it, its grid loaded. */
    private fun lottery(home: FragmentActivity, goType: Int = 0): NineLotteryFragment {
        val lottery = NineLotteryFragment.newInstance(goType, 0)
        lottery.show2(home.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        Server.await { lottery.view != null && lottery.mDatabind.lotteryGrid.adapter != null }
        return lottery
    }

    private fun cells(lottery: NineLotteryFragment) = lottery.mViewModel.lotteryLiveData.value!!.dataList!!

    @Test
    fun aSignedInUsersSecondDrawStopsOnTheMoneyCellAndAfterItsVideoIsPaidInThePaymentPopup() {
        AppConfig.getInstance().setUser("lottery-win", "t1")
        val home = Screens.home() as FragmentActivity
        // the user bound WeChat, and the day's first draw was a thank-you
        var ready = 0
        WechatBindPresenter(home, object : BindCallback {
            override fun onWechatBindSuccess(bean: WechatBean?) { ready++ }

            override fun onWechatBindFail(message: String?) {}
        }).fetchAccessToken("c-lottery")
        AnalyticsClient().request("0", "2", 0) { if (it?.tixian == null) ready++ }
        Server.await { ready == 2 }
        val lottery = lottery(home)
        val lit = mutableListOf<Int>()
        lottery.mViewModel.startLiveData.observeForever { lit += cells(lottery).indexOfFirst { it.select } }
        lottery.mDatabind.startImage.performClick()
        Server.await { Screens.texts(Screens.dialog(), "0.30").isNotEmpty() }
        // stopping on the money cell, which is cleared at the stop
        assertEquals(7, lit.last())
        assertEquals(-1, cells(lottery).indexOfFirst { it.select })
        Screens.tap(Screens.dialog(), "收下")
        // the interstitial after a withdrawal, the lottery gone
        Server.await { Screens.shown(home, "广告") }
        assertEquals(null, lottery.dialog?.takeIf { it.isShowing })
    }

    /** The lottery after a draw of [money] that the server answers with the accounts bound and the checks asked for. */
    private fun drawn(home: FragmentActivity, money: Float, wechat: Boolean, alipay: Boolean, captcha: Boolean = false): NineLotteryFragment {
        val lottery = lottery(home)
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
    fun smallAmountsGoToAlipayTwoUnboundAccountsAreOfferedTheChoiceAndAClosedCaptchaEndsTheLottery() {
        val home = Screens.home() as FragmentActivity
        drawn(home, 0.05f, true, false)
        assertEquals(1, Screens.texts(Screens.dialog(), "支付宝" + TextConstants.getText16() + "失败").size)
        drawn(home, 0.5f, false, false)
        assertTrue(Screens.dialog().findViewById<View>(com.common.withdraw.R.id.wx_select_layout) != null)
        // a withdrawal without checks keeps the lottery until its payment popup is closed
        assertEquals(false, drawn(home, 0.3f, true, true, captcha = true).isAdded)
    }

    @Test
    fun aGuestsDrawLosesToTheLoseDialogWhoseCloseBringsTheRedPacket() {
        val home = Screens.home() as FragmentActivity
        lottery(home).mDatabind.startImage.performClick()
        Server.await { Screens.texts(Screens.dialog(), "继续" + TextConstants.getText24()).isNotEmpty() }
        Screens.dialog().findViewById<View>(R.id.close_iv).performClick()
        Server.await { Screens.texts(Screens.dialog(), "0.05").isNotEmpty() }
        Screens.dialog().findViewById<View>(R.id.continue_tv).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(Screens.dialog().findViewById<View>(R.id.animation_view) != null)
    }

    @Test
    fun theCountdownDrawsByItselfAsTheStartButtonWould() {
        val home = Screens.home() as FragmentActivity
        // the user's one chance (go-type 1): its lost draw brings the red packet at once
        val lottery = lottery(home, goType = 1)
        assertTrue(lottery.mDatabind.countDownText.text.endsWith(" S后自动" + TextConstants.getText24()))
        Screens.tick(5)
        Server.await { Screens.texts(Screens.dialog(), "0.05").isNotEmpty() }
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
        Screens.tap(dialog, "翻倍领取")
        // the doubled result the video brings: its button only closes
        dialog = gold(home, true, listener)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivDouble).visibility)
        assertEquals(3, dialog.findViewById<ProgressBar>(R.id.progress).progress)
        Screens.tap(dialog, "开心收下")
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
