/*
 * Binds the about screen layout by mapping its inflated view tree into fields and pushing two
 * values into text views: the view model's content LiveData text and a record-number line from
 * AppInfoHelper. Setters and change callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes a copy of the mask, clears it, and updates only the
 * views whose bits are set. The included title bar binding receives the same lifecycle owner,
 * invalidation and pending-binding checks, and it is executed at the end of every pass.
 */
package com.bramelix.jbtxj.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.helper.AppInfoHelper;
import com.bramelix.jbtxj.BR;

public class ToolFragmentAboutBindingImpl extends ToolFragmentAboutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 and 2 are the bound text views, 3 holds the included
        // title bar layout placed on the root, and 4 and 5 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {3},
            new int[] {com.example.library_mvvm.R.layout.title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.appCompatImageView9, 4);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView3, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ToolFragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the view tree. The private constructor then
        // casts each slot to the type the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolFragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is handled as the title bar and slot
        // 1 as the content LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.versionText.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // invalidateAll sets the mask to 0x8, so the first executeBindings fills both text views
        // and the record-number visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x8 alone is enough because both update
                // masks in executeBindings include it.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included title bar also counts, so a caller sees pending bindings in
        // either one.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolAboutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so the next executeBindings fetches the content
            // LiveData from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 matches updateLiveDataRegistration(1, ...) in executeBindings; unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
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
    private boolean onChangeTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TextLiveData, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so bits set while the views are being
            // updated stay in mDirtyFlags for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textLiveDataGetValue = null;
        com.bramelix.jbtxj.tool.viewmodel.ToolAboutViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> textLiveData = null;

        // 0xe covers the LiveData (0x2), the view model (0x4) and the full-invalidate bit (0x8).
        // For example, after setViewModel the mask is 0x4, 0x4 & 0xe is 4, and the content is read
        // again.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.Content
                    textLiveData = viewModel.getContent();
                }
                // This runs even when textLiveData is null, so the registration in slot 1 follows
                // the current view model. With a null view model the text stays null.
                updateLiveDataRegistration(1, textLiveData);


                if (textLiveData != null) {
                    // read viewModel.Content.getValue()
                    textLiveDataGetValue = textLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 reaches here, so the record number is read on the first bind or after
            // invalidateAll, not on LiveData changes. A fixed label prefix is joined to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, "APP备案号："+AppInfoHelper.getRecordNumber());
            // The flag passed to setVisibleGone is whether getRecordNumber is non-empty;
            // TextUtils.isEmpty treats null as empty as well.
            unnamed.ViewBindingAdapter.setVisibleGone(this.versionText, !TextUtils.isEmpty(AppInfoHelper.getRecordNumber()));
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): textLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
