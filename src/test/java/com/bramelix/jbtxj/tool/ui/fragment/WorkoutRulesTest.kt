package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.Server
import com.bramelix.jbtxj.databinding.FragmentToolStartSportBindingImpl
import com.bramelix.jbtxj.databinding.FragmentToolStartTargetSportBindingImpl
import com.bramelix.jbtxj.databinding.ToolFragmentSportRecordDetailBindingImpl
import com.bramelix.jbtxj.tool.ui.adapter.ToolSportRecordAdapter
import com.bramelix.jbtxj.tool.viewmodel.ToolSportRecordDetailViewModel
import com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel
import com.garrilix.mvvm.room.manager.DatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvStore
import unnamed.SportRecord
import java.time.Duration
import java.util.Calendar
import kotlin.concurrent.thread

/**
 * The workout rules, checked on bindings built straight from their layouts (the module's binding
 * mapper is not joined yet, so the screens are not started).
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutRulesTest {

    private val testActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun typeArgs(type: String) = Bundle().apply { putString("TYPE", type) }

    private fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun freeWorkout() = ToolStartSportFragment().apply {
        arguments = typeArgs("户外跑步")
        mActivity = testActivity
        mDatabind = FragmentToolStartSportBindingImpl(null, LayoutInflater.from(testActivity).inflate(R.layout.fragment_tool_start_sport, null))
        mViewModel = ToolStartSportViewModel()
        initView(null)
    }

    private fun targetWorkout(type: String, num: String) = ToolStartTargetSportFragment().apply {
        MmkvStore.putString("SPORT_TARGET_TYPE", type)
        MmkvStore.putString("SPORT_TARGET_NUM", num)
        arguments = typeArgs("户外跑步")
        mActivity = testActivity
        mDatabind = FragmentToolStartTargetSportBindingImpl(null, LayoutInflater.from(testActivity).inflate(R.layout.fragment_tool_start_target_sport, null))
        mViewModel = ToolStartSportViewModel()
        initView(null)
    }

    @Test
    fun freeWorkoutCountsTimeAndTurnsStepsIntoKmAndKcal() {
        val fragment = freeWorkout()
        tick(3 + 3661)
        assertEquals("01:01:01", fragment.mViewModel.duration.value)
        fragment.onStepsChanged(1000, 0)
        assertEquals("1000", fragment.mViewModel.heartRate.value)
        assertEquals("2.78", fragment.mViewModel.speed.value)
        assertEquals("169", fragment.mViewModel.countdown.value)
    }

    @Test
    fun targetProgressForDistanceAndCalories() {
        val km = targetWorkout("公里", "5")
        km.onStepsChanged(1000, 0)
        assertEquals("2.78", km.mViewModel.steps.value)
        assertEquals(55.6f, km.mDatabind.progressCircle.progress, 0.01f)

        val kcal = targetWorkout("千卡", "200")
        kcal.onStepsChanged(1000, 0)
        assertEquals("169", kcal.mViewModel.steps.value)
        assertEquals(84.79f, kcal.mDatabind.progressCircle.progress, 0.01f)
    }

    @Test
    fun targetProgressAndClockForMinutes() {
        val fragment = targetWorkout("分钟", "1")
        tick(3 + 30)
        assertEquals("00:30", fragment.mViewModel.steps.value)
        assertEquals(50f, fragment.mDatabind.progressCircle.progress, 0.01f)
        tick(3900 - 30)
        assertEquals("65:00", fragment.mViewModel.steps.value)
        assertEquals("01:05:00", fragment.mViewModel.duration.value)
    }

    @Test
    fun recordsAreGroupedByDayWithDayAndTypeTotals() {
        val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        val day = 24 * 3600 * 1000L
        fun record(mode: Int, time: Long, km: String, seconds: Long, kcal: String) =
            SportRecord(mode, seconds, "", km, kcal).apply { timestamp = time }
        thread {
            DatabaseManager.instance.sportDatabase().sportDao().insert(
                record(0, noon - day, "1.50", 600, "90"),
                record(0, noon, "1.20", 300, "70"),
                record(0, noon + 3600_000, "0.80", 200, "50"),
                record(1, noon, "9.00", 900, "500")
            )
        }.join()
        val fragment = ToolSportRecordDetailFragment.newInstance("步行").apply {
            mDatabind = ToolFragmentSportRecordDetailBindingImpl(null, LayoutInflater.from(testActivity).inflate(R.layout.tool_fragment_sport_record_detail, null))
            mViewModel = ToolSportRecordDetailViewModel()
            initView(null)
            initData()
        }
        val rows = (fragment.mDatabind.recyclerView.adapter as ToolSportRecordAdapter).data
        Server.await { rows.isNotEmpty() }

        assertEquals(listOf(0, 1, 1, 0, 1), rows.map { it.itemType })
        assertEquals(listOf("2", "0.80", "1.20", "1.5", "1.50"), rows.map { it.kilometre })
        assertEquals(listOf(500L, 200L, 300L, 600L, 600L), rows.map { it.seconds })
        assertEquals(listOf("120", "50", "70", "90", "90"), rows.map { it.calories })
        assertEquals(listOf(false, false, true, false, true), rows.map { it.isNeedRadius })
        assertEquals("3.5", fragment.mViewModel.distance.value)
        assertEquals("00:18:20", fragment.mViewModel.duration.value)
        assertEquals("210", fragment.mViewModel.calories.value)
    }
}
