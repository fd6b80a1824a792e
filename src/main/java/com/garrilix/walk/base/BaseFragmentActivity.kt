/*
 * Calls the subclass's initStatusBar right after the platform's onCreate, so it runs before any
 * content that a subclass sets after calling super.
 */
package com.garrilix.walk.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A page of the walk area: it sets up its status bar as it is created. */
abstract class BaseFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
    }

    abstract fun initStatusBar()
}
