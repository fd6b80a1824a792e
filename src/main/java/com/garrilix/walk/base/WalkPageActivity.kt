/*
 * Builds every walk page from one shared layout. onCreate fills the title from the pageTitle
 * function, wires Back to finish, and finds the rows container. Subclasses call showRows to
 * replace the page's content with one text per row, and action to reveal the title bar's button
 * with its handler.
 */
package com.garrilix.walk.base

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.walk.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A walk page: a title bar with Back, an action button when the page has one, and the page's rows. */
open class WalkPageActivity(private val pageTitle: () -> String) : AppCompatActivity() {

    /**
     * Set in onCreate; calling showRows before then throws.
     */
    protected lateinit var rows: LinearLayout

    /** This month, as the server's records are asked for (yyyy-MM). */
    protected val month: String get() = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walk_page)
        // pageTitle is invoked here, once each time the page is created.
        findViewById<TextView>(R.id.page_title).text = pageTitle()
        findViewById<View>(R.id.page_back).setOnClickListener { finish() }
        rows = findViewById(R.id.page_rows)
    }

    /** Shows one row a text. */
    protected fun showRows(texts: List<String>) {
        // Old rows are always removed first, so an empty list leaves the page blank.
        rows.removeAllViews()
        // The padding is 24 raw pixels above and below each row; it is not scaled by screen
        // density.
        texts.forEach { rows.addView(TextView(this).apply { text = it; setPadding(0, 24, 0, 24) }) }
    }

    /**
     * Calling it again replaces the text and handler. The button stays visible once shown, and the
     * TextView is returned.
     */
    protected fun action(text: String, onClick: () -> Unit) = findViewById<TextView>(R.id.page_action).apply {
        this.text = text
        visibility = View.VISIBLE
        setOnClickListener { onClick() }
    }
}
