package com.garrilix.walk.home.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolMainStepFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolNewsFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolUserFragment
import com.garrilix.walk.R

/**
 * The home page: the app's top-level pages, one at a time, behind a plain bottom bar.
 */
class HomeActivity : AppCompatActivity() {

    companion object {
        /** Which home dialog is up; written and read by the home steps view. */
        @JvmField
        var dialogState = 0
    }

    /** The top-level pages: tab id, title and how to make the page. */
    private class Page(val tabId: Int, val title: String, val create: () -> Fragment)

    private val pages = listOf(
        Page(R.id.home_tab_steps, "计步") { ToolMainStepFragment() },
        Page(R.id.home_tab_sport, "运动") { ToolSportsTypeFragment() },
        Page(R.id.home_tab_news, "资讯") { ToolNewsFragment() },
        Page(R.id.home_tab_mine, "我的") { ToolUserFragment() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val bar = findViewById<LinearLayout>(R.id.home_tab_bar)
        pages.forEach { page ->
            val tab = TextView(this).apply {
                id = page.tabId
                text = page.title
                gravity = android.view.Gravity.CENTER
                setTextColor(getColorStateList(R.color.home_tab_text))
                setOnClickListener { show(page) }
            }
            bar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        if (savedInstanceState == null) pages.firstOrNull()?.let { show(it) }
    }

    private fun show(page: Page) {
        val tag = page.tabId.toString()
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.forEach { if (it.tag != tag) transaction.hide(it) }
        val shown = manager.findFragmentByTag(tag)
        if (shown == null) transaction.add(R.id.home_content, page.create(), tag) else transaction.show(shown)
        transaction.commitNow()
        pages.forEach { findViewById<TextView>(it.tabId).isSelected = it === page }
    }
}
