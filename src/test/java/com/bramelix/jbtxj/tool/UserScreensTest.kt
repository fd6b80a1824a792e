/*
 * Opens the home screen before each test and walks through the user centre and its entries: the
 * FAQ web page, profile edit, about, settings and account cancellation. It also covers the news
 * tab's web page and the step ranking. Each test checks what a screen shows, stores and starts.
 * State lives in MmkvStore and AppConfig, so each test sets the user or stored values it needs
 * before opening a screen. Anything that waits on the server polls through Server.await until the
 * expected text or value appears.
 */
package com.bramelix.jbtxj.tool

import android.app.Activity
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Screens.shown
import com.bramelix.jbtxj.Screens.tap
import com.bramelix.jbtxj.Screens.tapId
import com.bramelix.jbtxj.Server
import com.bramelix.jbtxj.tool.ui.activity.SportResultReplaceActivity
import com.bramelix.jbtxj.tool.ui.fragment.LogOutFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolNewsFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportResultFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportRankFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportRecordFragment
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.webview.AndroidJsInterface
import com.garrilix.common.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import unnamed.AppConfig
import unnamed.AppConfig2
import unnamed.MmkvStore
import java.io.File

/** The user centre and the other tabs' jobs, run from the app's start. */
@RunWith(RobolectricTestRunner::class)
class UserScreensTest {

    private lateinit var home: Activity

    @Before
    fun start() {
        home = ToolApp.start()
    }

    /**
     * Prefixes a path with the base URL read from the "app.server.url" system property, which
     * gives the same URLs the screens load.
     */
    private fun server(path: String) = System.getProperty("app.server.url") + path

    /**
     * Returns only once "关于我们" is shown, so later lookups find the whole page drawn.
     */
    private fun mine(): Activity = tapId(home, "home_tab_mine").also { Server.await { shown(it, "关于我们") } }

    @Test
    fun userCentreShowsTodayAgainstTargetsAndOpensItsEntries() {
        MmkvStore.putString("TODAY_STEP_DATA", "4321")
        MmkvStore.putString("KEY_DAY_TARGET_STEP", "8000")
        val mine = mine()
        // Today's stored 4321 steps show against the stored 8000 target. The online-service entry
        // and the cancellation entry must not appear on this page.
        assertTrue(listOf("游客", "ID: ", "4321", "/8000", "/12", "/500", "每日打卡", "冥想音乐", "运动记录").all { shown(mine, it) })
        assertTrue(listOf("关于我们", "设置", "常见问题", "用户协议", "隐私政策").all { shown(mine, it) })
        assertFalse(shown(mine, "在线客服") || shown(mine, "注销" + TextConstants.getText03()))

        val faq = tap(mine, "常见问题")
        assertTrue(faq is WebViewActivity)
        assertEquals(server("h5/about.html?item=2"), faq.intent.getStringExtra("Url"))
        val page = faq.findViewById<WebView>(R.id.web_view)
        // Two history entries let the page go back. So web_back must call goBack exactly once, and
        // the activity stays open.
        shadowOf(page).pushEntryToHistory(server("h5/about.html?item=2"))
        shadowOf(page).pushEntryToHistory(server("h5/about.html?item=3"))
        tapId(faq, "web_back")
        assertEquals(1, shadowOf(page).goBackInvocations)
        assertFalse(faq.isFinishing)
        // By this point the URL of item 6 is stored under the "注销" key. It is the same URL the
        // cancellation page loads in the cancellation test.
        assertEquals(server("h5/about.html?item=6"), MmkvStore.getString("注销"))
        val records = tap(mine, "运动记录")
        assertEquals(0, Screens.fragment<ToolSportRecordFragment>(records).mDatabind.viewPager.currentItem)
    }

    @Test
    fun nicknameIsEditedAndMayNotBeEmpty() {
        val edit = tap(mine(), "编辑资料")
        tap(edit, "游客")
        // Confirming with the name field untouched is refused with a toast, and the dialog stays
        // showing. Only after a name is typed does confirming show it on the page and store it
        // under EDIT_USER_NAME.
        tap(Screens.dialog(), "确定")
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        Screens.dialog().findViewById<EditText>(R.id.etNickName)!!.setText("跑者")
        tap(Screens.dialog(), "确定")
        Screens.tick(1)
        assertTrue(shown(edit, "跑者"))
        assertEquals("跑者", MmkvStore.getString("EDIT_USER_NAME"))
    }

    @Test
    fun aboutShowsNameAndVersion() {
        val about = tap(mine(), "关于我们")
        assertTrue(shown(about, "计步工具") && shown(about, "当前版本：V1.0.0"))
        assertTrue(Screens.texts(about.window.decorView, "APP备案号：").isEmpty())
    }

    @Test
    fun settingsClearTheCacheAndSendAWithdrawalToTheSystemPage() {
        // the cache holds only this file (not the images that the home page cached, when it started first)
        home.cacheDir.listFiles()!!.forEach { it.deleteRecursively() }
        // 3 × 1048576 bytes shows as "3.00MB", so sizes are divided by 1024 × 1024 and given two
        // decimals.
        File(home.cacheDir, "big").writeBytes(ByteArray(3 * 1048576))
        val settings = tap(mine(), "设置")
        assertTrue(shown(settings, "3.00MB"))
        tap(settings, "清除缓存")
        Screens.tick(1)
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(settings, "0.00MB"))

