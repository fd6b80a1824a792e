/*
 * Drives each tool screen the way a user would: start from the launcher, tap labelled views, then
 * check what is shown and stored. State is read straight from its stores: MMKV keys, Room DAOs,
 * Robolectric shadows of WebView, MediaPlayer and Toast, and the player singletons. Screens load
 * and save off the main thread, so checks that follow a tap go through ToolApp.idle or
 * ToolApp.await rather than asserting at once. Room calls go through io, and media tests first fix
 * track length with tracksLastOneMinute.
 */
package com.bramelix.jbtxj.tool

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.tool.player.GlobalMusicPlayer
import com.bramelix.jbtxj.tool.player.PlaylistPlayer
import com.bramelix.jbtxj.tool.widget.LineChartView
import com.garrilix.common.webview.BaseJsInterface
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.today.step.lib.TodayStepService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig
import unnamed.AppConfig2
import unnamed.MmkvStore
import unnamed.WeightRecord
import kotlin.concurrent.thread

/** The part-1 tool jobs, each reached from the launcher by taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ToolJobsTest {

    /**
     * Runs the query on a new thread and joins it, so Room work is kept off the test's main
     * thread. If the query throws, the exception stays on that thread and the caller gets a
     * NullPointerException from the non-null assertion.
     */
    private fun <T> io(query: () -> T): T {
        var result: T? = null
        thread { result = query() }.join()
        return result!!
    }

    /**
     * Every track Robolectric's MediaPlayer loads reports 60 000 ms of length and takes 100 ms to
     * prepare, which is why the media tests idle 100 ms after a tap before checking playback.
     */
    private fun tracksLastOneMinute() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 100) }

    @Test
    fun stepsHomeShowsTodaysStepsRingsMusicAndTools() {
        TodayStepService.setSteps(4321)
        // The home page rounds for display: 4321 steps show 2.6 km and 161 kcal, while the stored
        // values below keep more digits.
        ToolApp.start().assertShows("4321", "43 %", "2.6", "21 %", "161", "32 %", "目标管理", "步数排行", "困难决定", "助眠音乐1")
        // The three day totals are written to MMKV as strings, with distance at two decimals
        // (2.59) and energy at one (161.2).
        assertEquals(listOf("4321", "2.59", "161.2"), listOf("KEY_DAY_STEP", "KEY_DAY_DISTANCE", "KEY_DAY_CONSUMPTION").map { MmkvStore.getString(it) })
    }

    @Test
    fun dailyTargetsAreSavedAndSetTheRings() {
        TodayStepService.setSteps(4321)
        val home = ToolApp.start()
        // Each tap picks a value in the targets page's pickers; nothing is stored until save.
        val targets = home.tap("目标管理").apply { tap("8000步"); tap("10公里"); tap("498千卡") }
        // Saving closes the targets page, and its finishing flag is the check that save went
        // through.
        assertTrue(targets.tap("保存").isFinishing)
        assertEquals(listOf("8000", "10", "498"), listOf("STEP", "DISTANCE", "CONSUMPTION").map { MmkvStore.getString("KEY_DAY_TARGET_$it") })
        // The home rings only take the new targets after the clock has run on.
        ToolApp.idle(5000)
        // Rates against the saved targets: 4321 / 8000 = 54.0 % gives 54, 2.59 / 10 = 25.9 %
        // rounds to 26, 161.2 / 498 = 32.4 % gives 32.
        home.assertShows("54 %", "26 %", "32 %")
    }

    @Test
    fun webToolsLoadTheirPagesWithTheBridgeAndBackGoesBackInThePage() {
        val home = ToolApp.start()
        val rank = home.tap("步数排行")
        assertEquals(AppConfig2.config.step_rank_url, shadowOf(rank.findViewById<WebView>(R.id.jlWebView)).lastLoadedUrl)
        val decide = home.tap("困难决定")
        val web = decide.findViewById<WebView>(R.id.jlWebView)
        assertEquals(AppConfig2.config.decide_url, shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("android") as BaseJsInterface
        // The user is set after the page loads, so a matching uid shows the bridge reads the
        // current user when it is called, not when it is created.
        AppConfig.getInstance().setUser("u7", "t7")
        assertEquals("u7", bridge.getUid())

        // Two history entries give the page somewhere to go back to, so Back should move within
        // the page instead of closing it.
        shadowOf(web).pushEntryToHistory(System.getProperty("app.server.url") + "h5/decide.html?q=2")
        shadowOf(web).pushEntryToHistory(System.getProperty("app.server.url") + "h5/decide.html?q=3")
        // On a device the focused page gets Back and hands it, unused, to its key listener; Robolectric's
        // web view has no size (so no focus) and no such hand-over, so the listener is called here.
        val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(web)
        val onKey = info.javaClass.getDeclaredField("mOnKeyListener").apply { isAccessible = true }.get(info) as View.OnKeyListener
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) onKey.onKey(web, KeyEvent.KEYCODE_BACK, KeyEvent(action, KeyEvent.KEYCODE_BACK))
        // Down and up together cause one step back, not two.
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(decide.isFinishing)
        // Closing through the JS bridge finishes the page once the main looper has run.
        bridge.close()
        ToolApp.idle()
        assertTrue(decide.isFinishing)
    }

    @Test
    fun weightRecordKeepsTheWeightsTheGapAndOneRowADay() {
        val dao = DatabaseManager.instance.weightDatabase().weightDao()
        // A row dated three days back, so today's entries form a separate row and the chart has
        // days to fill between them.
        io { dao.insert(WeightRecord("", 100).apply { date -= 3 * 24 * 3600 * 1000L }) }
        val weight = ToolApp.start().tap("记录体重")
        weight.tap("当前体重(斤)").tap("102斤").tap("确定")
        weight.tap("目标体重(斤)").tap("118斤").tap("确定")
        // A second current weight on the same day replaces the 102 row instead of adding one.
        weight.tap("当前体重(斤)").tap("104斤").tap("确定")
        // The gap is target minus current: 118 − 104 = 14.
        weight.assertShows("104", "14", "118")
        ToolApp.await { io { dao.getWeightList() }.size == 2 }
        assertEquals(listOf(100f, 104f), io { dao.getWeightList() }.map { it.getWeight() })
        // the chart's points stand at their days: 100 from three days ago until today's 104
        val chart = weight.findViewById<LineChartView>(R.id.lineChatView)
        // The plotted values are private, so they are read by reflection; the chart fills them in
        // after loading, hence the await.
        val series = LineChartView::class.java.getDeclaredField("series").apply { isAccessible = true }
        // One series, one point per day: the old 100 held across the two empty days, then today's
        // 104.
        ToolApp.await { series.get(chart) == listOf(listOf(100f, 100f, 100f, 104f)) }
    }

    @Test
    fun bmiCalculatorStoresTheLevelAndARowTheWeightPageShows() {
        val home = ToolApp.start()
        // 122 jin is 61 kg, so BMI = 61 / 1.72² = 61 / 2.9584 ≈ 20.62.
        home.tap("记录体重").tap("计算BMI").apply { tap("172厘米"); tap("122斤") }.tap("计算并保存")
        assertEquals(20.62f, MmkvStore.getFloat("BMI_LEVEL_NUM"), 0.001f)
        val dao = DatabaseManager.instance.bmiDatabase().bmiDao()
        ToolApp.await { io { dao.getBmiList() }.isNotEmpty() }
        assertEquals(listOf("122" to 20.62f), io { dao.getBmiList() }.map { it.weightNum to it.weight })

        val weight = home.tap("记录体重")
        // The weight page loads the BMI row asynchronously, so the check waits for its weight to
        // appear.
        ToolApp.await { "122斤" in weight.screen().texts() }
        val shown = weight.screen().texts()
        // The level label is the text straight after "BMI" in screen order.
        assertEquals("正常", shown[shown.indexOf("BMI") + 1])
        weight.assertShows("20.62", "122斤")
    }

    @Test
    fun bloodTypeAsksForBothParentsThenShowsTheChildTypes() {
        val page = ToolApp.start().tap("血型测算")
        page.tap("父亲血型").tap("AB型")
        // Lets the choice dialog close and the pick reach the page before the next tap.
        ToolApp.idle(100)
        page.tap("开始测算")
        // With only one parent chosen, the calculation stops at a toast.
        assertEquals("请选择血型", ShadowToast.getTextOfLatestToast())
        page.tap("母亲血型").tap("O型")
        ToolApp.idle(100)
        page.assertShows("AB型", "O型")
        page.tap("开始测算")
        page.assertShows("A型、B型", "O型、AB型")
    }

    @Test
    fun musicListHasAPagePerLevelAndOpensThePlayer() {
        val list = ToolApp.start().tap("更多")
        list.assertShows("全部", "助眠", "放松", "专注", "助眠音乐1")
        list.tap("放松")
        val page = list.screen().texts()
        assertTrue("放松音乐2" in page && "助眠音乐1" !in page)
        assertEquals("放松音乐2", list.tap("放松音乐2").findViewById<TextView>(R.id.musicPlayTitle).text)
    }

    @Test
    fun musicPlayerPlaysPausesAndTimesForASignedInUser() {
        tracksLastOneMinute()
        val player = ToolApp.start().tap("助眠音乐1")
        ToolApp.idle(100)
        val toggle = player.findViewById<ViewGroup>(R.id.musicPlayToggle)
        // The toggle's second child is shown only while playing.
        fun showsPause() = toggle.getChildAt(1).isShown
        assertTrue(GlobalMusicPlayer.isPlaying() && showsPause())
        player.tap(toggle)
        assertFalse(GlobalMusicPlayer.isPlaying() || showsPause())
        player.tap(toggle)
        assertTrue(GlobalMusicPlayer.isPlaying() && showsPause())

        val time = player.findViewById<TextView>(R.id.musicPlayTime)
        player.tap("定时播放").tap("30分钟").tap("确定")
        assertFalse(time.isShown)
        // Without a signed-in user the timer's confirm does not take effect: the countdown stays
        // hidden and the dialog stays open.
        player.assertShows("确定")
        AppConfig.getInstance().setUser("u1", "t1")
        player.tap("确定")
        // A 30-minute timer has counted down a few seconds once it reads 29:5x.
        ToolApp.await { time.text.matches(Regex("29:5\\d")) }
        assertTrue(time.isShown)
        player.tap("定时播放").tap("循环播放").tap("确定")
        // Choosing loop replaces the countdown text and makes the player loop.
        assertEquals("循环播放", time.text)
        assertTrue(GlobalMusicPlayer.isLooping())
    }

    @Test
    fun backgroundSoundsPlayThePageAsAPlaylistAndPage() {
        tracksLastOneMinute()
        val sounds = ToolApp.start().tap("运动").tap("背景音乐")
        sounds.assertShows("轻音乐", "自然", "白噪音", "声音315873-0")
        assertFalse("推荐" in sounds.screen().texts())
        sounds.tap("声音315873-1")
        ToolApp.idle(100)
        assertTrue(PlaylistPlayer.isPlaying())
        // Tapping one track loads the whole page of 12 as the playlist and starts at the tapped
        // index.
        assertEquals(1 to 12, PlaylistPlayer.currentIndex to PlaylistPlayer.playlist.size)
        sounds.tap("声音315873-1")
        // Tapping the playing track again pauses it.
        assertFalse(PlaylistPlayer.isPlaying())
        // a track of another tab played in between: the paused track's tap plays it again (tabs are
        // clicked: the tab row's scroll animation never ends here, and a touch during it only stops it)
        Screens.tap(sounds, "自然")
        ToolApp.idle(1000)
        sounds.tap("声音315874-0")
        Screens.tap(sounds, "轻音乐")
        ToolApp.idle(1000)
        sounds.tap("声音315873-1")
        ToolApp.idle(100)
        assertTrue(PlaylistPlayer.isPlaying())
        assertEquals("声音315873-1", PlaylistPlayer.playlist[PlaylistPlayer.currentIndex].title)

        val refresh = sounds.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val items = sounds.findViewById<RecyclerView>(R.id.rvSound).adapter!!
        refresh.autoLoadMore()
        // Loading more appends a second page of 12; the wait also covers the layout going back to
        // its idle state.
        ToolApp.await { items.itemCount == 24 && refresh.state == RefreshState.None }
        refresh.autoRefresh()
        // Refresh replaces the list with the first page alone.
        ToolApp.await { items.itemCount == 12 }
    }
}
