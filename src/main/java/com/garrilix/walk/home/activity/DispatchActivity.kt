/*
 * Shows a task passed in by launch as two text rows: its url and the gold it rewards.
 */
package com.garrilix.walk.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.base.WalkPageActivity

/** A home task of a type the home list has no page of: the task and its reward (extras "url", "rewardGold", "type"). */
class DispatchActivity : WalkPageActivity({ "任务" }) {

    companion object {
        @JvmStatic
        fun launch(context: Context, url: String, rewardGold: String, type: Int) = context.startActivity(
            Intent(context, DispatchActivity::class.java).putExtra("url", url).putExtra("rewardGold", rewardGold).putExtra("type", type))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing url shows an empty row; a rewardGold of "20" gives "+20" followed by the unit
        // text.
        showRows(listOf(intent.getStringExtra("url").orEmpty(), "+" + intent.getStringExtra("rewardGold") + TextConstants.getText06()))
    }
}