        tap(settings, "撤回隐私授权")
        // With no signed-in user, the withdrawal shows no dialog at all. After setUser it asks
        // first, and 去设置 opens the system details page of this app's package.
        assertEquals(null, ShadowDialog.getLatestDialog())
        AppConfig.getInstance().setUser("u1", "t1")
        tap(settings, "撤回隐私授权")
        tap(Screens.dialog(), "去设置")
        val system = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.action)
        assertEquals("package:com.bramelix.jbtxj", system.dataString)
        assertTrue(tap(settings, "注销" + TextConstants.getText03()).let { Screens.fragment<LogOutFragment>(it).isAdded })
    }

    @Test
    fun accountCancellationNeedsTheAgreementThenClearsTheUser() {
        // the server forgets the cleared account's token
        AppConfig.getInstance().setUser("u-cleared", "t-cleared")
        val cancel = tap(tap(mine(), "设置"), "注销" + TextConstants.getText03())
        val page = Screens.fragment<LogOutFragment>(cancel).mDatabind
        assertEquals(server("h5/about.html?item=6"), shadowOf(page.webView).lastLoadedUrl)
        // The action button stays hidden until the agreement page reports it has finished loading.
        // It then shows disabled until the first child of the row is clicked, which enables it.
        assertFalse(page.actionText.isShown)
        shadowOf(page.webView).webViewClient.onPageFinished(page.webView, null)
        Screens.tick(1)
        assertTrue(page.actionText.isShown && !page.actionText.isEnabled)
        (page.linearLayout.getChildAt(0)).performClick()
        Screens.tick(1)
        assertTrue(page.actionText.isEnabled)

        // Confirming sends the cancellation to the server. The success dialog's 确定 leaves the user
        // id as an empty string and finishes both this page and home.
        page.actionText.performClick()
        tap(Screens.dialog(), "确认注销")
        Server.await { Screens.texts(Screens.dialog(), "注销成功").isNotEmpty() }
        tap(Screens.dialog(), "确定")
        assertEquals("", AppConfig.getInstance().getUserId())
        assertTrue(cancel.isFinishing && home.isFinishing)
    }

    @Test
    fun newsTabShowsTheConfiguredPageAndBackGoesBackInIt() {
        val news = tapId(home, "home_tab_news")
        // The web view is the first child of the fragment's layout rather than a binding field, so
        // it is fetched by position.
        val web = Screens.fragment<ToolNewsFragment>(news).mDatabind.relativeLayout.getChildAt(0) as WebView
        assertEquals(server("h5/news.html"), shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).getJavascriptInterface("android") is AndroidJsInterface)
        shadowOf(web).setCanGoBack(true)
        // View has no public getter for its key listener, so it is read by reflection from the
        // view's listener holder. With canGoBack set, a back press is consumed and turns into one
        // goBack.
        val keys = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener")
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, shadowOf(web).goBackInvocations)
    }

    @Test
    fun rankingWithoutARankingPageComesFromTheServerAndTakesLikes() {
        // An empty ranking URL makes the ranking screen fill its list from the server rather than
        // from a web page.
        AppConfig2.config = AppConfig2.config.copy(step_rank_url = "")
        // two users' walks, recorded by the result page a walk's end opens; the ranking puts the most steps first
        for ((user, steps) in listOf("r1" to "27000", "r2" to "33000")) {
            AppConfig.getInstance().setUser(user, "t-$user")
            // Starts the result page with a walk of the given steps, follows to it, and waits for
            // its upload. This way the server holds each user's steps before the ranking is read.
            SportResultReplaceActivity.start(ToolSportResultFragment(), home, "步行", steps, "0.50", "00:01:00", "10", "0", "60")
            val upload = Screens.fragment<ToolSportResultFragment>(Screens.follow(home)).mViewModel.submitResult
            Server.await { upload.value != null }
        }
        val rank = tap(home, "步数排行")
        Server.await { shown(rank, "用户r2") }
        assertTrue(shown(rank, "排行榜"))
        val row = { i: Int -> Screens.fragment<ToolSportRankFragment>(rank).mDatabind.rankList.getChildAt(i) }
        // Rows are read by position. 33000 steps ranks above 27000, so r2 comes first.
        assertEquals(listOf("用户r2", "33000", "用户r1", "27000"), (0..1).flatMap { i ->
            listOf(R.id.tvToolSportRankName, R.id.tvToolSportRankWalk).map { row(i).findViewById<TextView>(it).text.toString() } })
        // The like on the second row toggles: one tap shows 1, and a second tap brings it back to
        // 0.
        row(1).findViewById<View>(R.id.ivToolSportRankLike).performClick()
        Screens.tick(1)
        assertEquals("1", row(1).findViewById<TextView>(R.id.tvToolSportRankLike).text.toString())
        row(1).findViewById<View>(R.id.ivToolSportRankLike).performClick()
        Screens.tick(1)
        assertEquals("0", row(1).findViewById<TextView>(R.id.tvToolSportRankLike).text.toString())
    }
}
