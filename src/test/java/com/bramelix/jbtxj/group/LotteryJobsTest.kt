package com.bramelix.jbtxj.group

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.utils.TextConstants
import com.garrilix.group.R
import com.garrilix.group.ui.dialog.NineLotteryGoldDialogFragment
import com.garrilix.group.viewmodel.NineLotteryViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig

/** The chat's nine-grid lottery: its draws, the cash withdrawal, the red packet and the gold reward. */
@RunWith(RobolectricTestRunner::class)
class LotteryJobsTest {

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
            // every cell but the middle one (the start button) lights, the last lit is the stop cell
            assertEquals(listOf(0, 1, 2, 3, 5, 6, 7, 8), lit.toSortedSet().toList())
            assertEquals(stop, lit.last())
        }
    }
}
