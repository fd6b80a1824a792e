/*
 * Binds the BMI calculator layout. It wires in one included white title bar, fills five child
 * views from fixed slots, and sends clicks on shapeTextView to the proxy click's toCalculator.
 * mDirtyFlags holds bit 0x1 for a title-bar change, 0x4 for a new proxy click and 0x8 for a full
 * invalidation. Setters and change callbacks set these bits under the object lock, and
 * executeBindings takes and clears them in one step. The constructor relies on mapBindings having
 * filled the slot array first, and it ends with invalidateAll so that the first pass attaches the
 * listener.
 */
package com.bramelix.jbtxj.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramelix.jbtxj.BR;

import unnamed.BindingClickListener;

public class ToolFragmentBmiCalculateBindingImpl extends ToolFragmentBmiCalculateBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // Callback IDs
    private static final int CALLBACK_SAVE = 1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // Seven slots in all: 0 is the root, 1 the clickable text view, 2 the included title bar,
        // and 3 to 6 the id-mapped views below. The include is declared on slot 0 and lands in
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"title_bar_white"}
                , new int[]{2}
                , new int[] { com.example.library_mvvm.R.layout.title_bar_white });
        // Maps each view id to its slot in the array that mapBindings returns; the private
        // constructor then casts these slots into fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView22, 3);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textPickerViewHeight, 4);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView23, 5);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textPickerViewWeight, 6);
    }

    public ToolFragmentBmiCalculateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolFragmentBmiCalculateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                                Object[] bindings) {
        // The 1 is the number of locally observed fields, and field 0 is the title bar handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[2]
                , (com.hjq.shape.view.ShapeTextView) bindings[1]
                , (me.simple.picker.widget.TextPickerView) bindings[4]
                , (me.simple.picker.widget.TextPickerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Registers the included binding so that its changes reach onFieldChange with local id 0.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shapeTextView.setTag(null);
        setRootTag(root);
        // This is the only callback, so clicks return to _internalCallbackOnClick with sourceId 1.
        mCallback5 = new BindingClickListener(this, CALLBACK_SAVE);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops pending bits such as 0x4, which loses nothing
            // because 0x8 makes executeBindings do all its work. The title bar is invalidated
            // separately below.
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
        // Pending work in the included title bar also counts, so this can return true even when
        // the outer flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null value is cast and handed to the setter as a cleared
        // variable.
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolBmiCalculateViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setProxyClick((com.bramelix.jbtxj.tool.ui.fragment.ToolBmiCalculateFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolBmiCalculateViewModel ViewModel) {
        // the layout reads nothing from the view model
    }
    @Override
    public void setProxyClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolBmiCalculateFragment.ProxyClick ProxyClick) {
        // The proxy is read only when a click arrives, so bit 0x4 requests a rebind but does not
        // re-attach the listener.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included title bar observe with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        // Only a whole-binding change (BR.ALL) sets bit 0x1 and returns true; any other field id
        // is ignored.
        if (fieldId == BR.ALL) {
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
        // Copying and then zeroing under the lock keeps bits set by other threads during this pass
        // for the next one. For example, a setProxyClick call made meanwhile leaves 0x4 pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set only on a full invalidation. With flags 0x4 alone, 0x4 & 0x8 is
            // zero and nothing changes here.
            this.shapeTextView.setOnClickListener(mCallback5);
        }
        // Runs the title bar's own pending bindings after this layout's.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.bramelix.jbtxj.tool.ui.fragment.ToolBmiCalculateFragment.ProxyClick proxyClick = mProxyClick;



        // Reading mProxyClick once into a local makes the null check and the call use the same
        // reference. With no proxy set the click does nothing, and sourceId is not checked.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {




            proxyClick.toCalculator();
        }
    }
}
