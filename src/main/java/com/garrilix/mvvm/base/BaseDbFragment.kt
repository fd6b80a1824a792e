/*
 * Splits setup across two fragment callbacks. onCreateView caches the host activity and inflates
 * the binding. onViewCreated then builds the view model and runs the subclass hooks. The binding
 * is recreated with each new view, so it follows the view's lifecycle rather than the fragment's.
 */
package com.garrilix.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz

/**
 * Fragment base that inflates a data-binding layout and makes its view model; then initView,
 * createObserver and initData run in that order.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mDatabind: DB

    lateinit var mViewModel: VM

    /**
     * Set in onCreateView. requireActivity throws if the fragment is not attached, and the cast
     * throws if the host is not an AppCompatActivity.
     */
    lateinit var mActivity: AppCompatActivity

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    /** The activity the fragment is shown in; null once it is detached. */
    fun hostActivity(): FragmentActivity? = activity

    /** The page is gone (detached, or its view destroyed): late answers are dropped. */
    fun isStateInvalid(): Boolean = !isAdded || view == null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mActivity = requireActivity() as AppCompatActivity
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // viewLifecycleOwner stops LiveData updates once the view is destroyed, even while the
        // fragment itself lives on in the back stack.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the model to the fragment, so a recreated view gets the
        // same instance.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        // The hooks run after both fields are set, and they run again for every new view the
        // fragment creates.
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
