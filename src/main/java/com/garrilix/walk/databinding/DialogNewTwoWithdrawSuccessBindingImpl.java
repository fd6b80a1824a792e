/*
 * Binds the withdraw-success dialog: it shows a withdraw method label and icon chosen from
 * withdrawType, and routes two taps to a button handler. Setters and invalidateAll record bits in
 * mDirtyFlags under the lock and request a rebind: 0x1 for the dialog, 0x2 for the type, 0x4 for a
 * full refresh. executeBindings consumes those bits. On 0x2 or 0x4 it recomputes the label and
 * icon together; on 0x4 it attaches two ClickDispatcher listeners, whose ids 1 and 2 are the only
 * cases onClick handles.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.BR;

import unnamed.ClickDispatcher;

public class DialogNewTwoWithdrawSuccessBindingImpl extends DialogNewTwoWithdrawSuccessBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 are found by view id; slots 0 to 3 come from the layout's binding tags,
        // which the constructor clears after mapping.
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.scl_main, 5);
        sViewsWithIds.put(R.id.v_line_one, 6);
        sViewsWithIds.put(R.id.iv_withdraw_certificate, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 9);
        sViewsWithIds.put(R.id.fl_ad_container, 10);
        sViewsWithIds.put(R.id.ll_big_tag, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public DialogNewTwoWithdrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogNewTwoWithdrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: slot 10 is
        // adContainer, slot 3 is ivClose, slot 1 is tvWithdrawMethod and slot 11 is llBigTag.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvWithdrawMethod.setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickDispatcher(this, 2);
        mCallback5 = new ClickDispatcher(this, 1);
        // Sets 0x4. Because executeBindings tests 0x6, this first pass also fills the method text
        // and icon, even if setWithdrawType was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Two variables are accepted and any other id returns false; a value of the wrong type for
        // either throws ClassCastException at the cast.
        if (BR.dialog == variableId) {
            setDialog((com.garrilix.walk.dialog.NewTwoWithdrawSuccessDialog.ButtonClickHandler) variable);
        }
        else if (BR.withdrawType == variableId) {
            setWithdrawType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.garrilix.walk.dialog.NewTwoWithdrawSuccessDialog.ButtonClickHandler Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // executeBindings never tests 0x1, so no view changes here; the handlers read mDialog
            // when a view is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setWithdrawType(@Nullable Integer WithdrawType) {
        this.mWithdrawType = WithdrawType;
        synchronized(this) {
            // Makes the next pass recompute the method label and icon from the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdrawType);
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
            // Reading and clearing together under the lock keeps a flag set during the updates
            // below for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer withdrawType = mWithdrawType;
        android.graphics.drawable.Drawable tvWithdrawMethodAndroidDrawableIcWechatCornerTvWithdrawMethodAndroidDrawableIcAlipayCorner = null;
        boolean withdrawTypeInt1 = false;
        java.lang.String withdrawTypeInt1TvWithdrawMethodAndroidStringWechatComGarrilixWalkBRWithdrawTypeTvWithdrawMethodAndroidStringAli = null;

        // Runs for bit 0x2 (new withdraw type) or 0x4 (full refresh).
        if ((dirtyFlags & 0x6L) != 0) {



            // safeUnbox turns null into 0, so null, 0, 2 and every value except 1 take the second
            // branch.
            withdrawTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(withdrawType)) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(withdrawTypeInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: withdrawType 1 gives the first literal followed by
                // TextConstants.getText21(); withdrawType 2 or null gives the second literal with
                // the same suffix.
                if (withdrawTypeInt1) {
                    withdrawTypeInt1TvWithdrawMethodAndroidStringWechatComGarrilixWalkBRWithdrawTypeTvWithdrawMethodAndroidStringAli = ("微信") + (com.garrilix.common.utils.TextConstants.getText21());
                } else {
                    withdrawTypeInt1TvWithdrawMethodAndroidStringWechatComGarrilixWalkBRWithdrawTypeTvWithdrawMethodAndroidStringAli = ("支付宝") + (com.garrilix.common.utils.TextConstants.getText21());
                }


            // The drawable is loaded through AppCompatResources with the text view's own context:
            // 1 picks icon_withdraw_wechat, and anything else picks ic_alipay_corner.
            tvWithdrawMethodAndroidDrawableIcWechatCornerTvWithdrawMethodAndroidDrawableIcAlipayCorner = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWithdrawMethod.getContext(), withdrawTypeInt1 ? R.drawable.icon_withdraw_wechat : R.drawable.ic_alipay_corner);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Label and icon are applied in the same pass, so both reflect the same withdraw type;
            // the drawable goes at the start of the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvWithdrawMethod, tvWithdrawMethodAndroidDrawableIcWechatCornerTvWithdrawMethodAndroidDrawableIcAlipayCorner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawMethod, withdrawTypeInt1TvWithdrawMethodAndroidStringWechatComGarrilixWalkBRWithdrawTypeTvWithdrawMethodAndroidStringAli);
        }
        // Listeners are attached only on a full refresh, not after each setter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClose.setOnClickListener(mCallback6);
            this.tvConfirm.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.garrilix.walk.dialog.NewTwoWithdrawSuccessDialog.ButtonClickHandler dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // The local copy keeps the null test and the call on one reference. Id 1 (tvConfirm) leads
        // here, and a null handler drops the tap.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.onButtonClick();
        }
    }
    public final void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.garrilix.walk.dialog.NewTwoWithdrawSuccessDialog.ButtonClickHandler dialog = mDialog;



        // Id 2 (ivClose) leads here; a null handler drops the tap.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.onClose();
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
