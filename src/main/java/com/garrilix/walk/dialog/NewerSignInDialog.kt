/*
 * Shows a centred sign-in popup with the daily gold entries in a grid, a calendar-reminder switch
 * and a withdraw button. onCreate binds the layout, registers with EventBus, and takes the first
 * is_today entry as todayGold before giving the whole list to the adapter. Withdraw either starts
 * a reward video or hands todayGold straight to todaySignInCallback. After the video, a SIGN_IN
 * AnswerHomeSignInEvent hands it out. The switch sets pendingRemind and runs syncCalendarRemind,
 * whose callback or a SignCalendarRemindEvent sets the switch and its label.
 */
package com.garrilix.walk.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.SignCalendarRemindEvent
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.event.AdEventType
import com.garrilix.common.event.AnswerHomeSignInEvent
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.LoginUtils
import com.garrilix.common.utils.ToastUtil
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogNewerSignInBinding
import com.garrilix.walk.home.adapter.NewerSignInAdapter
import com.garrilix.walk.utils.calendarutil.SignRemindCalendarUtil
import com.garrilix.walk.widget.GridSpacingItemDecoration
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.PopupFactory
import unnamed.dp2px

@SuppressLint("ViewConstructor")
class NewerSignInDialog(
    activity: Activity,
    private val signInData: SignInDataHomeBean?,
    private var signPermissionsLauncher: ActivityResultLauncher<Array<String>>,
    private val todaySignInCallback: (SignInDataHomeBean.DailyGold) -> Unit,
    private val cancelCallback: () -> Unit
) : BaseCenterPopup(activity, cancelCallback) {
    
    /**
     * Kept as a property so the calendar checks, permission callback and confirm dialog can reach
     * the activity after construction.
     */
    private val activity4: Activity = activity
    private var remindCalendarUtil: SignRemindCalendarUtil? = null
    private var binding: DialogNewerSignInBinding? = null
    private var todayGold: SignInDataHomeBean.DailyGold? = null
    private val itemAdapter by lazy { NewerSignInAdapter() }
    /**
     * Passed to enableRemind: set true by the switch's add path and false by the removal
     * confirmation.
     */
    private var pendingRemind = false

    override fun getImplLayoutId(): Int = R.layout.dialog_newer_sign_in


    /**
     * The position SIGN_IN matches the only event type onAnswerHomeSignInEvent acts on.
     */
    private fun playRewardVideo() {
        val param = RewardVideoParam()
        param.taskId = ""
        param.did = ""
        param.position = AdEventType.SIGN_IN
        param.type = 5000
        startRewardVideo(param)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerHomeSignInEvent(event: AnswerHomeSignInEvent?) {
        event?.apply {
            if (type == AdEventType.SIGN_IN) {
                dismissPopup()
                // bind_zfb is copied from the outer data onto the day entry just before handing it
                // out, so the callback sees the current binding flag. Without an is_today entry in
                // daily_gold there is nothing to hand out.
                todayGold?.apply { bind_zfb = signInData?.bind_zfb ?: false }
                todayGold?.let { todaySignInCallback.invoke(it) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: SignCalendarRemindEvent?) {
        // Events arriving after the activity is destroyed or the popup is dismissed are dropped,
        // so no views of a closed popup are touched.
        if (activity4.isDestroyed) return
        if (isPopupDismissed) return;
        event?.apply {
            binding?.switchRemind?.isChecked = result
            binding?.tvSignInTipSecond?.text = if (result) "开" else "关"
            ToastUtil.show(if (result) "已成功添加至日历" else "已从日历中删除")
        }
    }


    fun syncCalendarRemind() {
        if (remindCalendarUtil == null) remindCalendarUtil = SignRemindCalendarUtil()
        // The callback is reassigned on every call. An argument of 0 starts the calendar
        // permission request; any other value reads the reminder state back from the calendar.
        remindCalendarUtil?.callBack = { requestPermission ->
            // 0 表示需要申请日历权限
            if (requestPermission == 0) {
                signPermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    )
                )
            } else {
                // The switch follows the calendar's actual state, not pendingRemind, so a failed
                // add leaves it off. Only success shows a toast.
                val isCalendarEnabled = !SignRemindCalendarUtil.isRemindAbsent(activity4)
                if (isCalendarEnabled) ToastUtil.show("已成功添加至日历")
                binding?.tvSignInTipSecond?.text = if (isCalendarEnabled) "开" else "关"
                binding?.switchRemind?.isChecked = isCalendarEnabled
            }
        }
        remindCalendarUtil?.enableRemind(activity4, pendingRemind)
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any binding use; every later access is null-safe.
        binding = DataBindingUtil.bind(popupImplView)
        // EventBus throws if the same subscriber registers twice, so the check guards a repeated
        // onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        showAd(binding?.flAdContainer, BottomADParam(true, "答题首页签到弹窗底部", ""))
        binding?.apply {
            dialog = ClickHandler()
            val spannableString = SpannableString("登录7日领32").apply {
                // The span covers the last two characters, length - 2 up to length, and sets them
                // to 43dp, since the second argument makes the size dip.
                setSpan(AbsoluteSizeSpan(43, true), length - 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvDesc.text = spannableString
            switchRemind.showText = false
            // The switch starts on when a calendar reminder is present.
            switchRemind.isChecked = !SignRemindCalendarUtil.isRemindAbsent(activity4)
            tvSignInTipSecond.text = if (switchRemind.isChecked) "开" else "关"

            (switchRemind).apply {
                setOnClickListener {
                    // The tap forces isChecked back to the current calendar state so the switch
                    // does not flip by itself. The real result arrives later through the sync
                    // callback or the remind event.
                    if (!SignRemindCalendarUtil.isRemindAbsent(activity4)) {
                        isChecked = true
                        showCloseCalendarDialog()
                    } else {
                        isChecked = false
                        pendingRemind = true
                        this@NewerSignInDialog.syncCalendarRemind()
                    }
                }
            }
            val shakeAnimation: Animation = AnimationUtils.loadAnimation(activity4, R.anim.btn_scale_anim)
            clContent.animation = shakeAnimation
        }
        setupRecyclerView()
        // A null or empty daily_gold leaves the adapter empty and todayGold null. For entries
        // [day1, day2 (is_today), day3], todayGold is day2 and dayCount is day2's jlsp_num. If
        // several entries are flagged, the first one wins.
        signInData?.daily_gold?.takeIf { it.isNotEmpty() }?.let { dailyGold ->
            val find = ArrayList<SignInDataHomeBean.DailyGold>().apply {
                dailyGold.filter { item->
                    item.is_today
                }.forEach {
                    add(it)
                }
            }
            if (find.isNotEmpty()) {
                todayGold = find[0];
                binding?.dayCount = find[0].jlsp_num
            }
            itemAdapter.setData(dailyGold)
        }
    }

    private fun setupRecyclerView() {
        binding?.rvSignIn?.apply {
            // This is the first access to the lazy adapter, so it is created here.
            val itemAdapter = this@NewerSignInDialog.itemAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    dp2px(4),
                    dp2px(4),
                    false
                )
            )
            adapter = itemAdapter
        }
    }

    private fun showCloseCalendarDialog() {
        val popupBuilder = PopupFactory.createPopupBuilder(activity4)
        // For example, on a 1080px-wide screen at density 3 the limit is 1080 - 240 = 840px.
        popupBuilder.maxWidth(DeviceUtils.getScreenWidth(activity4) - dp2px(80))
        // Only confirming runs the sync with pendingRemind false. Cancelling leaves the switch on
        // and the reminder in place.
        val dialog: BasePopupView = CloseCalendarConfirmDialog(activity4) {
            pendingRemind = false
            this@NewerSignInDialog.syncCalendarRemind()
        }
        popupBuilder.asCustom(dialog)
        dialog.show()
    }

    override fun onShow() {
        super.onShow()
        Analytics.getInstance().onEvent(AppContextHolder.context, "signpopup-show");
    }

    inner class ClickHandler {
        fun onCloseClicked() {
            // After closing, cancelCallback runs, and no gold is handed out.
            Analytics.getInstance().onEvent(AppContextHolder.context, "signpopup-close");
            dismissPopup()
            cancelCallback.invoke()
        }

        fun onWithdrawClicked() {
            // If the user is not logged in, the click does nothing and the popup stays open.
            if (!LoginUtils.isLoggedIn()) return
            Analytics.getInstance().onEvent(AppContextHolder.context, "signpopup-withdraw");
            // A today entry that is not flagged is_today, or one already signed (is_signed == 1),
            // ends the click with nothing done; with no today entry the popup only closes.
            if (todayGold != null && !todayGold!!.is_today) {
                return
            }
            if (todayGold != null && todayGold!!.is_signed == 1) {
                return
            }
            // When jlsp_num is 1, for example, the reward video plays and todayGold is only
            // delivered later by onAnswerHomeSignInEvent. Any other value, such as 2, goes
            // straight to the callback below.
            if (todayGold?.jlsp_num != null && todayGold!!.jlsp_num == 1) {
                dismissPopup()
                playRewardVideo()
                return
            }
            dismissPopup()
            todayGold?.apply { bind_zfb = signInData?.bind_zfb ?: false }
            todayGold?.let { todaySignInCallback.invoke(it) }
        }
    }
}
