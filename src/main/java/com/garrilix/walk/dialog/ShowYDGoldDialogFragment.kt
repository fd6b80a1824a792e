/*
 * Shows a reward dialog for a received gold amount, with a button whose result code depends on
 * whether the bean's remain count is positive. setData must run before the view is built, since
 * initView reads goldBean, goldText and rewardText. initView adds the new gold to a running total
 * kept under "KEY_USER_GOLD" in MmkvStore, shows that total, sizes a progress indicator after
 * layout and posts GoldUpdateEvent after 300 ms. Both buttons report a code to OnCloseListener,
 * then dismiss and post RefreshHomeEvent carrying rewardType.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogRandomGoldResultBinding
import com.garrilix.walk.utils.MoneyUtils
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import unnamed.DelayedAction
import unnamed.MainThread
import unnamed.MmkvStore

/**
 * 说明　:展示获取金币弹框,可翻倍版本
 */
class ShowYDGoldDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Set by setData and forwarded in RefreshHomeEvent when the dialog closes.
     */
    private var rewardType = 0
    /**
     * String form of goldBean.gold, used in the default text and parsed for the stored total.
     */
    private var goldText: String? = null
    /**
     * Optional HTML text from the bean; when non-empty it replaces the default formatted string.
     */
    private var rewardText: String? = null
    /**
     * May be null, in which case the buttons only dismiss and refresh.
     */
    private var listener: OnCloseListener? = null
    private var goldBean: GoldBean? = null

    /**
     * Callers invoke the listener first, so it sees its result code before the refresh event is
     * posted.
     */
    private fun dismissAndRefresh() {
        dismissDialog(true)
        EventBus.getDefault().post(RefreshHomeEvent(true, rewardType))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.closeIv) {
            //关闭
            listener?.onResult(0)
            dismissAndRefresh()
        } else if (v.id == R.id.doubleBtnLay) {
            // A null bean or a remain of zero or less gives code 1; for example, remain 3 gives
            // code 2.
            if ((goldBean?.remain ?: 0) > 0) {
                listener?.onResult(2)
            } else {
                listener?.onResult(1)
            }
            dismissAndRefresh()
        }
    }

    override fun getLayoutId() = R.layout.dialog_random_gold_result

    override fun initView(view: View) {
        // Without a window, no view setup runs, including the stored total update.
        val window = dialog?.window ?: return
        window.setDimAmount(0.85f)
        val binding = DialogRandomGoldResultBinding.bind(view) ?: return
        closeIv = binding.closeIv
        val doubleBtnLay = binding.doubleBtnLay
        val iv_double = binding.ivDouble
        val goldTv = binding.goldTv
        val guide_finger_container = binding.layerGuideFingerAnswer.guideFingerContainer

        closeIv.setOnClickListener(this)
        doubleBtnLay.setOnClickListener(this)

        // Uses the same remain test as onClick, so with no remains the icon and guide finger are
        // hidden and the button is not animated.
        if ((goldBean?.remain ?: 0) <= 0) {
            binding.doubleBtnLay.clearAnimation()
            binding.doubleBtnIv.text = goldBean?.btn_text ?: ""
            iv_double.gone()
            guide_finger_container.gone()
        } else {
            binding.doubleBtnIv.text = goldBean?.btn_text ?: ""
            val loadAnimation =
                AnimationUtils.loadAnimation(mContext, R.anim.dialog_double_btn_anim)
            binding.doubleBtnLay.animation = loadAnimation
            iv_double.visible()
            guide_finger_container.visible()

            val cash_red_tips_tv = binding.layerGuideFingerAnswer.cashRedTipsTv
            cash_red_tips_tv.gone()

        }
        //角标
        if (TextUtils.isEmpty(goldBean?.jiaobiao_text)) {
            // Invisible rather than gone, so the tag keeps its space when there is no
            // jiaobiao_text.
            binding.tagLay.invisible()
        } else {
            binding.tagLay.visible()
            binding.tagTv.text = goldBean?.jiaobiao_text
        }
        //金币文案
        try {
            if (TextUtils.isEmpty(rewardText)) {
                goldTv.text = Html.fromHtml(
                    getString(
                        R.string.dialog_new_gold,
                        "" + goldText,
                        TextConstants.getText06()
                    )
                )
            } else {
                goldTv.text = Html.fromHtml(rewardText)
            }
        } catch (ignore: Throwable) {
        }
        //设置累计
        val localGold = MoneyUtils.parseGold(
            MmkvStore.getString(
                "KEY_USER_GOLD",
                "0"
            )
        )
        // The parsed amount is added to the stored total and written back before display, so each
        // run of initView adds it again.
        val newGold = MoneyUtils.parseGold(goldText)
        val finalCount = localGold + newGold
        MmkvStore.putString("KEY_USER_GOLD", "$finalCount")
        val rewardCash = MoneyUtils.formatMoney(finalCount)

        binding.userMoneyTv.text = "$rewardCash${TextConstants.getText01()}"

        // The progress scale is fixed at 0 to 100; a null bean shows 0.
        val maxCount = 100
        val curCount = goldBean?.jindu_num ?: 0
        // Posting waits until layout, so that progressBarWidth reflects the measured bar when the
        // index view's width is matched to it.
        binding.progress.post {
            binding.progress.max = maxCount
            binding.progress.progress = curCount

            val progressBarWidth = binding.progress.progressBarWidth
            val layoutParams1 = binding.progressIndexView.layoutParams
            if (null != layoutParams1) {

                layoutParams1.width = progressBarWidth
                binding.progressIndexView.layoutParams = layoutParams1
            }
        }

        // Posted 300 ms after view setup rather than immediately.
        MainThread.postDelayed(object : DelayedAction() {
            override fun run() {
                //发送消息加金币
                EventBus.getDefault().post(GoldUpdateEvent())
            }
        }, 300L)
    }

    /**
     * 关闭监听
     */
    interface OnCloseListener {
        /**
         * 点击按钮结果
         *
         * @param type 0:关闭 1:无剩余次数时点击按钮 2:有剩余次数时点击按钮
         */
        fun onResult(type: Int)
    }

    /**
     * Must be set before the user clicks for any result code to be delivered.
     */
    fun setListener(listener: OnCloseListener?) {
        this.listener = listener
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(): ShowYDGoldDialogFragment {
            // Arguments stay empty; the dialog's data live only in the fields that setData fills.
            val fragment = ShowYDGoldDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * The source value goes into sourceText, which is not read in this class.
     */
    fun setData(goldBean: GoldBean, type: Int, source: String?) {
        this.goldBean = goldBean
        goldText = goldBean.gold.toString()
        rewardType = type
        sourceText = source
        rewardText = goldBean.reward_text

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
