/*
 * Shows the result of a chat group take: the result is a ChatGroupResultBean read from JSON in the
 * saved state or the arguments, then copied into the view model and the record list. initView
 * parses the bean, sets up the status bar and list, registers the back handler and may show a
 * full-screen ad. initData then binds the bean's fields. The first onResume tracks the page and
 * may schedule a dialog. Every back path finishes the activity with RESULT_OK and the bean's
 * hongbao_money. A counter in MmkvStore limits the ads across visits.
 */
package com.garrilix.group.chat_group.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.google.gson.Gson
import com.garrilix.ad.msdk.presenter.BestInterFullSplashAdPresenter
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.utils.UserUtils
import com.garrilix.group.R
import com.garrilix.group.chat_group.ui.adapter.ChatGroupResultAdapter
import com.garrilix.group.chat_group.ui.dialog.ChatGroupShakeHandsDialog
import com.garrilix.group.databinding.FragmentChatGroupResultBinding
import com.garrilix.group.viewmodel.ChatGroupResultViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import java.math.BigDecimal
import unnamed.AdPresenterManager
import unnamed.AppConfig2
import unnamed.Logger
import unnamed.MmkvStore
import unnamed.PageTracker
import unnamed.StatusBarUtils
import unnamed.TitleBarConfig
import unnamed.ViewHeightUtils

class ChatGroupResultFragment: BaseDbFragment<ChatGroupResultViewModel, FragmentChatGroupResultBinding>() {
    
    /**
     * Keeps onResume's tracking and dialog check to one run per fragment instance, so returning
     * from another screen repeats neither.
     */
    private var hasResumed = false
    
    private val resultAdapter by lazy { ChatGroupResultAdapter() }
    /**
     * A single Intent is reused, so each back press overwrites the same extra instead of building
     * a new Intent.
     */
    private val resultIntent by lazy { Intent() }
    /**
     * Null when no data arrived or parsing failed; every reader uses safe calls with defaults.
     */
    private var resultBean: ChatGroupResultBean? = null
    
    companion object {
        private const val TAG = "ChatGroupResultFragment"
        private const val RESULT_DIALOG_DELAY = 800L
        /**
         * Compared as a float with yesterdayAmount, so "4.99" shows no dialog and "5.00" shows
         * one.
         */
        private const val MIN_AMOUNT_FOR_DIALOG = 5
    }
    
    /**
     * Bound as the layout's controller in initData; the on-screen back button and the system back
     * both end in handleBack.
     */
    inner class BackClickHandler {
        fun onBackClick() {
            Logger.d(TAG, "click_back")
            handleBack()
        }
    }
    
