/*
 * Binds the blood type layout. Two view model LiveData strings fill two text views, and three
 * clickable views forward clicks to the ProxyClick variable by source id. Setters and LiveData
 * callbacks set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes a
 * copy of the mask, clears it, re-registers and reads only the LiveData whose bits are set, and
 * attaches the click listeners only on a full invalidation. Clicks are routed through
 * _internalCallbackOnClick, which reads mProxyClick when the click happens. The included title bar
 * shares lifecycle owner, invalidation and pending-binding checks, and it is executed last.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramelix.jbtxj.BR;

import unnamed.BindingClickListener;

public class ToolFragmentBloodTypeBindingImpl extends ToolFragmentBloodTypeBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 5 are bound views, 6 is the included title bar, and 7 to
        // 9 come from the id map.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {6},
            new int[] {com.example.library_mvvm.R.layout.title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView23, 7);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView24, 8);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.linearLayoutCompat4, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ToolFragmentBloodTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolFragmentBloodTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for the title bar, 1 for diastolic and 2
        // for systolic, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.firstLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.secondLayout.setTag(null);
        this.shapeTextView.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.BindingClickListener(this, 2);
        mCallback2 = new unnamed.BindingClickListener(this, 3);
        mCallback3 = new unnamed.BindingClickListener(this, 1);
        // invalidateAll sets the mask to 0x20, which is inside every update mask, so the first
        // pass reads both values and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 alone drives a full pass.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolBloodViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((com.bramelix.jbtxj.tool.ui.fragment.ToolBloodTypeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolBloodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolBloodTypeFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x10 is not in any update mask. The click callbacks read mProxyClick at click
            // time, so a new ProxyClick needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDiastolic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSystolic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiastolic(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiastolic, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSystolic(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSystolic, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy-then-clear under the lock keeps bits set during the update for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiastolicGetValue = null;
        com.bramelix.jbtxj.tool.viewmodel.ToolBloodViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiastolic = null;
        java.lang.String viewModelSystolicGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSystolic = null;

        // 0x2e is the union of the two masks below; it only gates the reads.
        if ((dirtyFlags & 0x2eL) != 0) {


                // 0x2a is diastolic (0x2), view model (0x8) and full (0x20). For example, a
                // diastolic change sets 0x2, which hits 0x2a but not 0x2c, so only the diastolic
                // value is re-read.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.diastolic
                            viewModelDiastolic = viewModel.getDiastolic();
                        }
                        // This runs even when the LiveData is null, so slot 1 follows the current
                        // view model. With a null view model the text is set to null.
                        updateLiveDataRegistration(1, viewModelDiastolic);


                        if (viewModelDiastolic != null) {
                            // read viewModel.diastolic.getValue()
                            viewModelDiastolicGetValue = viewModelDiastolic.getValue();
                        }
                }
                // 0x2c is systolic (0x4), view model (0x8) and full (0x20).
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.systolic
                            viewModelSystolic = viewModel.getSystolic();
                        }
                        updateLiveDataRegistration(2, viewModelSystolic);


                        if (viewModelSystolic != null) {
                            // read viewModel.systolic.getValue()
                            viewModelSystolicGetValue = viewModelSystolic.getValue();
                        }
                }
        }
        // The systolic value goes to mboundView2 and the diastolic value to mboundView4.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSystolicGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDiastolicGetValue);
        }
        // Listeners are only attached on the full-invalidate bit, because they do not depend on
        // any variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.firstLayout.setOnClickListener(mCallback3);
            this.secondLayout.setOnClickListener(mCallback1);
            this.shapeTextView.setOnClickListener(mCallback2);
        }
        executeBindingsOn(titleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.bramelix.jbtxj.tool.ui.fragment.ToolBloodTypeFragment.ProxyClick proxyClick = mProxyClick;


        // With no ProxyClick set, clicks are ignored. mProxyClick is copied into a local first, so
        // the check and the call use the same object.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
                    // For example, a tap on firstLayout uses mCallback3, created with id 1, and
                    // leads to toSelectFatherBloodType. Ids other than 1, 2 and 3 do nothing.
                    switch(sourceId) {
                        case 2: {
                            proxyClick.toSelectMotherBloodType();
                            break;
                        }
                        case 3: {
                            proxyClick.toCalculate();
                            break;
                        }
                        case 1: {
                            proxyClick.toSelectFatherBloodType();
                            break;
                        }
                    }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.diastolic
        flag 2 (0x4L): viewModel.systolic
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): proxyClick
        flag 5 (0x20L): null
    flag mapping end*/
}
