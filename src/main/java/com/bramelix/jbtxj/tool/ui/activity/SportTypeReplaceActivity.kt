/*
 * Hosts a caller-supplied Fragment during a sport of some type, and blocks leaving with the back
 * key. start() keeps the fragment in a static companion field and passes only the type as the
 * "TYPE" extra. initView() gives the extras to the fragment, reads the type back into sportType,
 * and shows the fragment. If nothing is pending, the activity finishes. The stored type is used
 * only by the toast shown when back is released.
 */
package com.bramelix.jbtxj.tool.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import com.example.library_mvvm.R
import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding
import com.garrilix.common.utils.ToastUtil
import com.garrilix.mvvm.base.BaseDbActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SportTypeReplaceActivity :BaseDbActivity<BaseViewModel, ActivityReplaceFragmentBinding>(){

    /**
     * Keeps the default when no "TYPE" extra is present. Otherwise it is overwritten in
     * initView().
     */
    private var sportType = "跑步"
    companion object{
        /**
         * A separate field from the one in SportResultReplaceActivity, so each host keeps its own
         * pending fragment.
         */
        private var pendingFragment: Fragment? = null

        fun start(fragment: Fragment,activity: Activity?,type:String) {
            activity?.let{
                pendingFragment = fragment
                val bundle = Bundle().apply {
                    putString("TYPE",type)
                }
                val intent = Intent(activity, SportTypeReplaceActivity::class.java).apply {
                    putExtras(bundle)
                }
                activity.startActivity(intent)
            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        pendingFragment?.let {
            it.arguments = intent.extras
            it.arguments?.let { args ->
                sportType = args.getString("TYPE","跑步")
            }
            replaceFragment(it, R.id.content)
        } ?: finish()

    }

    override fun layoutId(): Int  = R.layout.activity_replace_fragment
    /**
     * On release of the back key it returns false without calling super, so the superclass never
     * handles back; every other key goes to super. For example, with type "骑行" the toast reads
     * "正在骑行中，请结束后再退出".
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        //判断接受的事件是返回键的抬起事件 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            ToastUtil.show("正在$sportType" + "中，请结束后再退出")
            return false
        }
        return super.onKeyUp(keyCode, event)
    }


}
