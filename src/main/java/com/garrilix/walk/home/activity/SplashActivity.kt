/*
 * Launcher splash. An empty FrameLayout becomes the content so the ad has a container. Only after
 * AppConfig2 has loaded is a LoaderSplashPresenter made, and an ad is awaited in a coroutine tied
 * to the activity's lifecycle. With no ad the splash goes straight on; with one, the ad is shown
 * in the container and the next page opens when it closes. toHome always finishes the splash, so
 * back never returns to it.
 */
package com.garrilix.walk.home.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.garrilix.ad.msdk.presenter.LoaderSplashPresenter
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.utils.navigate
import kotlinx.coroutines.launch
import unnamed.AppConfig2
import unnamed.MmkvStore

/**
 * The cold-start splash (the launcher): loads the remote config, then shows the splash ad to a user the ad
 * code treats as new, and opens the home page (or first the sign-in page) when the ad closes or none loads.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        AppConfig2.load {
            val presenter = LoaderSplashPresenter(this)
            lifecycleScope.launch {
                // A null ad means none loaded; return@launch toHome() moves on at once and ends
                // the coroutine.
                if (presenter.awaitSplashAd(this@SplashActivity) == null) return@launch toHome()
                presenter.showSplashAd(container, "开屏", object : LoaderSplashPresenter.SplashCallback {
                    // Only the close moves on; a shown ad starts nothing by itself.
                    override fun success() {}

                    override fun onClose() = toHome()
                })
            }
        }
    }

    /** Goes on to the home page (or first the sign-in page). */
    private fun toHome() {
        // a user who is not signed in is led to the sign-in page first, until it has been shown once
        if (!AppContextHolder.isLoggedIn() && !MmkvStore.getBoolean("KEY_IS_JUMP_LOGIN_PAGE")) {
            navigate("/b_walk_feed/LoginActivity", null)
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()
    }
}
