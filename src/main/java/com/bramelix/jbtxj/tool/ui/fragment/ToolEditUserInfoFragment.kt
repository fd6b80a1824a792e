/*
 * Shows the profile-editing screen, whose title bar closes the activity and whose click proxy
 * opens an EditUserInfoDialog through XPopup. When the dialog confirms, the name is read back from
 * MmkvStore under EDIT_USER_NAME, falling back to "游客", and put into the view model's userName so
 * the bound layout shows it.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentEditUserInfoBinding
import com.bramelix.jbtxj.tool.ui.dialog.EditUserInfoDialog
import com.bramelix.jbtxj.tool.viewmodel.ToolEditUserInfoViewModel
import unnamed.MmkvStore

class ToolEditUserInfoFragment : BaseDbFragment<ToolEditUserInfoViewModel, ToolFragmentEditUserInfoBinding>() {



    inner class ProxyClick{
        /**
         * The confirm callback rereads storage rather than taking a value from the dialog, so the
         * screen shows whatever is stored under that key once the dialog confirms.
         */
        fun toEditUser(){
            XPopup.Builder(mActivity)
                .asCustom(EditUserInfoDialog(mActivity,confirmCallback = {
                    mViewModel.userName.value=MmkvStore.getString("EDIT_USER_NAME","游客")
                })).show()
        }
    }
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The view model and the click proxy are handed to the binding here so the layout's
        // expressions and click bindings can reach them.
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.titleBar.titleBar.setTitle("编辑资料")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: TitleBar?) {
                activity?.finish()
            }
        })
    }
    override fun layoutId(): Int =R.layout.tool_fragment_edit_user_info
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
