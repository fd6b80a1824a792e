/*
 * Brings a test to the group screens. newUser resets per-user state, feedHome writes flags and
 * opens the group tab, and chat opens a group and waits for its page data. The remaining helpers
 * read or tap the chat's rows, envelopes and lottery. Each works on the live views and view models
 * of the activities that Screens returns, and waits with Server.await wherever a server reply is
 * due.
 */
package com.bramelix.jbtxj.group

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.garrilix.common.network.Status
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.utils.LoginUtils
import com.garrilix.group.R
import com.garrilix.group.chat_group.bean.MessageLeftRedEnvelopeBean
import com.garrilix.group.chat_group.ui.fragment.ChatGroupFragment
import com.garrilix.group.ui.fragment.NineLotteryFragment
import me.drakeet.multitype.MultiTypeAdapter
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.AppConfig
import unnamed.MmkvStore

/** Test helper: the home's group page and a group's chat, reached by taps. */
object GroupApp {

    /** The group whose envelopes each ask for a video (the code hides its name's first word). */
    val rainGroup get() = TextConstants.getText12() + "雨群"

    /** A new user (the stand-in server keeps each user's balance and messages); the app's sounds play. */
    fun newUser() {
        // A nanoTime-based id gives every test a user the server holds nothing for yet.
        AppConfig.getInstance().setUser("g" + System.nanoTime(), "t")
        // the taps' debounce times are kept for the process: a test starts with none
        (LoginUtils::class.java.getDeclaredField("lastTimes").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Every media file reports a 300 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
    }

    /**
     * The home's group page; unless [firstEntry], the day's ad and the one-time jump into the first group are
     * done, and unless [signIn], the first run's WeChat sign-in; a [guest] skipped the sign-in page.
     */
    fun feedHome(firstEntry: Boolean = false, signIn: Boolean = false, guest: Boolean = false): Activity {
        // All flags are written before the home screen is built, which reads them.
        MmkvStore.putBoolean("KEY_IS_FIRST_LOGIN", signIn)
        if (!firstEntry) {
            MmkvStore.putBoolean("KEY_IS_FIRST_ENTER", false)
            // A timestamp of now marks the day's ad as already shown.
            MmkvStore.putLong("DDYL_LAST_MAIN_AD_TIME", System.currentTimeMillis())
        }
        // A guest has no stored user, and the sign-in page's skip button is tapped instead of
        // signing in.
        if (guest) AppConfig.getInstance().clearUserInfo()
        val home = if (guest) Screens.tapId(Screens.login(), "tv_btn_jump") else Screens.home()
        Screens.tapId(home, "home_tab_group")
        // The group list comes from the server, so the tab counts as loaded once a known group
        // name shows.
        Server.await { Screens.shown(home, "新人福利群") }
        return Screens.follow(home)
    }

    /** Taps [group] on the home's group page: its chat, once loaded. */
    fun chat(home: Activity, group: String): Activity = Screens.tap(home, group).also { chat ->
        Server.await { page(chat).mViewModel.pageData.value?.status == Status.SUCCESS }
        // A zero tick runs the tasks already due after the data arrives, so rows are bound before
        // anything reads them.
        Screens.tick(0)
    }

    fun page(chat: Activity) = Screens.fragment<ChatGroupFragment>(chat)

    /**
     * Reads the adapter's item list, which holds the beans rather than the views.
     */
    fun rows(chat: Activity): List<*> = (chat.findViewById<RecyclerView>(R.id.rv_group).adapter as MultiTypeAdapter).items

    fun envelopes(chat: Activity) = rows(chat).filterIsInstance<MessageLeftRedEnvelopeBean>()

    /** Taps the first claimable envelope (its animation is what the user taps), then waits out the ad's pause. */
    fun openEnvelope(chat: Activity) {
        // Only shown animations with a click listener count. The first in view-tree order is
        // tapped.
        views(chat.findViewById(R.id.rv_group), LottieAnimationView::class.java).first { it.hasOnClickListeners() && it.isShown }.performClick()
        Screens.tick(1)
    }

    /** Opens the group's envelopes, each after its video, until the extra-withdrawal bar's videos are all watched. */
    fun watchAll(chat: Activity) {
        while (!Screens.shown(chat, "3/3")) {
            // Status 1 marks an envelope still to open. Waiting until none is left shows the open
            // was recorded before the next round.
            Server.await { envelopes(chat).any { it.hb_status == 1 } }
            openEnvelope(chat)
            Server.await { envelopes(chat).none { it.hb_status == 1 } }
            // the arrival's animation plays once its window shows (Robolectric leaves a dialog's window hidden)
            views(Screens.dialog(), LottieAnimationView::class.java).forEach { it.onVisibilityAggregated(true) }
            // Three seconds let the arrival dialog play out before the bar is checked again.
            Screens.tick(3)
        }
    }

    /** Taps the extra-withdrawal bar, its videos watched: the lottery it opens, its grid loaded. */
    fun lottery(chat: Activity): NineLotteryFragment {
        page(chat).mDatabind.moneyWithdrawLayout.root.performClick()
        Screens.tick(0)
        // last takes the most recently added lottery fragment.
        val lottery = (chat as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NineLotteryFragment>().last()
        // Waits until both the view and the grid's adapter exist before the lottery is returned.
        Server.await { lottery.view != null && lottery.mDatabind.lotteryGrid.adapter != null }
        return lottery
    }

    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        // Depth-first; the children of a matching view are not searched, and hidden views are
        // included, unlike Screens.texts.
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }
}
