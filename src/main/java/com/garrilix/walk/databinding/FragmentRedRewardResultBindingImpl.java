/*
 * Pushes a RedRewardResultViewModel into the result layout and forwards one click to a
 * ResultClickHandler. setVm and setClick each mark a dirty bit and request a rebind.
 * executeBindings then reads the view model's four getters once and writes the results into one
 * image view and three text views; the click listener is attached only on a full rebind. No fields
 * are observed, because the field count is 0 and onFieldChange returns false, so changes inside
 * the view model appear only after setVm or invalidateAll is called again.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;
import com.garrilix.walk.reward.fragment.RedRewardResultFragment;
import com.garrilix.walk.reward.viewmodel.RedRewardResultViewModel;

import unnamed.BindingClickListener;
import unnamed.ImageLoader;

/**
 * Shows the view model's owner picture, message and amounts; the back button calls onFinishClick.
 */
public class FragmentRedRewardResultBindingImpl extends FragmentRedRewardResultBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views with no binding expression take slots 6 to 8. Slots 0 to 5 hold the
        // LinearLayout and the five views kept as mboundView1 to mboundView5.
        sViewsWithIds.put(R.id.fl_status_bar, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentRedRewardResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are needed because the highest index used is 8, for recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRedRewardResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // There is only this one listener, so _internalCallbackOnClick never needs to check its
        // sourceId of 1.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 attaches the click listener and, through the 0x5 mask, also reloads every
                // value from the view model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm and click ids are accepted. Any other id returns false, and a value of the
        // wrong type fails at its cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((RedRewardResultViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((RedRewardResultFragment.ResultClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RedRewardResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, setVm leaves the flags at 0x1. Since 0x1 & 0x5 is nonzero, the texts
            // and the image reload; since 0x1 & 0x4 is zero, the listener is not re-attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable RedRewardResultFragment.ResultClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 lies outside both masks that executeBindings tests, so a new handler changes
            // nothing on screen; it is read only when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a bit that another thread sets
            // mid-pass stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedRewardResultViewModel vm = mVm;
        String vmRewardTitle = null;
        String vmRewardMessage = null;
        String vmRewardAmount = null;
        String vmTotalAmount = null;

        // With a null vm, all four strings stay null and are still written below, so the views are
        // updated from null rather than keeping their earlier values.
        if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    vmRewardTitle = vm.getRewardTitle();
                    vmRewardMessage = vm.getRewardMessage();
                    vmRewardAmount = vm.getRewardAmount();
                    vmTotalAmount = vm.getTotalAmount();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // ImageLoader.loadHead receives the value of vm.getRewardTitle(), together with
            // mboundView2 and that view's context.
            ImageLoader.loadHead(this.mboundView2.getContext(), vmRewardTitle, this.mboundView2);
            TextViewBindingAdapter.setText(this.mboundView3, vmRewardMessage);
            TextViewBindingAdapter.setText(this.mboundView4, vmRewardAmount);
            TextViewBindingAdapter.setText(this.mboundView5, vmTotalAmount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is ignored because mCallback1 is the only listener. If no handler has been set,
        // the click is dropped.
        RedRewardResultFragment.ResultClickHandler click = mClick;
        if (click != null) {
            click.onFinishClick();
        }
    }
    // dirty flags: 0x1 vm, 0x2 click, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
