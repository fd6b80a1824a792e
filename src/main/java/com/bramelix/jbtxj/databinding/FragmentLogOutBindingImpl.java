/*
 * Binds the log-out screen. It maps the inflated views into slots, keeps a bitmask of what
 * changed, and on each rebind writes the view model's clearFailure and clearSuccess LiveData
 * values into visibility, backgrounds and the enabled state. Setters and LiveData callbacks only
 * set dirty bits and request a rebind; executeBindings later takes a snapshot of the bits and
 * reruns only the blocks whose masks they hit. Clicks on actionText and on the view in slot 3 go
 * through two BindingClickListener instances, which call _internalCallbackOnClick with ids 1 and
 * 2, and that method forwards them to the current ProxyClick.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramelix.jbtxj.BR;

/**
 * The class serves as the callback for both click listeners, so all click routing ends in
 * _internalCallbackOnClick.
 */
public class FragmentLogOutBindingImpl extends FragmentLogOutBinding implements unnamed.BindingClickListener.BindingClickCallback {

    /**
     * Describes one include inside the root view in slot 0: the title_bar layout, whose binding
     * lands in slot 4 of the six-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by tag. webview_id goes to slot 5,
     * which becomes webView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {com.example.library_mvvm.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.webview_id, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 3 gets the log-out icon background and the second click listener, but it
     * has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Source id 1 is attached to actionText and leads to toClearUser.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2 is attached to mboundView3 and leads to toggleAgreement.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all six slot views in one pass over the hierarchy: 0 is the root
        // ConstraintLayout, 1 actionText, 2 linearLayout, 3 mboundView3, 4 the titleBar include
        // and 5 webView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.example.library_mvvm.databinding.TitleBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.garrilix.common.webview.JLWebView) bindings[5]
            );
        // Clearing the tags that mapBindings matched on leaves each view's tag free for other use.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.actionText.setTag(null);
        // Registers the included title bar binding as contained by this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.BindingClickListener(this, 1);
        mCallback2 = new unnamed.BindingClickListener(this, 2);
        // Forces a full first bind, and that first bind is also when the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 is in every mask that executeBindings tests, so
                // this bit alone makes every block run and any earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel and click, so callers can tell
        // that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.LogOutViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((com.bramelix.jbtxj.tool.ui.fragment.LogOutFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.LogOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in both the 0x29 and 0x2c masks, so the next pass rereads and
            // re-registers both LiveData fields of the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.LogOutFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 4 (0x10) matches no mask in executeBindings, so a new handler causes no view
            // updates.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 match the updateLiveDataRegistration slots for clearFailure and
        // clearSuccess, and 1 is the title bar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearFailure((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangetitleBar((com.example.library_mvvm.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelClearSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearFailure(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearFailure, int fieldId) {
        // Only a BR._all notification marks the field dirty. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 (0x1) is only in the 0x29 mask, so a clearFailure change leaves the
                    // clearSuccess drawables untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangetitleBar(com.example.library_mvvm.databinding.TitleBarBinding titleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) is in none of the masks in executeBindings. The title bar's own
                    // bindings still run through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 (0x4) is only in the 0x2c mask.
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
            // The bits are copied and cleared under the lock, so a change that arrives during a
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read means the whole pass works on one model even if setViewModel runs at the
        // same time.
        com.bramelix.jbtxj.tool.viewmodel.LogOutViewModel viewModel = mViewModel;
        int viewModelClearFailureVisibility = 0;
        java.lang.Boolean viewModelClearFailureGetValue = null;
        boolean safeUnboxViewModelClearFailureGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClearFailure = null;
        java.lang.Boolean viewModelClearSuccessGetValue = null;
        boolean safeUnboxViewModelClearSuccessGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClearSuccess = null;
        android.graphics.drawable.Drawable viewModelClearSuccessIconDrawable = null;
        android.graphics.drawable.Drawable viewModelClearSuccessButtonDrawable = null;

        // 0x2d is the union of the two data masks: 0x29 (clearFailure, viewModel, full) and 0x2c
        // (clearSuccess, viewModel, full).
        if ((dirtyFlags & 0x2dL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clearFailure
                    viewModelClearFailure = viewModel.getClearFailure();
                }
                // Registering on every pass moves the observer onto the current LiveData. A null
                // model registers null here.
                updateLiveDataRegistration(0, viewModelClearFailure);

                if (viewModelClearFailure != null) {
                    // read viewModel.clearFailure.getValue()
                    viewModelClearFailureGetValue = viewModelClearFailure.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearFailure.getValue())
                safeUnboxViewModelClearFailureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearFailureGetValue);
                // safeUnbox maps a null Boolean to false. For example, a null viewModel leaves
                // clearFailure null, so linearLayout and actionText become GONE.
                if((dirtyFlags & 0x29L) != 0) {
                    if(safeUnboxViewModelClearFailureGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearFailure.getValue()) ? View.VISIBLE : View.GONE
                viewModelClearFailureVisibility = ((safeUnboxViewModelClearFailureGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clearSuccess
                    viewModelClearSuccess = viewModel.getClearSuccess();
                }
                // Slot 2 pairs with onChangeViewModelClearSuccess.
                updateLiveDataRegistration(2, viewModelClearSuccess);

                if (viewModelClearSuccess != null) {
                    // read viewModel.clearSuccess.getValue()
                    viewModelClearSuccessGetValue = viewModelClearSuccess.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearSuccess.getValue())
                safeUnboxViewModelClearSuccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearSuccessGetValue);
                // If clearSuccess is true, mboundView3 gets ic_log_out_select and actionText gets
                // shape_bg_btn_ff2222 and is enabled. If it is false or null, they get
                // ic_log_out_normal and shape_bg_btn_e0e0e0, and actionText is disabled.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(safeUnboxViewModelClearSuccessGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearSuccess.getValue()) ? @drawable/ic_log_out_select : @drawable/ic_log_out_normal)
                viewModelClearSuccessIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), ((safeUnboxViewModelClearSuccessGetValue) ? (com.bramelix.jbtxj.R.drawable.ic_log_out_select) : (com.bramelix.jbtxj.R.drawable.ic_log_out_normal)));
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearSuccess.getValue()) ? @drawable/shape_bg_btn_ff2222 : @drawable/shape_bg_btn_e0e0e0)
                viewModelClearSuccessButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), ((safeUnboxViewModelClearSuccessGetValue) ? (com.bramelix.jbtxj.R.drawable.shape_bg_btn_ff2222) : (com.bramelix.jbtxj.R.drawable.shape_bg_btn_e0e0e0)));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // Both views share one visibility value, so they appear and hide together.
                this.linearLayout.setVisibility(viewModelClearFailureVisibility);
                this.actionText.setVisibility(viewModelClearFailureVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelClearSuccessIconDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, viewModelClearSuccessButtonDrawable);
                // actionText takes taps only while clearSuccess is true, because a disabled view
                // does not deliver clicks.
                this.actionText.setEnabled(safeUnboxViewModelClearSuccessGetValue);
        }
        // Listeners are set only on a full invalidate, since they never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
            this.actionText.setOnClickListener(mCallback1);
        }
        // Runs the title bar's pending bindings after this layout's own bindings.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bramelix.jbtxj.tool.ui.fragment.LogOutFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The handler was copied to a local first, so a concurrent setProxyClick cannot null it
        // between the check and the call. With no handler set, taps are ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // These ids match the ones given to the listeners in the constructor. Any other id
            // does nothing.
            switch(sourceId) {
                case 1: {
                    // click.toClearUser()
                    click.toClearUser();
                    break;
                }
                case 2: {
                    // click.toggleAgreement()
                    click.toggleAgreement();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearFailure
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.clearSuccess
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
