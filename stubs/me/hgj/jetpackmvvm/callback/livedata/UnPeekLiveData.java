// Stand-in for JetpackMvvm's UnPeekLiveData (com.github.hegaojian:JetpackMvvm, not served).
// In Java so that Kotlin callers can still write `.value = x` (a setter overridden in Kotlin hides it).
package me.hgj.jetpackmvvm.callback.livedata;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** A LiveData that does not replay a value set before an observer subscribed. */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version = 0;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    /** Observes with the fragment's view lifecycle when it has a view, else with the fragment. */
    public void observeInFragment(Fragment fragment, Observer<T> observer) {
        LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
        int start = version;
        observe(owner, it -> {
            if (version > start) observer.onChanged(it);
        });
    }
}
