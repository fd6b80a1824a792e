/*
 * Opens a fragment made by the caller inside its own activity, handing the instance over through a
 * companion field. newIntent stores the fragment; the activity's first initView takes it, clears
 * the field and shows it. Only one fragment can wait at a time, so a second newIntent before the
 * activity starts overwrites the first. An activity that starts with nothing waiting closes
 * itself.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.library_mvvm.R
import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding
import com.garrilix.mvvm.base.BaseDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Hosts one fragment: the app's sub-screens open in it.
 */
class BaseReplaceFragmentActivity : BaseDbActivity<BaseViewModel, ActivityReplaceFragmentBinding>() {

    companion object {
        /** The fragment to show; it can't travel in the Intent, so it waits here for initView. */
        private var pendingFragment: Fragment? = null

        /** The Intent that opens [fragment], with [args] as its arguments; null without an activity. */
        @JvmStatic
        @JvmOverloads
        fun newIntent(fragment: Fragment, activity: Activity?, args: Bundle? = null): Intent? {
            // With a null activity nothing is stored, and any fragment already waiting stays in
            // place.
            activity ?: return null
            pendingFragment = fragment
            // When given, args travel as the Intent's extras and become the fragment's arguments
            // in initView.
            return Intent(activity, BaseReplaceFragmentActivity::class.java).apply { args?.let { putExtras(it) } }
        }

        /** Opens [fragment], with [args] as its arguments. */
        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, activity: Activity?, args: Bundle? = null) {
            // newIntent has already stored the fragment. With a null activity it returns null and
            // nothing starts.
            newIntent(fragment, activity, args)?.let { activity?.startActivity(it) }
        }
    }

    override fun layoutId(): Int = R.layout.activity_replace_fragment

    override fun initView(savedInstanceState: Bundle?) {
        // After a recreation the fragment manager has put the fragment back already.
        if (savedInstanceState != null) return
        val fragment = pendingFragment
        // The field is cleared at once, so a later launch made without newIntent finds null and
        // finishes instead of reusing this fragment.
        pendingFragment = null
        if (fragment == null) {
            finish()
            return
        }
        // Arguments the fragment was given before it was started stay when the Intent carries none.
        intent.extras?.let { fragment.arguments = it }
        // The fragment goes into the layout's content container.
        replaceFragment(fragment, R.id.content)
    }
}
