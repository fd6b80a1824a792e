/*
 * Decides where a withdraw request goes, based on the amount and on how the current count compares
 * with the target count. A zero amount opens ZeroRedPaperDialog, and a current count below the
 * target opens ADPlanRedPaperDialog. Otherwise it opens a splash activity that it looks up by
 * class name. Callers use the shared instance. The last popup of each kind is kept so its confirm
 * lambda can dismiss it.
 */
package com.garrilix.group.helper

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.garrilix.common.utils.LoginUtils
import com.garrilix.group.ui.dialog.ADPlanRedPaperDialog
import com.garrilix.group.ui.dialog.ZeroRedPaperDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import unnamed.ChatGroupJumpHelper

/**
 * The private constructor and the holder object allow only one instance, created when
 * SingletonHolder is first accessed.
 */
class WithdrawEntryHelper private constructor() {

    /**
     * Set when the zero-amount popup is shown so that its own confirm lambda can dismiss it later.
     */
    private var zeroPopupView: BasePopupView? = null

    private var adPopupView: BasePopupView? = null

    companion object {

        val instance: WithdrawEntryHelper = SingletonHolder.helperInstance

    }

    private object SingletonHolder {
        val helperInstance = WithdrawEntryHelper()
    }

    fun goWithdraw(
        atyInit: Activity?,
        fragment: Fragment,
        moneyInit: Double,
        keyInit: Int,
        currentKeyInit: Int,
        group_type: Int? = -1,
        type: String? = "",
        enterPageCallBack: ((key: Int?) -> Unit)? = null
    ) {
        // Repeated calls under the "goWithdraw" key that arrive within the 800 interval reported
        // by LoginUtils are dropped before anything else runs.
        if (!LoginUtils.isIntervalPassed("goWithdraw", 800)) return
        // With no activity, nothing is shown and no callback is invoked.
        val mActivity = atyInit ?: return
        val groupType = group_type ?: -1
        val groupName = type ?: ""
        val money = moneyInit
        val currentKey = currentKeyInit
        val key = keyInit
        // A Double is compared with 0f, so 0.0 and any negative amount both take the zero-amount
        // branch.
        if (money <= 0f) {
            //零元提现
            zeroPopupView = XPopup.Builder(mActivity).asCustom(ZeroRedPaperDialog(mActivity, group_type == -1) {
                // Both dialogs get group_type == -1 as their flag. A null group_type still jumps,
                // but with groupType -1, because the null was replaced above. An explicit -1 only
                // dismisses.
                if (group_type == null || group_type != -1) {
                    enterPageCallBack?.invoke(1)
                    ChatGroupJumpHelper.jump(mActivity, groupType, groupName)

                } else {
                    zeroPopupView?.dismiss()
                }
            }).show()
        } else if (currentKey < key) {
            //任务差额
            adPopupView = XPopup.Builder(mActivity)
                .asCustom(ADPlanRedPaperDialog(mActivity, currentKey, key, group_type == -1) {
                    // Same rule as the zero-amount branch: any group_type other than an explicit
                    // -1 reports key 1 and jumps; -1 only dismisses this popup.
                    if (group_type == null || group_type != -1) {
                        enterPageCallBack?.invoke(1)
                        ChatGroupJumpHelper.jump(mActivity, groupType, groupName)
                    } else {
                        adPopupView?.dismiss()
                    }
                }).show()

        } else {
            // Reached only when money > 0 and currentKey >= key, for example money 1.5 with
            // currentKey 5 and key 5. The callback then gets key 2.
            enterPageCallBack?.invoke(2)
            // The activity is found by reflection, so if the class is absent or the launch throws,
            // the Throwable is only printed and no page opens, although the callback has already
            // fired.
            try {
                val intent = Intent(mActivity, Class.forName("com.garrilix.walk.home.activity.InnerSplashActivityNew"))
                intent.putExtra("POSITION", 10)
                mActivity.startActivity(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }


}
