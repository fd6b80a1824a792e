/*
 * Concrete settings binding. The constructor maps the layout's 17 slots, including the included
 * title bar at slot 6, creates one BindingClickListener per tappable row and queues a full rebind.
 * Setting the view model or the click handler, or a change in either observed LiveData, sets a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits, re-reads
 * only the values whose bits are set, updates listeners, text and visibility, and finally runs the
 * title bar's bindings. Taps return through _internalCallbackOnClick, which routes each listener
 * id to a ProxyClick method.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;
import com.garrilix.common.utils.TextConstants;
import com.bramelix.jbtxj.BR;

import unnamed.BindingClickListener;

public class ToolFragmentSettingBindingImpl extends ToolFragmentSettingBinding implements BindingClickListener.BindingClickCallback {

    /**
     * The root (slot 0) includes title_bar_white, whose binding lands in slot 6. The table is
     * sized for the same 17 slots as the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {6},
            new int[] {R.layout.title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // App ids use the qualified com.bramelix.jbtxj.R because the imported R is the library's.
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.tvToolUserTitle, 7);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.imageView, 8);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.vtvToolUser, 9);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView5, 10);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.imageView2, 11);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.vtvToolUser2, 12);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.tvToolUserTitle3, 13);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView6, 14);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.imageView3, 15);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.vtvToolUser3, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ToolFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are laid out as follows: 0 is the root, 1 to 5 are the views this binding
        // updates, 6 is the included title bar, and 7 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the observable slots handled in onFieldChange: 0 for the
        // title, 1 for the title bar and 2 for the flag.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        this.layoutTop.setTag(null);
        this.layoutSecond.setTag(null);
        // Links the included binding to this one, so the child's rebind requests run through this
        // binding.
        setContainedBinding(this.titleBarWhite);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewUserTitle.setTag(null);
        this.textViewFooter.setTag(null);
        setRootTag(root);
        // The number given to each listener is the sourceId later switched on in
        // _internalCallbackOnClick.
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Queues the first full bind. executeBindings attaches mCallback1 to mCallback3, so they
        // must exist before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 overwrites the all-ones initial value with the full-rebind bit. The title
                // bar is invalidated as well, so both refresh in one pass.
                mDirtyFlags = 0x20L;
        }
        titleBarWhite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since executeBindings runs it.
        if (titleBarWhite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolSettingViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setClick((com.bramelix.jbtxj.tool.ui.fragment.ToolSettingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both the title mask 0x29 and the flag mask 0x2c contain 0x8, so a new view model
            // re-reads both values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolSettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Listeners read mClick at tap time, so a new handler takes effect on the next tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar's LiveData observers follow the same lifecycle.
        titleBarWhite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the title and 2 for
        // the flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR.ALL marks the title dirty. Returning true makes the base class request a rebind.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlag = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.bramelix.jbtxj.tool.viewmodel.ToolSettingViewModel viewModel = mViewModel;
        int viewModelFlagGetValue = 0;

        // 0x2d is 0x20, 0x8, 0x4 and 0x1 combined, so any change that can affect the title or the
        // flag enters this block.
        if ((dirtyFlags & 0x2dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getLabel();
                }
                // Re-registers slot 0 on the current LiveData, or on null when there is no view
                // model, so later value changes reach onChangeViewModelTitle.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // 0x2c is the full-rebind, view-model and flag bits combined.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelFlag = viewModel.getNotVivo();
                }
                updateLiveDataRegistration(2, viewModelFlag);

                // A null LiveData or a null value unboxes to false. For example, true leaves
                // viewModelFlagGetValue at 0 (View.VISIBLE), while false or null sets View.GONE.
                boolean viewModelFlagValue = ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.getValue() : null);
                dirtyFlags |= viewModelFlagValue ? 0x80L : 0x40L;
                if (!viewModelFlagValue) {
                    viewModelFlagGetValue = View.GONE;
                }
            }
        }
        // Listeners and footer text are set only on a full rebind. The footer is a fixed prefix
        // joined with TextConstants.getText03().
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutTop.setOnClickListener(mCallback1);
            this.layoutSecond.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFooter, ("注销" + TextConstants.getText03()));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Uses the same mask as the computation above, so visibility is written only when the
            // flag was actually read.
            this.layoutSecond.setVisibility(viewModelFlagGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserTitle, viewModelTitleGetValue);
        }
        // Runs last so the included title bar's pending bindings execute in this same pass.
        executeBindingsOn(titleBarWhite);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        // Read at tap time. A null handler makes every case a no-op.
        com.bramelix.jbtxj.tool.ui.fragment.ToolSettingFragment.ProxyClick click = mClick;

        // sourceId 1 comes from layoutTop, 2 from layoutSecond and 3 from the row in slot 5.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clearCache();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.logOut();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.showWithdrawPrivacy();
                }
                break;
            }
        }
    }
    // Dirty bits: 0x1 title, 0x2 title bar, 0x4 notVivo flag, 0x8 view model, 0x10 click, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
