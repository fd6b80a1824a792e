/*
 * Binds one BMI row per value through the adapter and reads each row's status text to check the
 * band edges. Below 18.5 is 偏瘦, from 18.5 it is 正常, from 24 it is 超重, and from 28 it is 肥胖.
 */
package com.bramelix.jbtxj.tool.ui.adapter

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.bramelix.jbtxj.R
import com.garrilix.common.model.walk.ToolMainBmiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolMainBmiAdapterTest {

    @Test
    fun bmiRowsShowTheirBand() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ToolMainBmiAdapter()
        val bmis = listOf(18.4f, 18.5f, 23.9f, 24f, 27.9f, 28f)
        adapter.setList(bmis.map { ToolMainBmiModel(0L, "120", it) })
        val parent = FrameLayout(activity)
        val bands = bmis.indices.map { position ->
            val holder = adapter.createViewHolder(parent, 1)
            adapter.bindViewHolder(holder, position)
            holder.getView<TextView>(R.id.tvBmiStatus).text.toString()
        }
        assertEquals(listOf("偏瘦", "正常", "正常", "超重", "超重", "肥胖"), bands)
    }
}
