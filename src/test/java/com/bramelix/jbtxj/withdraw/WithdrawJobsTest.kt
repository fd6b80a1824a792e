/*
 * Exercises the withdraw popups of the common withdraw module and the walk module, each through
 * its own callbacks. It also runs the walk withdrawals end to end through the home list, the step
 * tile, TxStepHelper's checks and the home one-yuan popups. show() puts any XPopup view up over
 * its context, idles the main looper so the view is shown, and returns the dialog's views. The
 * longer tests chain server replies, played ads, WeChat or Alipay grants and the popups these
 * open. Each step waits on the view or value it changes, and two tests fix the screen size so the
 * rows they touch are laid out.
 */
package com.bramelix.jbtxj.withdraw

import android.app.Activity
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.common.withdraw.R
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.common.withdraw.dialog.WithdrawTipDialog
import com.garrilix.common_ui.dialog.MakePaymentDialog
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.StepTxData
import com.garrilix.common.bean.walk.StepWithdrawBean
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.auth.TxStepHelper
import com.garrilix.walk.auth.TxStepHelper.ResultType
import com.garrilix.walk.dialog.HomeRtaWithdrawDialog
import com.garrilix.walk.dialog.StepNumberWithdrawDialog
import com.garrilix.walk.dialog.WithdrawExtraDialog
import com.garrilix.walk.dialog.WithdrawExtraDialogFragment
import com.garrilix.walk.dialog.WithdrawFailDialog
import com.garrilix.walk.dialog.WithdrawSuccessDialog
import com.garrilix.walk.home.viewmodel.WithdrawExtraViewModel
import com.garrilix.walk.widget.RoundBackgroundSpan
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.today.step.lib.TodayStepService
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig
import unnamed.AppConfig2

/** The withdraw jobs: the popups of the common withdraw module and the walk withdrawals. */
@RunWith(RobolectricTestRunner::class)
class WithdrawJobsTest {

    /**
     * Returns Screens.dialog() after the idle, so the view returned is the popup just shown.
     */
    private fun show(popup: BasePopupView): View {
        XPopup.Builder(popup.context).asCustom(popup).show()
        ShadowLooper.idleMainLooper()
        return Screens.dialog()
    }

