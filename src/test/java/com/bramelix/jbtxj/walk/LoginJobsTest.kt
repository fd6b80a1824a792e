package com.bramelix.jbtxj.walk

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.bramelix.jbtxj.wxapi.WXEntryActivity
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.LoginActivity
import com.garrilix.walk.home.activity.SplashActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig

/** Sign-in from the launcher: the login page, WeChat's reply, the agreement, its links and skip. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /** The launcher, for a user who is not signed in and has not seen the sign-in page. */
    private fun login(): Activity {
        Server.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Server.await { splash.isFinishing }
        return Screens.follow(splash).also { assertEquals(LoginActivity::class.java, it.javaClass) }
    }

    @Test
    fun aWechatSignInFromTheLoginPageStoresTheUserAndGoesHome() {
        val login = login()
        // the new-user amount comes from the remote config
        assertTrue(Screens.shown(login, "0.30"))
        Screens.tapId(login, "cb_agree")
        login.findViewById<View>(R.id.dctv_wechat_login).performClick()
        // the sign-in request goes to WeChat, which grants it: its reply receiver is handed a code and the request's state
        val request = SendAuth.Req(shadowOf(login).nextStartedActivity.extras)
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { code = "c1"; state = request.state })
        Server.await { login.isFinishing }
        assertEquals(HomeActivity::class.java, Screens.follow(login).javaClass)
        val user = AppConfig.getInstance()
        assertTrue(user.getUserId().isNotEmpty())
        assertEquals(listOf("t-" + user.getUserId(), "微信用户c1", System.getProperty("app.server.url") + "img/wx-c1.png"),
            listOf(user.getToken(), user.nickname, user.avatarUrl))
    }

    @Test
    fun withoutTheAgreementTickedNoSignInIsAskedAndTheLinksAndSkipStillWork() {
        val login = login()
        Screens.tapId(login, "dctv_wechat_login")
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast())
        val protocol = login.findViewById<TextView>(R.id.tv_protocol)
        (protocol.text as Spanned).getSpans(0, protocol.text.length, ClickableSpan::class.java)[1].onClick(protocol)
        val page = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(System.getProperty("app.server.url") + "h5/privacy.html", page.getStringExtra("Url"))
        Screens.tick(1)
        assertEquals(HomeActivity::class.java, Screens.tapId(login, "tv_btn_jump").javaClass)
        assertTrue(AppConfig.getInstance().getUserId().isEmpty())
    }
}
