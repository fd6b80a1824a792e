/*
 * Builds the target-workout fragment by hand on a bare activity, with its binding inflated
 * straight from the layout and its view model set. It then feeds the fragment steps, or lets the
 * looper's clock run, to check the calorie and minute targets. The target type and number are
 * stored in MmkvStore before initView is called.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.FragmentToolStartTargetSportBindingImpl
import com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvStore
import java.time.Duration

/**
 * The target kinds the workout screens' tests (WorkoutScreensTest, a distance target) leave out,
 * checked on the target workout's binding built straight from its layout.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutRulesTest {

    private val testActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun targetWorkout(type: String, num: String) = ToolStartTargetSportFragment().apply {
        MmkvStore.putString("SPORT_TARGET_TYPE", type)
        MmkvStore.putString("SPORT_TARGET_NUM", num)
        arguments = Bundle().apply { putString("TYPE", "户外跑步") }
        // The fragment is never attached, so its activity, binding and view model are set directly
        // before initView runs.
        mActivity = testActivity
        mDatabind = FragmentToolStartTargetSportBindingImpl(null, LayoutInflater.from(testActivity).inflate(R.layout.fragment_tool_start_target_sport, null))
        mViewModel = ToolStartSportViewModel()
        initView(null)
    }

    @Test
    fun targetProgressForCalories() {
        val kcal = targetWorkout("千卡", "200")
        kcal.onStepsChanged(1000, 0)
        // For a calorie target, the steps field shows kcal: 1000 steps give 169. 84.79% of 200 is
        // about 169.6, so the circle uses the unrounded value while the text drops the fraction.
        assertEquals("169", kcal.mViewModel.steps.value)
        assertEquals(84.79f, kcal.mDatabind.progressCircle.progress, 0.01f)
    }

    @Test
    fun targetProgressAndClockForMinutes() {
        val fragment = targetWorkout("分钟", "1")
        // The first 3 s are the start countdown. 30 s into a 1-minute target is 50%, shown as
        // mm:ss.
        tick(3 + 30)
        assertEquals("00:30", fragment.mViewModel.steps.value)
        assertEquals(50f, fragment.mDatabind.progressCircle.progress, 0.01f)
        // At 3900 s (65 minutes), the target text keeps counting minutes past 60 as "65:00", while
        // the duration rolls over into hours.
        tick(3900 - 30)
        assertEquals("65:00", fragment.mViewModel.steps.value)
        assertEquals("01:05:00", fragment.mViewModel.duration.value)
    }
}
