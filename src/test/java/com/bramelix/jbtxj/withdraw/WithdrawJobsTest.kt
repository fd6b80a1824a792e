package com.bramelix.jbtxj.withdraw

import android.view.View
import com.bramelix.jbtxj.Screens
import com.common.withdraw.R
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.garrilix.common.utils.TextConstants
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The withdraw jobs: the popups of the common withdraw module and the walk withdrawals. */
@RunWith(RobolectricTestRunner::class)
class WithdrawJobsTest {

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
        show(WithdrawSelectPayTypeDialog(home, 1.0) { chosen += it }).apply {
            findViewById<View>(R.id.wx_select_layout).performClick()
            Screens.tap(this, withdraw)
        }
        Screens.tap(show(WithdrawSelectPayTypeDialog(home, 1.0) { chosen += it }), withdraw)
        show(WithdrawSelectPayTypeDialog(home, 1.0) { chosen += it }).findViewById<View>(R.id.close_iv).performClick()
        assertEquals(listOf(1, 2, 0), chosen)

        val bound = mutableListOf<Int>()
        val prompt = show(PayBindDialog(home, 2, { bound += it }))
        assertEquals(1, Screens.texts(prompt, "支付宝" + TextConstants.getText16() + "失败").size)
        Screens.tap(prompt, "去绑定")
        assertEquals(listOf(2), bound)
    }
}
