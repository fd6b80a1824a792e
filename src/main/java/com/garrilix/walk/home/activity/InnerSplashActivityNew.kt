/*
 * Shows an in-app splash ad between screens, then forwards to a target screen chosen by an integer
 * extra. onCreate sets up a full-screen window with no title, reads EXTRA_POSITION into
 * targetType, and then takes one of two paths. If the user is logged out and the open-screen
 * switch is on, it hands control to InnerSplashPresenter, whose ad-closed callback calls
 * startActivity(); otherwise it calls startActivity() at once. startActivity() launches the mapped
 * screen, finishes this one and applies a fade, and finish() also drops the activity from
 * ActivityStackManager.
 */
package com.garrilix.walk.home.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import com.gyf.immersionbar.ImmersionBar
import com.garrilix.ad.msdk.presenter.InnerSplashPresenter
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.walk.R
import com.garrilix.walk.base.BaseFragmentActivity
import com.garrilix.walk.plays.activity.CircleLotteryActivity
import com.garrilix.walk.plays.activity.LuckyFlopActivity
import com.garrilix.walk.plays.activity.LuckyRedActivity

import unnamed.AppConfig2

/**
 * 应用内开屏广告
 */
class InnerSplashActivityNew : BaseFragmentActivity() {

    companion object{
        @JvmField
        var EXTRA_POSITION = "POSITION"//从哪个页面跳过来的启动页
    }

    //从哪个页面跳过来的启动页
    private var targetType = -1

    private fun startActivity() {
        // Guards against an ad-closed callback that arrives after the activity is already closing
        // or destroyed. In that case nothing is launched and finish is not called again.
        if (isFinishing || isDestroyed) return
        when (targetType) {
            //大转盘
            2 -> {
                startActivity(Intent(this, CircleLotteryActivity::class.java));
            }
            //红包
            3 -> {
                startActivity(Intent(this, LuckyRedActivity::class.java));
            }
            //提现页面
            10->{
                startActivity(Intent(this, AtmWithDrawActivity::class.java));
            }
            //首页
            13->{
                startActivity(Intent(this, HomeActivity::class.java));
            }
            //翻牌
            0->{
                startActivity(Intent(this, LuckyFlopActivity::class.java));
            }
        }
        // Runs for every targetType. For example, a value of 5 simply closes the splash and
        // reveals whatever screen lies below it.
        finish()
        //淡出动画
        overridePendingTransition(R.anim.anim_fade_in,R.anim.anim_fade_out)
    }

    /**
     * 将当前的Activity从堆栈里面删除
     */
    override fun finish() {
        super.finish()
        // Removal comes after super.finish(), so the stack manager stops tracking this activity on
        // every finish path, including the one in startActivity().
        ActivityStackManager.getInstance().remove(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏Title
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //锁定当前屏幕方向
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        //全屏显示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_inner_splash_new)
        var intent = intent
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            targetType = bundle!!.getInt(EXTRA_POSITION, -1)
        }

        // The listener is attached before the ad is requested, so closing the ad routes through
        // startActivity().
        if (!AppContextHolder.isLoggedIn() && AppConfig2.config.isAppOpenScreenSwitch) {

            val presenter = InnerSplashPresenter.getOrCreate(this)
            presenter.setListener(object : InnerSplashPresenter.SplashListener{
                override fun onAdClosed() {
                    startActivity()
                }
            })
            // The second argument is true only when the target is 13, the home screen.
            presenter.showRewardVideo(this, targetType == 13)
        }else{
            //登陆了就不显示开屏广告
            startActivity()
        }

    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor("#ffffff")
            .navigationBarColor("#ffffff")
            .init()
    }
}
