/*
 * Shows a red reward result: the amounts, a header line and the list of users, plus a feed ad and
 * a one-time full-screen ad. initView reads the JSON payload and flags from saved state or
 * arguments. initData then binds them into the view model and adapter. onSaveInstanceState writes
 * the same keys back, so a recreated fragment restores them. Finishing, by button or back press,
 * goes through ResultClickHandler, which acts on fromType before closing the host activity.
 */
package com.garrilix.walk.reward.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.event.ResultEvent
import com.garrilix.common.utils.TextConstants
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentRedRewardResultBinding
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import com.garrilix.walk.reward.adapter.RedRewardResultAdapter
import com.garrilix.walk.reward.viewmodel.RedRewardResultViewModel
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import unnamed.AdPresenterManager
import unnamed.showFullScreenAd
import unnamed.Logger
import unnamed.StatusBarUtils
import unnamed.TitleBarConfig
import unnamed.ViewHeightUtils

class RedRewardResultFragment :
    BaseDbFragment<RedRewardResultViewModel, FragmentRedRewardResultBinding>() {

    /**
     * Bundle keys shared by the caller's arguments and by onSaveInstanceState; parseArguments
     * reads each one from whichever bundle is present.
     */
    companion object {
        const val PASS_DATA = "reward_take_red_result"
        const val ADAPTER_RESULT_PAGE_AD = "shown_splash_ad_for_result"
        const val FROM_TYPE = "from_type_reward_result"
        val gson by lazy { Gson() }
    }


    /**
     * Stays null when parsing fails; bindData then falls back to its defaults.
     */
    private var resultBean: RedRewardResultBean? = null
    /**
     * False means the full-screen ad is still due in onResume; null, which parseArguments yields
     * when there are neither arguments nor saved state, suppresses it.
     */
    private var shownSplashAd: Boolean? = false
    private var fromType: Int? = -1

    override fun layoutId(): Int {
        return R.layout.fragment_red_reward_result
    }


    private val mAdapter by lazy { RedRewardResultAdapter() }

    private fun setupRecyclerView() {
        mDatabind.recyclerView.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            adapter = mAdapter
        }
    }


    @SuppressLint("SetTextI18n")
    private fun bindData() {

        // Missing amounts default to "0.00"; hongbao_money must parse as a decimal, and
        // toPlainString avoids exponent form, e.g. "1E+2" shows as "100".
        val nonNullableValue = resultBean?.user_money ?: "0.00"
        mViewModel.rewardAmount = nonNullableValue
        val nonNullableValue2 = resultBean?.hongbao_money ?: "0.00"
        mViewModel.totalAmount = BigDecimal(nonNullableValue2).toPlainString()
        val mHeadMessage =
            (resultBean?.hongbao_master_name ?: "${TextConstants.getText12()}助手") + "的" + TextConstants.getText12()
        mViewModel.rewardMessage = mHeadMessage
        mViewModel.rewardTitle = resultBean?.hongbao_master_touxiang.toString()
        mAdapter.setList(resultBean?.user_list)
    }

    private fun setupTitleBar() {
        val titleBarAdConfig = TitleBarConfig(
            title = TextConstants.getText12() + TextConstants.getActionLabel() + "结果页"
        )
        mDatabind.adContainer.let {
            AdPresenterManager.showFeedAdNativeSingle(activity, it, titleBarAdConfig)
        }
    }

    private fun setupStatusBar() {
        StatusBarUtils.setTranslucent(activity)
        // Sizes the placeholder to the status bar height so content starts below the translucent
        // bar.
        mDatabind.flStatusBar.let {
            ViewHeightUtils.setViewHeight(it, StatusBarUtils.getStatusBarHeight(activity))
        }
    }

    private fun parseArguments(savedInstanceState: Bundle?) {
        // Saved state wins: with a saved bundle each key falls back to "", false or -1, and
        // arguments are read only when there is none.
        val payloadString = savedInstanceState?.getString(PASS_DATA, "") ?: run {
            arguments?.getString(PASS_DATA, "")
        }
        shownSplashAd =
            savedInstanceState?.getBoolean(ADAPTER_RESULT_PAGE_AD, false) ?: run {
                arguments?.getBoolean(ADAPTER_RESULT_PAGE_AD, false)
            }
        fromType = savedInstanceState?.getInt(FROM_TYPE, -1) ?: arguments?.getInt(FROM_TYPE, -1)
        Logger.d(
            "ChatGroupResultFragment",
            "pass_data:$payloadString"
        )
        // A parse failure is caught and logged, leaving resultBean null so the screen still binds
        // defaults.
        try {
            resultBean = Gson().fromJson(payloadString, RedRewardResultBean::class.java)
        } catch (e: Throwable) {
            Logger.d(
                "ChatGroupResultFragment",
                "analyze_json_error"
            )
            e.printStackTrace()
        }
    }

    private fun finishHostActivity() {
        activity?.finish()
    }

    inner class ResultClickHandler {


        /**
         * Starts InnerSplashActivityNew with EXTRA_POSITION 10, just before the host activity is
         * finished.
         */
        private fun openSplashAd() {
            val intent = Intent(hostActivity(), InnerSplashActivityNew::class.java)
            intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10)
            hostActivity()?.startActivity(intent)
        }

        fun onFinishClick() {
            Logger.d(
                "ChatGroupResultFragment",
                "click_finish"
            )

            // fromType 1 posts ResultEvent(true) to EventBus, 2 opens the splash ad, any other
            // value does neither; every path then finishes the host.
            when (fromType) {

                1 -> {
                    EventBus.getDefault().post(ResultEvent(true))
                }

                2 -> {
                    openSplashAd()
                }
            }

            finishHostActivity()
        }
    }

    override fun initData() {
        mDatabind.click = ResultClickHandler()
        mDatabind.vm = mViewModel

        // Routes the system back press through the same handler, so back runs the fromType action
        // too.
        hostActivity()?.onBackPressedDispatcher?.addCallback {
            Logger.d(
                "ChatGroupResultFragment",
                "navigation_bar_back"
            )
            mDatabind.click?.onFinishClick()
        }

        bindData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        parseArguments(savedInstanceState)
        setupStatusBar()
        setupRecyclerView()
        setupTitleBar()
    }

    override fun onResume() {
        super.onResume()
        // Runs once: the flag is set before the ad shows and is saved in onSaveInstanceState, so
        // recreation does not repeat it.
        if (shownSplashAd == false) {
            shownSplashAd = true
            val host = hostActivity()
            val msg = if (fromType == 1) {
                "新人" + TextConstants.getText12() + "结果页"
            } else if (fromType == 2) {
                "流量" + TextConstants.getActionLabel() + "结果页"
            } else {
                ""
            }
            showFullScreenAd(host, msg)
        }
        StatusBarUtils.setDarkMode(activity)
    }

    /**
     * Writes resultBean back as JSON under PASS_DATA with both flags, using the defaults
     * parseArguments expects.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val json = gson.toJson(resultBean)
        outState.putString(PASS_DATA, json)
        outState.putBoolean(ADAPTER_RESULT_PAGE_AD, shownSplashAd ?: false)
        outState.putInt(FROM_TYPE, fromType ?: -1)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
