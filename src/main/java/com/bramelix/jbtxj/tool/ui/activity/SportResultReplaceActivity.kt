/*
 * Shows a caller-supplied Fragment full screen, together with the strings of a finished sport
 * result. start() keeps the fragment in a static companion field, puts the seven result strings
 * into the intent extras, and launches this activity. initView() then takes that same fragment,
 * gives it those extras as its arguments, and swaps it into R.id.content. If no fragment is
 * pending, the activity closes at once. So start() has to run in the same process before the
 * activity is created.
 */
package com.bramelix.jbtxj.tool.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.example.library_mvvm.R
import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding
import com.garrilix.mvvm.base.BaseDbActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SportResultReplaceActivity : BaseDbActivity<BaseViewModel, ActivityReplaceFragmentBinding>() {

    companion object{
        /**
         * Shared by start() and initView(). It is never cleared here, so a later launch without
         * start() would show the last fragment again.
         */
        private var pendingFragment: Fragment? = null

        /**
         * Does nothing if activity is null. Each value is stored under its parameter name, so the
         * fragment reads keys such as "stepNum" from its arguments.
         */
        fun start(fragment: Fragment,activity: Activity?,title:String,stepNum:String,kilometre:String,allTime:String,calories:String,startTime:String,endTime:String) {
            activity?.let{
                pendingFragment = fragment
                val bundle = Bundle().apply {
                    putString("title",title)
                    putString("stepNum",stepNum)
                    putString("kilometre",kilometre)
                    putString("allTime",allTime)
                    putString("calories",calories)
                    putString("startTime",startTime)
                    putString("endTime",endTime)
                }
                val intent = Intent(activity, SportResultReplaceActivity::class.java).apply {
                    putExtras(bundle)
                }
                activity.startActivity(intent)
            }

        }
    }
    /**
     * Arguments are set before replaceFragment(), so the fragment can read them in its own
     * lifecycle.
     */
    override fun initView(savedInstanceState: Bundle?) {
        pendingFragment?.let {
            it.arguments = intent.extras
            it.arguments?.getString("TYPE","跑步")
            replaceFragment(it, R.id.content)
        } ?: finish()
    }

    override fun layoutId(): Int = R.layout.activity_replace_fragment


}
