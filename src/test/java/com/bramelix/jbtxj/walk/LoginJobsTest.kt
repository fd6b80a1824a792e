/*
 * Drives the launcher's sign-in page in Robolectric for a user who is not signed in. It covers a
 * WeChat sign-in with the agreement ticked, the guard when the agreement is not ticked, the
 * privacy link and the skip, and Alipay binds whose app answer is played by replacing
 * AliAuthHelper.authTask. Each test starts from login(), which also checks that the launcher
 * landed on LoginActivity. Each test reads its outcome from AppConfig's user, the latest toast, or
 * the activity the page started next. The Alipay tests share authInfo, which only the replaced
 * auth task writes, so a null there shows the task was never called.
 */
package com.bramelix.jbtxj.walk

import android.app.Activity
import android.content.pm.PackageInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.LoginActivity
import com.garrilix.walk.home.activity.SplashActivity
import com.garrilix.walk.utils.ali.AliAuthHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AlipayBindListener
import unnamed.AlipayBinder
import unnamed.AppConfig
import unnamed.MmkvStore

/** Sign-in from the launcher: the login page, WeChat's reply, the agreement, its links and skip; the Alipay bind. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /** The launcher, for a user who is not signed in and has not seen the sign-in page. */
    private fun login(): Activity = Screens.login().also { assertEquals(LoginActivity::class.java, it.javaClass) }

    @Test
    fun aWechatSignInFromTheLoginPageStoresTheUserAndGoesHome() {
        // Without this flag the activity followed after sign-in would be the red packet page
        // rather than HomeActivity, and the assertion below would not hold.
        MmkvStore.putBoolean("KEY_NEW_USER_RED", true) // had before: home opens no new user's red packet page
        val login = login()
        // the new-user amount comes from the remote config
        assertTrue(Screens.shown(login, "0.30"))
        // The agreement is ticked before the WeChat button, since the third test shows that the
        // button only toasts without it.
        Screens.tapId(login, "cb_agree")
        login.findViewById<View>(R.id.dctv_wechat_login).performClick()
        // the sign-in request goes to WeChat, which grants it
        Screens.wechatGrants(login, "c1")
        // The user fields are read only after the page finishes, which happens once the sign-in
        // reply has been handled.
        Server.await { login.isFinishing }
        assertEquals(HomeActivity::class.java, Screens.follow(login).javaClass)
        val user = AppConfig.getInstance()
        assertTrue(user.getUserId().isNotEmpty())
        // For code c1 the token is the user id prefixed by "t-", the nickname is a fixed prefix
        // plus c1, and the head image is under app.server.url's img/ path, all from the server's
        // reply to that code.
        assertEquals(listOf("t-" + user.getUserId(), "微信用户c1", System.getProperty("app.server.url") + "img/wx-c1.png"),
            listOf(user.getToken(), user.nickname, user.headImg))
    }

    @Test
    fun aUserWhoOnlySawTheLoginPageGetsNoSplashAdNextStart() {
        login()
        // This SplashActivity is built after login(), so it starts from the state the sign-in page
        // left.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // the home page not reached yet (and no store switch): the launcher goes on without an ad
        Server.await { splash.isFinishing || Screens.shown(splash, "广告") }
        assertFalse(Screens.shown(splash, "广告"))
    }

    @Test
    fun withoutTheAgreementTickedNoSignInIsAskedAndTheLinksAndSkipStillWork() {
        val login = login()
        Screens.tapId(login, "dctv_wechat_login")
        // The toast shows that the tap was refused before any sign-in was asked; the page stays
        // open.
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast())
        val protocol = login.findViewById<TextView>(R.id.tv_protocol)
        (protocol.text as Spanned).getSpans(0, protocol.text.length, ClickableSpan::class.java)[1].onClick(protocol)
        val page = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(System.getProperty("app.server.url") + "h5/privacy.html", page.getStringExtra("Url"))
        // One tick lets the skip button act; tapId returns the activity it leads to.
        Screens.tick(1)
        assertEquals(HomeActivity::class.java, Screens.tapId(login, "tv_btn_jump").javaClass)
        // An empty user id shows that skipping signs no one in.
        assertTrue(AppConfig.getInstance().getUserId().isEmpty())
    }

    /**
     * Registers Alipay's package name with the shadow package manager, so the binder sees the app
     * as installed.
     */
    private fun installAlipay(activity: Activity) =
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })

    /** Plays the Alipay app, which can't be had: its auth answers [result]; the auth info it was asked with is kept. */
    private fun alipayAnswers(result: Map<String, String>) {
        // Returns result to every caller and records the info string it was called with.
        AliAuthHelper.authTask = { _, info -> result.also { authInfo = info } }
    }

    private var authInfo: String? = null

    @Test
    fun anAlipayBindOnTheLoginPageGoesHome() {
        val login = login()
        installAlipay(login)
        // A granted answer: the result string carries quoted fields with the auth code and the
        // user ids.
        alipayAnswers(mapOf("resultStatus" to "9000",
            "result" to "success=\"true\"&result_code=\"200\"&auth_code=\"A1\"&user_id=\"2088\"&alipay_open_id=\"op1\""))
        // The login page is its own listener, so its success handling is what finishes it.
        AlipayBinder(login, login as AlipayBindListener).bindAlipay()
        Server.await { login.isFinishing }
        // the server's auth info went to Alipay
        assertTrue(authInfo!!.startsWith("apiname=com.alipay.account.auth&app_id=1&"))
        assertEquals("支付宝登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java, Screens.follow(login).javaClass)
    }

    @Test
    fun anAlipayAuthNotGrantedOrWithoutTheAppBindsNothing() {
        // The user is signed in first, so the binds run from home and not from the sign-in page.
        AppConfig.getInstance().setUser("u-ali", "t-ali")
        val home = Screens.home()
        val failures = mutableListOf<String?>()
        val listener = object : AlipayBindListener {
            // Any success fails the test; both attempts must end in onBindFail.
            override fun onBindSuccess() = fail("bound")

            override fun onBindFail(msg: String?) {
                failures += msg
            }
        }
        // Alipay is not installed yet, so even this granted answer is never asked for, which
        // authInfo staying null confirms.
        alipayAnswers(mapOf("resultStatus" to "9000", "result" to "result_code=200&auth_code=A1&user_id=2088"))
        AlipayBinder(home, listener).bindAlipay()
        Server.await { failures.size == 1 }
        assertEquals(null, authInfo)
        installAlipay(home)
        // Now installed, but with status 6001 and an empty result the answer is not a grant, so
        // both attempts end with the same message.
        alipayAnswers(mapOf("resultStatus" to "6001", "result" to ""))
        AlipayBinder(home, listener).bindAlipay()
        Server.await { failures.size == 2 }
        assertEquals(listOf("支付宝授权失败", "支付宝授权失败"), failures)
    }
}
