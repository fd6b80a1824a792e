package com.garrilix.walk.home.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.garrilix.ad.msdk.presenter.LoaderSplashPresenter
import kotlinx.coroutines.launch
import unnamed.AppConfig2
import unnamed.MmkvStore

/**
 * The cold-start splash (the launcher): loads the remote config, then shows the splash ad to a user the ad
 * code treats as new, and opens the home page when the ad closes or none loads.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        AppConfig2.load {
            val presenter = LoaderSplashPresenter(this)
            lifecycleScope.launch {
                if (presenter.awaitSplashAd(this@SplashActivity) == null) return@launch toHome()
                presenter.showSplashAd(container, "开屏", object : LoaderSplashPresenter.SplashCallback {
                    override fun success() {}

                    override fun onClose() = toHome()
                })
            }
        }
    }

    /** Goes on to the home page; from now on the splash ad no longer waits for the store switch. */
    private fun toHome() {
        MmkvStore.putInt("KEY_TO_MAIN_ACTIVITY", 0)
        // (the sign-in page joins here: a user who is not signed in is led to it first)
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
