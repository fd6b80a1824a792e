/*
 * Concrete binding for the sports type detail layout, keeping one bit per source of change in
 * mDirtyFlags. Each setter, LiveData callback or full invalidation sets a bit and schedules a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads only the affected
 * string LiveData of the view model, re-registers observers on them in slots 0 to 2, and pushes
 * their values into three text views. Four click listeners are wired on the first pass and funnel
 * into _internalCallbackOnClick, which forwards each tap by source id to the current click
 * handler.
 */
package com.bramelix.jbtxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bramelix.jbtxj.BR;
import com.bramelix.jbtxj.R;

import unnamed.BindingClickListener;

public class ToolFragmentSportsTypeDetailBindingImpl extends ToolFragmentSportsTypeDetailBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is looked up by id, at index 6 of the 7-slot bindings array. The
        // other six views are found through their binding tags: index 0 is the root, 1 titleText,
        // 2 subtitleText, 3 actionButton, 4 rootLayout and 5 the inner layout.
        sViewsWithIds.put(R.id.imageView, 6);
    }
    // dirty flags; all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ToolFragmentSportsTypeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportsTypeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots used by updateLiveDataRegistration and
        // onFieldChange, numbered 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers left from inflation so they do not linger
        // as ordinary view tags. setRootTag then links the root view back to this binding for
        // later bind lookups.
        this.rootLayout.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. This loses nothing because
                // 0x20 is part of every mask in executeBindings and forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10, which refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than viewModel and click. A caller setting variables
        // generically can use this to tell that the layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolSportsTypeDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolSportsTypeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three text masks, so a new view model makes every LiveData be
            // re-read and moves the observers onto the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeDetailFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings. The handler is read when a view is
            // tapped, so this rebind updates no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call: 0 for
        // getKmValue, 1 for getTypeTotal and 2 for getTypeName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        // LiveData changes are reported with BR._all. Returning true tells the base class to
        // schedule a rebind for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        com.bramelix.jbtxj.tool.viewmodel.ToolSportsTypeDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // 0x29 combines 0x20 (full invalidation), 0x8 (view model) and 0x1 (getKmValue LiveData).
        // For example, a new view model gives 0x8 & 0x29 = 0x8, which is non-zero, so this block
        // runs. A title change alone gives 0x4 & 0x29 = 0, so this value is not re-read.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getKmValue();
                }
            // Observes the LiveData in slot 0, replacing the observer on any previous instance.
            // With a null view model, null is passed and the slot is left unobserved.
            updateLiveDataRegistration(0, viewModelLabel);


            if (viewModelLabel != null) {
                // read viewModel.label.getValue()
                viewModelLabelGetValue = viewModelLabel.getValue();
            }
        }
        // 0x2a combines the invalidation and view model bits with 0x2 for getTypeTotal.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getTypeTotal();
                }
            updateLiveDataRegistration(1, viewModelSubtitle);


            if (viewModelSubtitle != null) {
                // read viewModel.subtitle.getValue()
                viewModelSubtitleGetValue = viewModelSubtitle.getValue();
            }
        }
        // 0x2c combines the invalidation and view model bits with 0x4 for getTypeName.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTypeName();
                }
            updateLiveDataRegistration(2, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full invalidation, which the constructor triggers.
            // Later rebinds skip this because each listener reads mProxyClick when tapped.
            this.rootLayout.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.actionButton.setOnClickListener(mCallback2);
            this.subtitleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // actionButton shows the getTypeTotal value. It gets null when the view model, the
            // LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // subtitleText shows the getKmValue string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelLabelGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from subtitleText and opens the sport record. The handler is copied
            // to a local once, so a concurrent setProxyClick cannot null it between the check and
            // the call. A tap with no handler set does nothing.
            case 1: {
                // localize variables for thread safety
                // proxyClick
                com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeDetailFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.openSportRecord();
                }
                break;
            }
            // Source 2, from actionButton, calls startSport.
            case 2: {
                // localize variables for thread safety
                // proxyClick
                com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeDetailFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.startSport();
                }
                break;
            }
            // Source 3, from rootLayout, calls toSetTarget.
            case 3: {
                // localize variables for thread safety
                // proxyClick
                com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeDetailFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.toSetTarget();
                }
                break;
            }
            // Source 4, from the inner layout at bindings index 5, calls openSoundType.
            case 4: {
                // localize variables for thread safety
                // proxyClick
                com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeDetailFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.openSoundType();
                }
                break;
            }
        }
    }
}
