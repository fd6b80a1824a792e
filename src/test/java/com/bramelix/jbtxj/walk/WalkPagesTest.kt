/*
 * Opens the pages that the in-app splash leads to by position, for a signed-in user, and checks
 * their rows against what the user earned. pageOf() builds InnerSplashActivityNew with
 * EXTRA_POSITION and follows the activity it starts. rows() reads each TextView in page_rows in
 * order. watchVideo() plays a rewarded ad over the home page set up in signedIn() and waits for
 * its success callback, giving the user that video's gold.
 */
package com.bramelix.jbtxj.walk

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.home.activity.AtmWithDrawActivity
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import com.garrilix.walk.home.activity.ProfitListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.AdPresenterManager
import unnamed.AppConfig

/** The in-app splash's target pages, for a signed-in user (no splash ad). */
@RunWith(RobolectricTestRunner::class)
class WalkPagesTest {

    /**
     * Set by signedIn before every test; watchVideo shows its ad over it.
     */
    private lateinit var home: Activity

    @Before
    fun signedIn() {
        AppConfig.getInstance().setUser("u-page", "t-page")
        home = Screens.home()
    }

    private fun pageOf(position: Int): Activity {
        val intent = Intent(home, InnerSplashActivityNew::class.java).putExtra(InnerSplashActivityNew.EXTRA_POSITION, position)
        return Screens.follow(Robolectric.buildActivity(InnerSplashActivityNew::class.java, intent).setup().get())
    }

    /**
     * Every child of page_rows must be a TextView, or the cast fails.
     */
    private fun rows(page: Activity) = page.findViewById<LinearLayout>(R.id.page_rows).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /** A rewarded video watched to its end: its gold is the user's. */
    private fun watchVideo() {
        var rewarded = false
        AdPresenterManager.showBestInterFullRewardAd(home, RewardVideoParam().apply { position = 1070; type = 23000 },
            onSuccess = { rewarded = true })
        Server.await { rewarded }
    }

    @Test
    fun theWithdrawPageWithdrawsTheUsersBalanceForReviewOnlyOnceThereIsOne() {
        // A second setUser replaces signedIn's user, and the empty row list below shows this user
        // starts with no withdrawals.
        AppConfig.getInstance().setUser("u-atm", "t-atm")
        val page = pageOf(10)
        assertEquals(AtmWithDrawActivity::class.java, page.javaClass)
        assertEquals(listOf<String>(), rows(page))
        Screens.tapId(page, "page_action")
        // With no balance the action only toasts; the message is a TextConstants text followed by
        // a fixed suffix.
        Server.await { ShadowToast.getTextOfLatestToast() == TextConstants.getText22() + "不足" }
        // a video's 100 gold are 0.01 yuan
        watchVideo()
        Screens.tapId(page, "page_action")
        Server.await { rows(page).isNotEmpty() }
        val row = rows(page).single()
        // The single row starts with 0.01 from the video's 100 gold and ends with the review
        // state; the row text doubles as the failure message.
        assertTrue(row, row.startsWith("0.01" + TextConstants.getText01() + "  ") && row.endsWith("  审核中"))
    }

    @Test
    fun theCoinDetailListsTheGoldOfAWatchedRewardedVideo() {
        watchVideo()
        val page = Robolectric.buildActivity(ProfitListActivity::class.java).setup().get()
        Server.await { rows(page).isNotEmpty() }
        // The first row is the video's reward, with +100 gold.
        assertTrue(rows(page).first().startsWith("看视频奖励  +100  "))
    }
}
