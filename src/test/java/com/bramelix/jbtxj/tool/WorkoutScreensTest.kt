/*
 * Runs the workout features from the launched home screen. It covers the sport tab's totals per
 * type, the permission gate, the target picker, free and target workouts fed by a shadow step
 * counter, the result page with its upload, and the history grouped by day. A step-counter sensor
 * is added before each test. steps() sends it absolute totals, so the first reading in a workout
 * is its baseline and later readings count from it. Records go in and out through the sport DAO on
 * a joined thread. tick advances the main looper's clock to drive countdowns and timers.
 */
package com.bramelix.jbtxj.tool

import android.Manifest
import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Screens.shown
import com.bramelix.jbtxj.Screens.tap
import com.bramelix.jbtxj.Screens.tick
import com.bramelix.jbtxj.Server
import com.bramelix.jbtxj.tool.player.PlaylistPlayer
import com.bramelix.jbtxj.tool.ui.activity.SportResultReplaceActivity
import com.bramelix.jbtxj.tool.ui.adapter.ToolSportRecordAdapter
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportRecordDetailFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportRecordFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportTargetResultFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolStartSportFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolStartTargetSportFragment
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import unnamed.MmkvStore
import unnamed.SportRecord
import java.util.Calendar
import kotlin.concurrent.thread

/** The workout jobs, run from the app's start: sport tabs, workouts, results and their history. */
@RunWith(RobolectricTestRunner::class)
class WorkoutScreensTest {

    private lateinit var home: Activity
    private lateinit var sensors: SensorManager

    @Before
    fun start() {
        home = Screens.home()
        sensors = home.getSystemService(SensorManager::class.java)!!
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
    }

    private fun allowActivityRecognition() = shadowOf(home.application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)

