/*
 * Shows a settings screen whose layout is bound to a ProxyClick handler and to the view model's
 * label, which holds the cache size in MB. The label is set once in initData and set again after
 * each successful cache clear, so it shows the latest CacheUtils reading. The handler's three
 * actions open a privacy-withdrawal dialog, start the logout screen in a replace-fragment
 * activity, or clear the cache.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.utils.CacheUtils
import com.garrilix.common.utils.LoginUtils
import com.garrilix.common.utils.ToastUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSettingBinding
import com.bramelix.jbtxj.tool.ui.dialog.WithdrawPrivacyDialog
import com.bramelix.jbtxj.tool.viewmodel.ToolSettingViewModel

class ToolSettingFragment : BaseDbFragment<ToolSettingViewModel, ToolFragmentSettingBinding>() {
    override fun layoutId(): Int = R.layout.tool_fragment_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(ProxyClick())
        mDatabind.titleBarWhite.titleBar.setTitle("设置")
        mDatabind.titleBarWhite.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    override fun initData() {
        mViewModel.label.value = "${CacheUtils.getCacheSize(mActivity)}MB"
    }

    inner class ProxyClick {
        fun showWithdrawPrivacy() {
            // Users who are not logged in get no dialog; the method returns without any message.
            if (!LoginUtils.isLoggedIn()) {
                return
            }

            // 弹窗回调中跳转到应用详情设置页
            val dialog = WithdrawPrivacyDialog(mActivity) {
                // The dialog callback opens the system app details page for this app's own package
                // (a URI of the form package:<packageName>), where the user can manage its
                // permissions.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:${mActivity.packageName}")
                mActivity.startActivity(intent)
            }
            XPopup.Builder(activity).asCustom(dialog)
            dialog.show()
        }

        fun logOut() {
            BaseReplaceFragmentActivity.start(LogOutFragment(), mActivity)
        }

        fun clearCache() {
            try {
                CacheUtils.clearCache(mActivity);
                ToastUtil.show("清除完成")
                // The size is read again after clearing, so the label shows what remains. If
                // clearing throws, the toast and the label update are both skipped and only the
                // stack trace is printed.
                mViewModel.label.value = "${CacheUtils.getCacheSize(mActivity)}MB"
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
