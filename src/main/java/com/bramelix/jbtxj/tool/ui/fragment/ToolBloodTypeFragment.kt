/*
 * Lets the user pick a father's and a mother's blood type and then see a result dialog for the
 * pair. Selections live in MmkvStore under two keys that initData clears, and each selection
 * dialog's callback reads the stored key back into the view model's systolic or diastolic text.
 * toCalculate reads the same keys again and will not continue until both are non-empty.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.utils.ToastUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentBloodTypeBinding
import com.bramelix.jbtxj.tool.ui.dialog.BloodTypeResultDialog
import com.bramelix.jbtxj.tool.ui.dialog.SelectBloodTypeDialog
import com.bramelix.jbtxj.tool.viewmodel.ToolBloodViewModel
import unnamed.MmkvStore

class ToolBloodTypeFragment : BaseDbFragment<ToolBloodViewModel, ToolFragmentBloodTypeBinding>() {

    override fun layoutId(): Int = R.layout.tool_fragment_blood_type

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.titleBar.titleBar.setTitle("血型测算")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    override fun initData() {
        // Clearing both keys on each data init keeps choices from an earlier visit from passing
        // the empty check in toCalculate.
        MmkvStore.putString("FATHER_BLOOD_TYPE","")
        MmkvStore.putString("MOTHER_BLOOD_TYPE","")
    }

    /**
     * 点击事件
     */
    inner class ProxyClick {
        //选择父亲血型
        fun toSelectFatherBloodType() {
            XPopup.Builder(mActivity)
                .asCustom(
                    SelectBloodTypeDialog(mActivity, 1) {
                        applyBloodType(1)
                    }).show()
        }

        //选择母亲血型
        fun toSelectMotherBloodType() {
            XPopup.Builder(mActivity)
                .asCustom(
                    SelectBloodTypeDialog(mActivity, 2) {
                        applyBloodType(2)
                    }).show()
        }

        //计算血型
        fun toCalculate() {
            // TextUtils.isEmpty treats null and an empty string alike, so father A with mother
            // unset shows the toast and returns before any dialog opens.
            if (TextUtils.isEmpty(readFatherBloodType()) || TextUtils.isEmpty(
                    readMotherBloodType()
                )
            ) {
                ToastUtil.show("请选择血型")
                return
            }
            XPopup.Builder(mActivity)
                .asCustom(
                    BloodTypeResultDialog(
                        mActivity,
                        readFatherBloodType(),
                        readMotherBloodType()
                    ) {
                    }).show()
        }
    }

    /**
     * 应用血型
     */
    private fun applyBloodType(nType:Int) {
        // Any nType other than 1 falls to the mother branch; a stored AB becomes the label AB型.
        if (nType == 1){
            mViewModel.systolic.value = readFatherBloodType()+"型"//设置父亲血型
        }else{
            mViewModel.diastolic.value = readMotherBloodType()+"型"//设置母亲血型
        }
    }

    /**
     * The value is read fresh on each call rather than cached, so the label and the result dialog
     * both use whatever is stored at that moment.
     */
    private fun readFatherBloodType() =
        MmkvStore.getString("FATHER_BLOOD_TYPE")

    private fun readMotherBloodType() =
        MmkvStore.getString("MOTHER_BLOOD_TYPE")


}
