/*
 * Setters store a value, set its dirty bit and request a rebind. executeBindings later takes the
 * bits and updates only the views whose mask matches, with bit 0x10 forcing a full pass. The
 * included money binding is watched as local field 0, and it is invalidated, checked and executed
 * together with this one.
 */
package com.garrilix.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.BR;
import com.garrilix.group.R;

import unnamed.BindingClickListener;

/**
 * The balance (title) goes to the included money box, whose action button calls the handler's
 * onWithdrawClick; the amount taken (subtitle) goes to actionText.
 */
public class ChatGroupDialogRedArrivedBindingImpl extends ChatGroupDialogRedArrivedBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 action text, 2 money include, 3 animation, 4 content frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"chat_group_money"},
            new int[] {2},
            new int[] {R.layout.chat_group_money});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.content_frame, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatGroupDialogRedArrivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the five-slot array these casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatGroupDialogRedArrivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the money include, watched through onFieldChange as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garrilix.group.databinding.ChatGroupMoneyBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        // Links the include so its changes mark this binding dirty.
        setContainedBinding(this.moneyInclude);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick on a click.
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the full-pass bit so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so it repaints on the same pass.
        moneyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included money box has work.
        if (moneyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.garrilix.group.chat_group.ui.dialog.ChatGroupRedArrivedDialog.WithdrawClickHandler) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the layout lacks that variable; a
            // value of the wrong type fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 alone matches only the 0x12 mask, so a new title updates just the money box.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.garrilix.group.chat_group.ui.dialog.ChatGroupRedArrivedDialog.WithdrawClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No view depends on bit 0x8: the handler is read at click time, so a new one takes
            // effect without rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moneyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on the include sets bit 0x1 and returns true to request a rebind.
        if (localFieldId == 0 && fieldId == BR.all) {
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
            // Bits are taken and cleared under the lock, so a setter running during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        if ((dirtyFlags & 0x12L) != 0) {
            this.moneyInclude.setMoney(title);
        }
        // mCallback1 never changes, so the listener is set only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.moneyInclude.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, subtitle);
        }
        // Runs the include's own pending bindings now, rather than on a later frame.
        executeBindingsOn(moneyInclude);
    }
    // source 1 is the money box's action button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time; with a null handler the click is ignored.
        com.garrilix.group.chat_group.ui.dialog.ChatGroupRedArrivedDialog.WithdrawClickHandler handler = this.handler;
        if (handler != null) {
            handler.onWithdrawClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moneyInclude
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