    /** The step counter reports [total] steps since the device started. */
    private fun steps(total: Int) = shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), floatArrayOf(total.toFloat())).build())

    private fun records(mode: Int): List<SportRecord> {
        var list = emptyList<SportRecord>()
        // The query runs on its own thread, and join waits for it, so the list is assigned before
        // it is returned.
        thread { list = DatabaseManager.instance.sportDatabase().sportDao().getSportRecords(mode) }.join()
        return list
    }

    private fun save(vararg records: SportRecord) =
        thread { DatabaseManager.instance.sportDatabase().sportDao().insert(*records) }.join()

    /**
     * The mode picks the sport type. In these tests, mode 0 records count for walking and mode 1
     * records for outdoor running.
     */
    private fun record(mode: Int, time: Long, km: String, seconds: Long, kcal: String) =
        SportRecord(mode, seconds, "", km, kcal).apply { timestamp = time }

    /** Sport tab, the walking page's start button (index 0 is the tab title). */
    private fun startWalk() = tap(Screens.tapId(home, "home_tab_sport"), "步行", 1)

    /** Holds the finish button (shown while paused) until it fills. */
    private fun finish(workout: Activity, button: View): Activity {
        // The finish button is visible only while paused, so a running workout is paused first.
        // The press is never released; two seconds of ticks let the hold complete before following
        // to the page it opens.
        if (!button.isShown) tap(workout, "暂停")
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        tick(2)
        return Screens.follow(workout)
    }

    @Test
    fun sportTabShowsEachTypeWithItsTotalDistance() {
        val noon = System.currentTimeMillis()
        // The two mode-1 records of 1.20 and 0.80 km sum to the "2" shown for outdoor running. The
        // single mode-0 record of 1.50 km shows as "1.5" on the first tab.
        save(record(1, noon, "1.20", 300, "70"), record(1, noon, "0.80", 200, "50"), record(0, noon, "1.50", 600, "90"))
        val sport = Screens.tapId(home, "home_tab_sport")
        Server.await { shown(sport, "1.5") }
        tap(sport, "户外跑步")
        Server.await { shown(sport, "2") }
        assertTrue(shown(sport, "累计户外跑步距离"))
        tap(sport, "骑行")
        assertEquals(3, sport.findViewById<ViewPager2>(R.id.vpSport)!!.currentItem)
        assertTrue(shown(sport, "累计骑行距离"))
    }

    @Test
    fun startingAWorkoutNeedsActivityRecognition() {
        val sport = startWalk()
        val asked = shadowOf(sport).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), asked.requestedPermissions.toList())
        assertTrue(shadowOf(home.application).latestPopupWindow.isShowing)

        // A denied result (-1) sends the user to the app's system details page with a toast and
        // closes the popup. Once the permission is granted, the same start button opens the
        // workout.
        sport.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        val settings = shadowOf(sport).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.bramelix.jbtxj", settings.dataString)
        assertEquals("请打开运动权限", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(home.application).latestPopupWindow.isShowing)

        allowActivityRecognition()
        val workout = tap(sport, "步行", 1)
        assertTrue(Screens.fragment<ToolStartSportFragment>(workout).isAdded)
    }

    @Test
    fun workoutTargetIsSavedAndStartsTheTargetWorkout() {
        allowActivityRecognition()
        val sport = tap(Screens.tapId(home, "home_tab_sport"), "目标运动")
        tap(Screens.dialog(), "时长")
        // Choosing 时长 stores the minute type with 10 as its number before any value is picked.
        assertEquals("分钟" to "10", MmkvStore.getString("SPORT_TARGET_TYPE") to MmkvStore.getString("SPORT_TARGET_NUM"))
        tap(Screens.dialog(), "20分钟")
        assertEquals("20", MmkvStore.getString("SPORT_TARGET_NUM"))
        tap(Screens.dialog(), "开始步行")
        val workout = Screens.follow(sport)
        tick(3)
        assertTrue(Screens.fragment<ToolStartTargetSportFragment>(workout).isAdded)
        assertTrue(shown(workout, "目标：20分钟"))
    }

    /** Background music playing, as chosen under 背景音乐. */
    private fun playing(vararg titles: String) {
        // Each title becomes a playlist item with a local URL. Registering a ten-minute media info
        // for that URL lets the shadow player prepare it, and the track does not end during the
        // test.
        PlaylistPlayer.playlist = titles.map { title ->
            val url = "http://127.0.0.1/audio/$title.mp3"
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(600_000, 0))
            Gson().fromJson("{\"title\":\"$title\",\"audiourl\":\"$url\"}", SoundTypeListBean.Result.Data.Data_2::class.java)
        }.toMutableList()
        PlaylistPlayer.currentIndex = 0
        PlaylistPlayer.playCurrent()
        tick(1)
    }

    @Test
    fun freeWorkoutCountsDownStepsAndTimePausesAndSavesTheRecord() {
        allowActivityRecognition()
        playing("雨声", "海浪", "鸟鸣")
        val workout = startWalk()
        // The countdown shows "3" first. The readings 5000 and then 6000 count as 1000 steps, and
        // four seconds of ticks leave one second on the workout clock.
        assertTrue(shown(workout, "3"))
        steps(5000)
        steps(6000)
        tick(4)
        // 1000 steps give 2.78 km and 169 kcal, so each step counts 0.00278 km. The first playlist
        // title is shown as the current track.
        assertTrue(listOf("1000", "2.78", "169", "00:00:01", "步行中…", "雨声").all { shown(workout, it) })

        val screen = Screens.fragment<ToolStartSportFragment>(workout).mDatabind
        // secondImage moves on to the next track. fourthImage stops playback when clicked while
        // playing, and it is clicked once more before the timing goes on.
        screen.secondImage.performClick()
        tick(1)
        assertTrue(shown(workout, "海浪"))
        screen.fourthImage.performClick()
        assertFalse(PlaylistPlayer.isPlaying())
        screen.fourthImage.performClick()

        tick(60)
        tap(workout, "暂停")
        // The clock read at the pause must not move during ten more seconds of ticks.
        val clock = screen.tenthText.text.toString()
        assertTrue(clock.startsWith("00:01:0"))
        tick(10)
        assertTrue(shown(workout, "暂停中…") && shown(workout, clock))
        // A full back press during the workout only shows the toast and keeps the screen open.
        workout.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        workout.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals("正在步行中，请结束后再退出", ShadowToast.getTextOfLatestToast())
        assertFalse(workout.isFinishing)

        val result = finish(workout, screen.progressButton)
        assertTrue(workout.isFinishing)
        assertFalse(PlaylistPlayer.isPlaying())
        assertTrue(listOf("本次步行记录", "1000", "2.78", clock, "169").all { shown(result, it) })
        Server.await { records(0).isNotEmpty() }
        val saved = records(0).single()
        assertEquals(listOf("2.78", "169", clock), listOf(saved.kilometre, saved.calories, saved.keepTime))
        // elapsedTime holds whole seconds: the 60 s before the pause plus the clock's last two
        // digits. For example, "00:01:03" gives 63.
        assertEquals(60L + clock.takeLast(2).toLong(), saved.elapsedTime)
    }

    /** Sport tab, 目标运动, the picker's first choice (1 公里), 开始步行. */
    private fun startOneKmWalk(): Activity {
        allowActivityRecognition()
        val sport = tap(Screens.tapId(home, "home_tab_sport"), "目标运动")
        tap(Screens.dialog(), "开始步行")
        return Screens.follow(sport)
    }

    @Test
    fun targetWorkoutShowsProgressAndStoresItOnFinishing() {
        val workout = startOneKmWalk()
        val screen = Screens.fragment<ToolStartTargetSportFragment>(workout).mDatabind
        // 100 is the baseline, so 300 counts 200 steps: 0.556 km, shown as "0.56" and 55.6% of the
        // 1 km target. 500 then gives 400 steps and 1.112 km, stored as 111.2% on finishing and
        // saved as "1.11".
        steps(100)
        tick(4)
        steps(300)
        tick(1)
        assertTrue(shown(workout, "目标：1公里") && shown(workout, "0.56") && shown(workout, "200"))
        assertEquals(55.6f, screen.progressCircle.progress, 0.01f)
        steps(500)
        tick(1)
        val result = finish(workout, screen.btnProgress)
        assertEquals(111.2f, MmkvStore.getFloat("SPORT_TARGET_PROGRESS"), 0.01f)
        assertTrue(shown(result, "恭喜你完成目标！") && shown(result, "400"))
        Server.await { records(0).isNotEmpty() }
        assertEquals("1.11", records(0).single().kilometre)
    }

    @Test
    fun resultScreenShowsTheWorkoutAndUploadsIt() {
        val workout = startOneKmWalk()
        steps(100)
        tick(4)
        steps(200)
        tick(1)
        val result = finish(workout, Screens.fragment<ToolStartTargetSportFragment>(workout).mDatabind.btnProgress)
        assertTrue(result is SportResultReplaceActivity)
        // Only 100 counted steps fall short of 1 km. The page shows 0.28 km from 0.278, so
        // distance is rounded to two decimals. It shows 16 kcal from about 16.96, so calories lose
        // their fraction.
        assertTrue(listOf("很遗憾你未能完成目标！", "本次步行记录", "100", "0.28", "16", "00:00:02").all { shown(result, it) })
        val upload = Screens.fragment<ToolSportTargetResultFragment>(result).mViewModel.submitResult
        Server.await { upload.value != null }
    }

    @Test
    fun historyGroupsATypesRecordsByDayWithTotals() {
        // Setting the hour to 12 keeps noon plus one hour on the same day and noon minus 24 hours
        // on the day before.
        val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        val day = 24 * 3600 * 1000L
        save(record(1, noon - day, "1.50", 600, "90"), record(1, noon, "1.20", 300, "70"),
            record(1, noon + 3600_000, "0.80", 200, "50"), record(0, noon, "9.00", 900, "500"))
        val sport = Screens.tapId(home, "home_tab_sport")
        tap(sport, "户外跑步")
        Server.await { shown(sport, "3.5") }
        val history = tap(sport, "3.5") as FragmentActivity
        val pages = Screens.fragment<ToolSportRecordFragment>(history)
        assertEquals(1, pages.mDatabind.viewPager.currentItem)
        val run = history.supportFragmentManager.fragments
            .filterIsInstance<ToolSportRecordDetailFragment>().first { it.arguments?.getString("TYPE") == "户外跑步" }
        val rows = (run.mDatabind.recyclerView.adapter as ToolSportRecordAdapter).data
        Server.await { rows.isNotEmpty() }
        // Rows run newest day first. Each day has a header of type 0 with its totals, then its
        // records of type 1, newest first. For example, today's header holds 1.20 + 0.80 = 2 km,
        // 300 + 200 = 500 s and 70 + 50 = 120 kcal.
        assertEquals(listOf(0, 1, 1, 0, 1), rows.map { it.itemType })
        // Header distances drop trailing zeros ("2", "1.5"), while records keep two decimals.
        assertEquals(listOf("2", "0.80", "1.20", "1.5", "1.50"), rows.map { it.kilometre })
        assertEquals(listOf(500L, 200L, 300L, 600L, 600L), rows.map { it.seconds })
        assertEquals(listOf("120", "50", "70", "90", "90"), rows.map { it.calories })
        // isNeedRadius is true only on the last record of each day.
        assertEquals(listOf(false, false, true, false, true), rows.map { it.isNeedRadius })
        // The page totals are 1100 s shown as 00:18:20, 3.5 km and 210 kcal across both days. The
        // mode-0 record of 9.00 km is left out.
        assertEquals(listOf("00:18:20", "3.5", "210"), run.mDatabind.run { listOf(firstValueText, secondValueText, thirdValueText) }.map { it.text.toString() })
        tap(history, "骑行")
        assertEquals(3, pages.mDatabind.viewPager.currentItem)
        val ride = history.supportFragmentManager.fragments.filterIsInstance<ToolSportRecordDetailFragment>()
            .first { it.arguments?.getString("TYPE") == "骑行" }
        assertTrue(Screens.texts(ride.mDatabind.root, "暂无运动记录").isNotEmpty())
    }
}
