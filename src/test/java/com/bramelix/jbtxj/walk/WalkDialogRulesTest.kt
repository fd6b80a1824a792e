/*
 * Checks the rules behind the new user's sign-in popup and the withdraw-coin popup. signInPopup()
 * registers a calendar provider, signs in, opens home and shows NewerSignInDialog. The dialog gets
 * a launcher from an ActivityResultRegistry whose onLaunch only stores the requested input in
 * asked, so permission requests can be seen without a system dialog. reminders() counts calendar
 * events to show whether the reminder switch wrote or removed one. The gold test sets
 * KEY_USER_GOLD in MmkvStore, then checks the reward added to it and the amount shown.
 */
package com.bramelix.jbtxj.walk

import android.Manifest
import android.provider.CalendarContract
import android.widget.Switch
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import com.bramelix.jbtxj.Screens
import com.bramelix.jbtxj.Server
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.dialog.NewerSignInDialog
import com.garrilix.walk.dialog.WithdrawGoldDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import standin.CalendarProvider
import unnamed.AppConfig
import unnamed.MmkvStore
import unnamed.PopupFactory

/** Rules the sign-in and gold popups rest on: the calendar reminders' results, the user's gold total. */
@RunWith(RobolectricTestRunner::class)
class WalkDialogRulesTest {

    /**
     * Set by the registry's onLaunch; it stays null unless the popup launched a permission
     * request.
     */
    private var asked: Any? = null

    /** The new user's sign-in popup over the home page; permission requests are noted in [asked]. */
    private fun signInPopup(): Pair<FragmentActivity, Switch> {
        // Gives CalendarContract's authority a provider, so the switch's inserts and the count
        // queries have somewhere to go.
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        AppConfig.getInstance().setUser("u1", "t1")
        val home = Screens.home() as FragmentActivity
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                asked = input
            }
        }
        // The result callback is empty and onLaunch never delivers a result, so a permission
        // request alone leaves the switch off.
        val launcher = registry.register("calendar", ActivityResultContracts.RequestMultiplePermissions()) {}
        PopupFactory.createPopupBuilder(home).asCustom(NewerSignInDialog(home, SignInDataHomeBean(), launcher, {}, {})).show()
        Screens.tick(1)
        // One tick lets the popup lay out before its switch is looked up in the shown dialog.
        return home to Screens.dialog().findViewById(R.id.sts_switch_alert)
    }

    /**
     * Counts every event row; use closes the cursor, and !! makes a null cursor fail the test.
     */
    private fun reminders(home: FragmentActivity) =
        home.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use { it.count }

    @Test
    fun turningTheReminderOffRemovesItFromTheCalendar() {
        val (home, switch) = signInPopup()
        // Both calendar permissions are granted before the first click, so the switch writes the
        // reminder instead of asking.
        Shadows.shadowOf(home.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        switch.performClick()
        Server.await { switch.isChecked }
        switch.performClick()
        Screens.tick(1)
        // Turning the reminder off asks for confirmation first; only after it does the switch go
        // off and the event go away.
        Screens.tap(Screens.dialog(), "确定关闭")
        Server.await { !switch.isChecked }
        assertEquals(0, reminders(home))
    }

    @Test
    fun withoutCalendarPermissionTheReminderAsksForIt() {
        val (home, switch) = signInPopup()
        switch.performClick()
        Screens.tick(1)
        // Without grants the popup asks for write and then read, in that order, and it neither
        // turns the switch on nor writes an event.
        assertEquals(listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), (asked as Array<*>).toList())
        assertFalse(switch.isChecked)
        assertEquals(0, reminders(home))
    }

    @Test
    fun theWithdrawCoinPopupShowsTheServersGoldAndAddsARewardToTheUsers() {
        AppConfig.getInstance().setUser("u-coin", "t-coin")
        val home = Screens.home() as FragmentActivity
        // Set after home opens, so the popup starts from a total of 1000 gold.
        MmkvStore.putString("KEY_USER_GOLD", "1000")
        val popup = WithdrawGoldDialogFragment.newInstance()
        popup.show(home.supportFragmentManager, "coin")
        Screens.tick(1)
        // the task's 200 gold are the new user's gold: 0.02 yuan
        Server.await { Screens.texts(Screens.dialog(), "0.02" + TextConstants.getText01()).isNotEmpty() }
        popup.onGoldReceived(GoldBean().apply { gold = 30 }, "local")
        // The reward is added to the stored string: 1000 + 30 = 1030.
        assertEquals("1030", MmkvStore.getString("KEY_USER_GOLD"))
        // The shown amount follows the new total: 1030 / 10000 = 0.103, shown with two decimals as
        // 0.10.
        assertTrue(Screens.texts(Screens.dialog(), "0.10" + TextConstants.getText01()).isNotEmpty())
    }
}