    override fun layoutId(): Int = R.layout.fragment_chat_group_result

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If resultBean is null, Gson writes the string "null", which parses back to a null bean.
        outState.putString("chat_group_take_red_result", Gson().toJson(resultBean))
    }

    override fun initView(savedInstanceState: Bundle?) {
        parseResultBean(savedInstanceState)
        initStatusBar()
        initRecyclerView()
        
        if (mViewModel.loading.value == true) {
            loadBannerAd()
        }
        
        mActivity?.let {
            // This replaces the default system back, so the result is set before the activity
            // finishes.
            it.onBackPressedDispatcher.addCallback {
                Logger.d(TAG, "navigation_bar_back")
                handleBack()
            }
        }
        
        showInterFullAd()
    }
    
    private fun parseResultBean(savedInstanceState: Bundle?) {
        // Saved state wins whenever a Bundle exists; if it lacks the key, the "" default is not
        // null, so arguments are not consulted.
        val passData = savedInstanceState?.getString("chat_group_take_red_result", "")
            ?: arguments?.getString("chat_group_take_red_result", "")
        Logger.d(TAG, "pass_data:$passData")
        
        try {
            val gson = Gson()
            // A null or empty input makes Gson return null, while malformed JSON throws and is
            // caught, leaving resultBean as it was.
            resultBean = gson.fromJson(passData, ChatGroupResultBean::class.java)
        } catch (e: Throwable) {
            Logger.d(TAG, "analyze_json_error")
            e.printStackTrace()
        }
    }
    
    private fun loadBannerAd() {
        val titleBarConfig = TitleBarConfig(
            title = "聊天群结果页"
        )
        AdPresenterManager.showFeedAdNativeSingle(mActivity, mDatabind.contentContainer, titleBarConfig)
    }
    
    private fun showInterFullAd() {
        // With this flag off, every visit resets the counter to 0 and stores the current date,
        // restarting the ad limit.
        val checkFlag = UserUtils.isFeatureEnabled(53)
        if (!checkFlag) {
            MmkvStore.putInt("cur_splash_mix_times", 0)
            val currentDate = UserUtils.getCurrentDate()
            MmkvStore.putString("KEY_ENTER_CHAT_GROUP_RESULT", currentDate)
        }
        Logger.d(TAG, "cur_splash_mix_times=${MmkvStore.getInt("cur_splash_mix_times", 0)}  splash_interfull_mix_ad_times=${AppConfig2.config.splash_interfull_mix_ad_times}")
        // An ad is shown only while the counter is below a positive limit; with a limit of 2, a
        // counter of 1 allows one more ad.
        if (MmkvStore.getInt("cur_splash_mix_times", 0) < AppConfig2.config.splash_interfull_mix_ad_times && AppConfig2.config.splash_interfull_mix_ad_times > 0) {
            val adCallback= object : BestInterFullSplashAdPresenter.AdCallback {
                // A splash ad counts on success and an inter-full ad counts on show, so each ad
                // type adds one to the counter.
                override fun onSuccess(adType: Int, providerName: String?) {
                    if (adType == BestInterFullSplashAdPresenter.AD_TYPE_SPLASH){
                        MmkvStore.putInt("cur_splash_mix_times", MmkvStore.getInt("cur_splash_mix_times", 0) + 1)
                    }
                }
                override fun onShow(adType: Int) {
                    if (adType == BestInterFullSplashAdPresenter.AD_TYPE_INTER_FULL){
                        MmkvStore.putInt("cur_splash_mix_times", MmkvStore.getInt("cur_splash_mix_times", 0) + 1)
                    }
                }
            }
            AdPresenterManager.showBestInterFullSplashAd(mActivity,TextConstants.getText12() + "群结果页",adCallback)
        }
    }

    private fun initRecyclerView() {
        mDatabind.redRecordList.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            // Having no animator avoids change animations when setList replaces the items.
            itemAnimator = null
            adapter = resultAdapter
        }
    }
    
    private fun initStatusBar() {
        StatusBarUtils.setTranslucent(activity)
        // Sizing statusBarLayout to the status bar height keeps the content below the translucent
        // bar.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        ViewHeightUtils.setViewHeight(mDatabind.statusBarLayout, statusBarHeight)
    }
    
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucent(activity)
        if (!hasResumed) {
            hasResumed = true
            PageTracker.trackPage(PageTracker.currentPage())
            checkAndShowShakeHandsDialog()
        }
    }
    
    private fun checkAndShowShakeHandsDialog() {
        // Only an explicit false passes; a null loading value or a null amount (read as 0) gives
        // no dialog.
        if (mViewModel.loading.value == false && (mViewModel.yesterdayAmount?.toFloat() ?: 0f) >= MIN_AMOUNT_FOR_DIALOG.toFloat()) {
            mDatabind.root.postDelayed({
                showShakeHandsDialog()
            }, RESULT_DIALOG_DELAY)
        }
    }
    
    private fun showShakeHandsDialog() {
        ChatGroupShakeHandsDialog.show(mActivity, {})
    }
    
    private fun handleBack() {
        finishWithResult()
    }
    
    private fun finishWithResult() {
        // When the fragment is detached, activity is null and nothing happens.
        activity?.let { ctx ->
            ctx.setResult(
                Activity.RESULT_OK,
                resultIntent.putExtra("chat_group_get_money", resultBean?.hongbao_money)
            )
            ctx.finish()
        }
    }
    
    override fun initData() {
        mDatabind.setController(BackClickHandler())
        mDatabind.setViewModel(mViewModel)
        bindViewModelData()
    }
    
    @SuppressLint("SetTextI18n")
    private fun bindViewModelData() {
        // is_newer_red drives loading, which initView and the dialog check both read.
        mViewModel.loading.value = resultBean?.is_newer_red
        mViewModel.todayAmount = resultBean?.user_money ?: "0.00"
        // BigDecimal throws on a non-numeric string; toPlainString writes "1E+1" as "10" without
        // an exponent.
        mViewModel.yesterdayAmount = BigDecimal(resultBean?.hongbao_money?:"0.00").toPlainString()
        mViewModel.resultText = resultBean?.hb_title ?: ""
        mViewModel.userName = (resultBean?.hongbao_master_name ?: TextConstants.getText12() + "助手") + "的" + TextConstants.getText12()
        // A null avatar becomes the literal string "null".
        mViewModel.headImg = resultBean?.hongbao_master_touxiang.toString()
        
        // Group type 4 gets a 24sp amount text; other types keep the layout's size.
        if (resultBean?.group_type == 4) {
            mDatabind.moneyText.textSize = 24f
        }
        
        resultAdapter.setList(resultBean?.user_list)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {}
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
