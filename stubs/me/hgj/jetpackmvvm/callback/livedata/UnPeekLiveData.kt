// Stand-in for JetpackMvvm's UnPeekLiveData (com.github.hegaojian:JetpackMvvm, not served).
package me.hgj.jetpackmvvm.callback.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A LiveData that does not replay a value set before an observer subscribed. */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    /** Observes with the fragment's view lifecycle when it has a view, else with the fragment. */
    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        val owner = if (fragment.view != null) fragment.viewLifecycleOwner else fragment
        val start = version
        observe(owner, Observer { if (version > start) observer.onChanged(it) })
    }
}
