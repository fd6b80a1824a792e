/*
 * Checks the ad paths from app start: the cold-start splash, a run where no ad loads, a VIP user
 * who is shown none, the mixed ad choosing the higher eCPM, and the in-app splash. Tests steer the
 * ads through system properties. clearSettings removes them after each test so they don't carry
 * into the next one. splash writes stored flags so the launcher skips sign-in, starts the server
 * and builds SplashActivity; the tests then wait with Server.await and read the screen through
 * Screens.
 */
package com.bramelix.jbtxj.ad

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.garrilix.ad.msdk.presenter.BestInterFullSplashAdPresenter
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import com.garrilix.walk.home.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AdPresenterManager
import unnamed.MmkvStore
import unnamed.TitleBarConfig

/** The ad jobs from the launcher: the cold-start and in-app splash, the mixed ad, VIP users (rewarded gold: WalkPagesTest). */
@RunWith(RobolectricTestRunner::class)
class AdJobsTest {

    /**
     * System properties last for the whole process, so they are cleared after every test.
     */
    @After
    fun clearSettings() = listOf("ad.fail", "ad.ecpm.splash", "ad.ecpm.full").forEach { System.clearProperty(it) }

    /** The launcher, for a new user who has reached the home page (past the sign-in page) before. */
    private fun splash(): Activity {
        // Written before the launcher is built, so its first read already sees them.
        MmkvStore.putInt("KEY_TO_MAIN_ACTIVITY", 0)
        MmkvStore.putBoolean("KEY_IS_JUMP_LOGIN_PAGE", true)
        Server.start()
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /**
     * Counts the children of the view set as the content layout.
     */
    private fun adsIn(activity: Activity) = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).childCount

    @Test
    fun coldStartShowsTheSplashAdAndGoesHomeWhenItCloses() {
        val splash = splash()
        // Waits until the ad's text is on screen before tapping it.
        Server.await { Screens.shown(splash, "广告") }
        // a click on an ad without eCPM info, after which the splash ad closes
        assertEquals(HomeActivity::class.java, Screens.tap(splash, "广告").javaClass)
    }

    @Test
    fun coldStartGoesHomeWhenNoAdLoads() {
        // Set before the splash is built, so its first ad request already fails.
        System.setProperty("ad.fail", "true")
        val splash = splash()
        Server.await { splash.isFinishing }
        assertEquals(HomeActivity::class.java, Screens.follow(splash).javaClass)
    }

    @Test
    fun aVipUserIsShownNoAd() {
        MmkvStore.putBoolean("KEY_IS_VIP", true)
        val splash = splash()
        Server.await { splash.isFinishing }
        // No children in the content layout means nothing, ad included, was added.
        assertEquals(0, adsIn(splash))
        val home = Screens.follow(splash)
        // A new container is attached under the content view so the feed ad has a parent to fill.
        val container = FrameLayout(home).also { home.findViewById<ViewGroup>(android.R.id.content).addView(it) }
        AdPresenterManager.showNativeFeedAd(home, container, TitleBarConfig(title = "聊天群消息"), null)
        Screens.tick(1)
        // For a VIP the container ends hidden and empty.
        assertEquals(listOf(View.GONE, 0), listOf(container.visibility, container.childCount))
    }

    @Test
    fun theMixedAdShowsWhicheverHasTheHigherEcpm() {
        val home = Screens.home()
        val results = mutableListOf<Pair<Int, String?>>()
        val callback = object : BestInterFullSplashAdPresenter.AdCallback {
            override fun onSuccess(type: Int, ecpm: String?) {
                results += type to ecpm
            }
        }
        // Splash at 300 beats full-screen at 120, so the first result should be the splash type
        // with "300".
        System.setProperty("ad.ecpm.splash", "300")
        System.setProperty("ad.ecpm.full", "120")
        AdPresenterManager.showBestInterFullSplashAd(home, "混合", callback)
        Server.await { results.size == 1 }
        // the splash ad closes; the next call, more than a second later, is let through
        Screens.tick(6)
        // Full-screen at 500 now beats splash at 300, so the second result is the full-screen type
        // with "500".
        System.setProperty("ad.ecpm.full", "500")
        AdPresenterManager.showBestInterFullSplashAd(home, "混合", callback)
        Server.await { results.size == 2 }
        assertEquals(listOf(BestInterFullSplashAdPresenter.AD_TYPE_SPLASH to "300",
            BestInterFullSplashAdPresenter.AD_TYPE_INTER_FULL to "500"), results)
    }

    @Test
    fun theInAppSplashShowsItsAdThenThePageOfItsPosition() {
        // The home screen is reached first, and its context builds the intent that carries the
        // position extra.
        val intent = Intent(Screens.home(), InnerSplashActivityNew::class.java).putExtra(InnerSplashActivityNew.EXTRA_POSITION, 13)
        val inner = Robolectric.buildActivity(InnerSplashActivityNew::class.java, intent).setup().get()
        Server.await { Screens.shown(inner, "广告") }
        assertEquals(HomeActivity::class.java, Screens.tap(inner, "广告").javaClass)
    }
}
