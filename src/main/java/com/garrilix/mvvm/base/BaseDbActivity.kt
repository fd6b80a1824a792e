/*
 * Gives each data-binding activity its binding and view model before any subclass setup runs, so
 * the subclass hooks can use both. The view model's class is whatever getVmClazz(this) returns for
 * the concrete activity.
 */
package com.garrilix.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * Activity base that sets a data-binding layout as its content and makes its view model; then
 * initView, createObserver and initData run in that order.
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mDatabind: DB

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // With a lifecycle owner set, LiveData read by binding expressions updates the views while
        // the activity is active.
        mDatabind.lifecycleOwner = this
        // A ViewModelProvider tied to this activity returns the same instance across configuration
        // changes.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        // Both mDatabind and mViewModel are set by this point; reading either before onCreate
        // throws UninitializedPropertyAccessException.
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /** Shows [fragment] in the container [containerId]. */
    fun replaceFragment(fragment: Fragment, containerId: Int) {
        // replace first removes any fragment already in containerId. commit is asynchronous, and
        // it throws if called after the activity's state is saved.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