    @Test
    fun thePayTypeChoiceReportsTheTappedRowAndTheBindPromptItsType() {
        val home = Screens.home()
        val chosen = mutableListOf<Int>()
        val withdraw = "立即" + TextConstants.getText15()
        // Selecting the WeChat row and then withdrawing reports 1, withdrawing with the default
        // selection reports 2, and closing reports 0, giving 1, 2, 0.
        show(WithdrawSelectPayTypeDialog(home, 1.0) { chosen += it }).apply {
            findViewById<View>(R.id.wx_select_layout).performClick()
            Screens.tap(this, withdraw)
        }
        Screens.tap(show(WithdrawSelectPayTypeDialog(home, 1.0) { chosen += it }), withdraw)
        show(WithdrawSelectPayTypeDialog(home, 1.0) { chosen += it }).findViewById<View>(R.id.close_iv).performClick()
        assertEquals(listOf(1, 2, 0), chosen)

        val bound = mutableListOf<Int>()
        // Type 2 makes the prompt name Alipay, and its button hands the same 2 back.
        val prompt = show(PayBindDialog(home, 2, { bound += it }))
        assertEquals(1, Screens.texts(prompt, "支付宝" + TextConstants.getText16() + "失败").size)
        Screens.tap(prompt, "去绑定")
        assertEquals(listOf(2), bound)
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // the whole home list on one screen
    fun watchingTheVideosLeadsToAWithdrawalThatAsksForAlipayThenIsPaidOnceThoughAnEarlierBindPromptWasClosedAndAnAdSkipped() {
        AppConfig.getInstance().setUser("u-extra", "t-extra")
        val home = Screens.home() as FragmentActivity
        // The fragment's view stays null until show3 has put it up, which is why the wait checks
        // the view first.
        val extra = WithdrawExtraDialogFragment.newInstance().apply { show3(home.supportFragmentManager) }
        Server.await { extra.view != null && Screens.texts(extra.requireView(), "看第3个视频").isNotEmpty() }
        // The flow below depends on the config's sytxcs being 2.
        assertEquals(2, AppConfig2.config.sytxcs)
        // Each pass taps the next task, ticks five seconds for its video, and waits for finishNum
        // to equal the count watched: 1, then 2, then 3.
        for (watched in 1..3) {
            Screens.tap(extra.requireView(), "去完成")
            Screens.tick(5)
            Server.await { extra.mViewModel.ewjlLiveData.value?.finishNum == watched }
        }
        // closed, it has the home list loaded again: its watch-videos row has its videos watched
        Screens.touch(Screens.described(extra.requireView(), "关闭"))
        val list = home.findViewById<RecyclerView>(com.garrilix.walk.R.id.recycler_view).adapter as MultiTypeAdapter
        val row = "看广告" + TextConstants.getText15()
        // single with a predicate fails the test if no row, or more than one row, has that title.
        fun videosWatched() = list.items.filterIsInstance<HomeTask.DataBean.ListBean>().single { it.title == row }.finish_num
        Server.await { videosWatched() == 3 }
        val withdraw = "去" + TextConstants.getText15()
        fun withdrawFromTheRow() {
            var item: View = Screens.texts(home.window.decorView, row).single()
            // Climbs from the title's view to the first parent that also holds the row's button.
            while (Screens.texts(item, "去完成").isEmpty()) item = item.parent as View
            Screens.touch(Screens.texts(item, "去完成").single())
            Server.await { Screens.texts(Screens.dialog(), withdraw).isNotEmpty() }
            Screens.tap(Screens.dialog(), withdraw)
            Screens.tick(5)
        }
        // the user has not bound Alipay: the bind prompt, closed at first
        withdrawFromTheRow()
        // The first try ends here: the prompt is closed without binding.
        Screens.touch(Screens.dialog().findViewById(R.id.close_iv))
        // later, its button binds Alipay, then the withdrawal goes on to its ad, skipped by a tap
        withdrawFromTheRow()
        Screens.alipayGrants(home)
        Screens.tap(Screens.dialog(), "去绑定")
        Server.await { Screens.shown(home, "广告") }
        // The ad is skipped, so the payment is expected only on the next try.
        Screens.tap(home, "广告")
        // tried again, its ad watched: paid once, none refused as done already
        withdrawFromTheRow()
        Server.await { Screens.texts(Screens.dialog(), "+0.3").isNotEmpty() }
        // Exactly one success popup shows +0.3 and asks for three more videos.
        assertEquals(1, Screens.texts(Screens.dialog(), "再看3个视频").size)
        // the dialog left has the home list loaded again, after both replies would have come
        Server.await { videosWatched() == 0 }
        // No done-already toast: neither earlier try used up the withdrawal.
        assertTrue(!ShadowToast.showedToast("该" + TextConstants.getText15() + "已完成"))
    }

    @Test
    fun thePaymentPopupCountsUpToTheAmountAndIsTakenOnlyWhenLoggedIn() {
        val home = Screens.home()
        val results = mutableListOf<Int>()
        val popup = show(MakePaymentDialog(home, "0.30", 1, "", "支付成功弹窗底部", true, callback = { results += it }))
        // Two ticks let the count-up reach 0.30, which then appears exactly once.
        Screens.tick(2)
        assertEquals(1, Screens.texts(popup, "0.30").size)
        Screens.tap(popup, "收下")
        // Tapped while signed out, the take button reports nothing; the same tap after setUser
        // reports 1.
        assertEquals(emptyList<Int>(), results)
        AppConfig.getInstance().setUser("u-pay", "t-pay")
        Screens.tap(popup, "收下")
        assertEquals(listOf(1), results)
    }

    @Test
    fun theSuccessPopupShowsTwoDecimalsWithItsLastDigitsBoxed() {
        val home = Screens.home()
        var closed: Boolean? = null
        WithdrawSuccessDialog.show(home, "12.5", 0, 1) { closed = it }
        ShadowLooper.idleMainLooper()
        val popup = Screens.dialog()
        val text = popup.findViewById<TextView>(com.garrilix.walk.R.id.amount_text).text as Spanned
        val boxed = text.getSpans(0, text.length, RoundBackgroundSpan::class.java).sortedBy { text.getSpanStart(it) }
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        // 12.5 is shown as 12.50; its boxed spans, sorted by start, are 2, 5 and 0, so the leading
        // 1 and the point are not boxed.
        assertEquals(listOf("12.50", "2", "5", "0"), listOf(text.toString()) + boxed)
        assertEquals(1, Screens.texts(popup, "微信" + TextConstants.getText15()).size)
        // The action reports true to the show callback.
        popup.findViewById<View>(com.garrilix.walk.R.id.action_image).performClick()
        // no sign-in reminder is in the calendar yet, so it asks for one
        assertEquals(true, closed)
    }

    /**
     * stepsToGo sets both the walked count, 3000 minus it, and the steps left: 500 to go leaves
     * 2500 walked, and 0 leaves 3000.
     */
    private fun stepBean(stepsToGo: Int) = StepWithdrawBean("0.3", 3000, 3000 - stepsToGo, stepsToGo,
        StepTxData("cap-1", false, false, "", "0.3", true, false, "step", "step-1", 1, false, 1), TextConstants.getText15())

    @Test
    fun theStepButtonWithdrawsOnlyOnceTheStepsAreReached() {
        val home = Screens.home()
        var asked = 0
        Screens.tick(1)
        // 500 steps short, so the button does not call back.
        show(StepNumberWithdrawDialog(home, stepBean(500)) { asked++ }).findViewById<View>(com.garrilix.walk.R.id.tv_withdraw).performClick()
        assertEquals(0, asked)
        Screens.tick(1)
        show(StepNumberWithdrawDialog(home, stepBean(0)) { asked++ }).findViewById<View>(com.garrilix.walk.R.id.tv_withdraw).performClick()
        assertEquals(1, asked)
    }

    @Test
    fun theTwinPopupsWorkThroughTheirOwnCalls() {
        val home = Screens.home()
        AppConfig.getInstance().setUser("u-twin", "t-twin")
        val results = mutableListOf<String>()
        // Type 2 again names Alipay; its bind callback records "bind 2", and the cancel callback
        // is not reached.
        val fail = show(WithdrawFailDialog(home, 2, { results += "bind $it" }, { results += "cancel" }))
        assertEquals(1, Screens.texts(fail, "支付宝" + TextConstants.getText16() + "失败").size)
        Screens.tap(fail, "去绑定")
        // The callback gets the action, the done count and the needed count; the button gives 1
        // with 0 of 3 watched.
        val extra = show(WithdrawExtraDialog(home, WithdrawExtraViewModel()) { action, done, need -> results += "$action $done/$need" })
        Server.await { Screens.texts(extra, "看第3个视频").isNotEmpty() }
        extra.findViewById<View>(com.garrilix.walk.R.id.btn_action).performClick()
        // The amount 0.3f is shown as +0.3, and the continue button reports 1.
        val success = show(WithdrawSuccessNewDialog(home, 2, 0.3f, "ok", "next") { results += "success $it" })
        assertEquals(1, Screens.texts(success, "+0.3").size)
        Screens.tap(success, "继续" + TextConstants.getText09())
        // The got-it button reports 0, although the popup was built with 1.
        Screens.tap(show(WithdrawTipDialog(home, 1) { results += "tip $it" }), "知道了")
        // The order follows the taps, and each popup calls only its own callback.
        assertEquals(listOf("bind 2", "1 0/3", "success 1", "tip 0"), results)
    }

    @Test
    fun aNewWechatAccountIsOfferedItsOneYuanAtHomeEntryWhichAlipayTakesThenTheSuccessPopupShowsIt() {
        val home = Screens.wechatSignedInHome("c-rta")
        // the server tells that the account, made at this sign-in, is an RTA target: home opens its one-yuan popup
        Server.await { ShadowDialog.getLatestDialog()?.isShowing == true &&
            Screens.texts(Screens.dialog(), "1.00" + TextConstants.getText01()).isNotEmpty() }
        Screens.alipayGrants(home)
        // Alipay is granted just before this touch, so taking the money binds the account and then
        // pays, ending in the success popup's 1.00.
        Screens.touch(Screens.texts(Screens.dialog(), "领到支付宝").single())
        Server.await { Screens.dialog().findViewById<TextView>(com.garrilix.walk.R.id.amount_text)?.text?.toString() == "1.00" }
        // The config's isRta_is_tx flag is set once the payment has gone through.
        assertTrue(AppConfig2.config.isRta_is_tx)
    }

    /** The home step tile with [steps] steps walked: the server's popup for them, whose button is then touched. */
    private fun withdrawSteps(home: Activity, steps: Int): View {
        // The tile's text is awaited, so the server popup asked for next uses these steps.
        TodayStepService.setSteps(steps)
        Server.await { home.findViewById<TextView>(com.garrilix.walk.R.id.stepCountTv).text.startsWith("累计走了${steps}步") }
        // the tile's word where it is drawn
        Screens.touch(Screens.texts(home.window.decorView, "步数").single())
        Server.await { ShadowDialog.getLatestDialog()?.isShowing == true && Screens.texts(Screens.dialog(), "$steps").isNotEmpty() }
        val popup = Screens.dialog()
        Screens.tick(1)
        Screens.touch(popup.findViewById(com.garrilix.walk.R.id.tv_withdraw))
        return popup
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // the header's step tile above the bottom bar
    fun theStepTileWithdrawsOnceWechatIsBoundAndABiggerOneEndsAtThePhoneCheck() {
        AppConfig.getInstance().setUser("u-step", "t-step")
        val home = Screens.home()
        // 5000 steps: 0.3 yuan with no check, once the user binds WeChat as asked (WeChat grants it)
        val popup = withdrawSteps(home, 5000)
        Screens.wechatGrants(home, "c-step")
        Server.await { Screens.texts(Screens.dialog(), "+0.3").isNotEmpty() }
        Screens.touch(Screens.described(Screens.dialog(), "关闭"))
        Screens.tick(1)
        // The success popup and then the step popup are closed, so the next tile touch finds its
        // own popup as the latest dialog.
        Screens.touch(popup.findViewById(com.garrilix.walk.R.id.iv_close))
        // 10000 steps: 0.6 yuan asks for the phone check, which gets no phone
        withdrawSteps(home, 10000)
        // The phone check gets no phone number, so it fails with this toast.
        Server.await { ShadowToast.getTextOfLatestToast() == "验证失败，请重新验证!" }
    }

    @Test
    fun theChecksComeInOrderBindThenCaptchaThenPhone() {
        AppConfig.getInstance().setUser("u-checks", "t-checks")
        val home = Screens.home()
        val outcomes = mutableListOf<ResultType>()
        // The callback keeps only the result type.
        val helper = TxStepHelper(home).apply { callback = { type, _ -> outcomes += type } }
        // The argument order differs from the names: the second field is phone, the third is
        // captcha and the sixth is wechat.
        fun data(wechat: Boolean, captcha: Boolean, phone: Boolean) =
            StepTxData("cap-1", phone, captcha, "", "0.3", wechat, false, "step", "step-1", 1, false, 1)
        // The three calls yield BIND, then PERMISSION, then only the failed-check toast; no third
        // outcome is recorded.
        helper.dispatchStep(data(false, true, true))
        helper.dispatchStep(data(true, false, true))
        helper.dispatchStep(data(true, true, true))
        Server.await { ShadowToast.getTextOfLatestToast() == "验证失败，请重新验证" }
        assertEquals(listOf(ResultType.BIND, ResultType.PERMISSION), outcomes)
    }

    @Test
    fun theHomeWithdrawNowPopupPaysAfterItsRewardVideo() {
        val home = Screens.wechatSignedInHome("c-home")
        Screens.alipayGrants(home)
        var paid: String? = null
        // The last callback receives the amount paid.
        val popup = show(HomeRtaWithdrawDialog(home, true, {}, { paid = it }))
        // the user has not bound Alipay: the button binds it, then the video plays
        Screens.tap(popup, "立即" + TextConstants.getText15() + "至支付宝")
        // Five ticks play the reward video, after which the payment comes back as 1.00.
        Screens.tick(5)
        Server.await { paid != null }
        assertEquals("1.00", paid)
    }
}
