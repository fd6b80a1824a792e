package com.garrilix.walk.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppConfig2

/**
 * The cold-start splash (the launcher): loads the remote config, then opens the home page and
 * closes itself.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppConfig2.load {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }
}
