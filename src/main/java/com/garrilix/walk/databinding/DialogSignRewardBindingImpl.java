/*
 * Fills a sign-reward dialog's two texts from format resources and routes clicks on two images to
 * a SignRewardDialog.ClickHandler. setListener stores the handler and sets a dirty bit. Only a
 * full rebind (bit 0x2) makes executeBindings format the strings and attach the click callbacks.
 * The callbacks come back through _internalCallbackOnClick with id 1 or 2, which calls the handler
 * stored at click time.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.utils.TextConstants;
import com.garrilix.walk.BR;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.SignRewardDialog;

import unnamed.BindingClickListener;

public class DialogSignRewardBindingImpl extends DialogSignRewardBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here.
        sIncludes = null;
        // Views with only an id occupy slots 5–10; slots 0–4 are the root, ivOpen, withdrawText,
        // ivClose and tipText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 5);
        sViewsWithIds.put(R.id.fl_ad_container, 6);
        sViewsWithIds.put(R.id.iv_open_curve, 7);
        sViewsWithIds.put(R.id.stv_ad_tip, 8);
        sViewsWithIds.put(R.id.iv_top, 9);
        sViewsWithIds.put(R.id.iv_title, 10);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogSignRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSignRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (ShapeTextView) bindings[4]
            , (ShapeTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivClose.setTag(null);
        this.ivOpen.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tipText.setTag(null);
        this.withdrawText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach them.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what makes the texts and
                // listeners get applied.
                mDirtyFlags = 0x2L;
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
        // BR.listener maps to setListener; any other id returns false.
        if (BR.listener == variableId) {
            setListener((SignRewardDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SignRewardDialog.ClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // 0x1 is not tested in executeBindings, so no view changes; the callbacks read
            // mListener at click time, so the new handler is used from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during this pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidStringSignRewardTip = null;
        String androidStringSignRewardWithdraw = null;

        // The format arguments come from TextConstants and are read only on a full rebind; later
        // changes to them need invalidateAll to appear.
        if ((dirtyFlags & 0x2L) != 0) {

                androidStringSignRewardTip = tipText.getResources().getString(R.string.sign_reward_tip, TextConstants.getRewardTipText());
                androidStringSignRewardWithdraw = withdrawText.getResources().getString(R.string.sign_reward_withdraw, TextConstants.getText15());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // ivClose gets callback 2 and ivOpen gets callback 1, matching the cases in
            // _internalCallbackOnClick.
            this.ivClose.setOnClickListener(mCallback2);
            this.ivOpen.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setText(this.tipText, androidStringSignRewardTip);
            TextViewBindingAdapter.setText(this.withdrawText, androidStringSignRewardWithdraw);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // From ivOpen; a null listener makes the click a no-op.
            case 1: {
                // listener
                SignRewardDialog.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onAdTipClick()
                    listener.onAdTipClick();
                }
                break;
            }
            // From ivClose; a null listener makes the click a no-op.
            case 2: {
                // listener
                SignRewardDialog.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onCloseClick()
                    listener.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 listener, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
