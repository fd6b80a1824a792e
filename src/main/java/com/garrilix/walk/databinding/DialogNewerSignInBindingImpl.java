/*
 * Fills a sign-in dialog's views and routes two of its clicks to a NewerSignInDialog.ClickHandler.
 * The setters store a day count or a handler, mark bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and updates only the views that the marked bits
 * govern. Texts come from TextConstants joined with fixed literals. A day count of exactly 1 shows
 * the hint and a video icon; any other count hides the hint and uses a transparent drawable.
 * Clicks arrive in _internalCallbackOnClick, which calls whatever handler is stored at that
 * moment.
 */
package com.garrilix.walk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.utils.TextConstants;
import com.garrilix.common.widget.SmallTrackSwitch;
import com.garrilix.walk.BR;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.NewerSignInDialog;

import unnamed.BindingClickListener;

/**
 * Implements BindingClickCallback because the two BindingClickListener instances are built with
 * this object and an id (1 or 2), and _internalCallbackOnClick dispatches on that id.
 */
public class DialogNewerSignInBindingImpl extends DialogNewerSignInBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps views that have only an id to slots 7–18 of the bindings array; slots 0–6 hold the
        // root and the views touched by executeBindings or by the constructor's setTag calls.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 7);
        sViewsWithIds.put(R.id.rl_title, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_superscript, 10);
        sViewsWithIds.put(R.id.rv_sign_in, 11);
        sViewsWithIds.put(R.id.v_line_two, 12);
        sViewsWithIds.put(R.id.v_line_three, 13);
        sViewsWithIds.put(R.id.clickGetGoldShouZhiTv, 14);
        sViewsWithIds.put(R.id.tv_signin_alert, 15);
        sViewsWithIds.put(R.id.sts_switch_alert, 16);
        sViewsWithIds.put(R.id.tv_alert_word, 17);
        sViewsWithIds.put(R.id.fl_ad_container, 18);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final AppCompatTextView mActionText;
    /**
     * Both callbacks are created once in the constructor and attached in executeBindings on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogNewerSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, enough for slots 0 through 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogNewerSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (LottieAnimationView) bindings[14]
            , (FrameLayout) bindings[18]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[11]
            , (SmallTrackSwitch) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[13]
            , (View) bindings[12]
            );
        // Clears the view tags that mapBindings used to find the bound views, so they are not
        // matched again.
        this.tvHint.setTag(null);
        this.tvReward.setTag(null);
        this.mActionText = (AppCompatTextView) bindings[4];
        this.mActionText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.clContent.setTag(null);
        this.ivClose.setTag(null);
        this.tvSignInButton.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll so the first executeBindings has non-null
        // listeners to attach.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because 0x4 & 0x5 is non-zero, so
                // a full rebind runs both the day-count block and the text block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.listener is routed to setDialog; an unknown id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.dayCount == variableId) {
            setDayCount((Integer) variable);
        }
        else if (BR.listener == variableId) {
            setDialog((NewerSignInDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayCount(@Nullable Integer DayCount) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // value.
        this.mDayCount = DayCount;
        synchronized(this) {
            // 0x1 matches only the 0x5 mask in executeBindings, so the hint's visibility and the
            // icon change but the texts are not rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayCount);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable NewerSignInDialog.ClickHandler Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 matches neither mask in executeBindings, so no view changes; the click callbacks
            // read mDialog when clicked, so the new handler takes effect on the next click.
            mDirtyFlags |= 0x2L;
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
        // Snapshot and clear under the lock: any bit set while this pass runs stays in mDirtyFlags
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer dayCount = mDayCount;
        String signInButtonText = null;
        // 0 is View.VISIBLE, so the hint stays visible unless the branch below hides it.
        int hintVisibility = 0;
        Drawable actionTextDrawable = null;
        String rewardText = null;
        boolean dayCountEqual1 = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Integer into 0, so null behaves like any count other than 1.
            // Example: 1 leaves the hint visible with icon_signin_video; 3 or null sets GONE with
            // bg_transparent.
            dayCountEqual1 = ViewDataBinding.safeUnbox(dayCount) == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(dayCountEqual1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                if(!dayCountEqual1) {
                    hintVisibility = View.GONE;
                }
            // The drawable is resolved with the action text's own context, so theme attributes
            // follow that view.
            actionTextDrawable = AppCompatResources.getDrawable(mActionText.getContext(),
                    dayCountEqual1 ? R.drawable.icon_signin_video : R.drawable.bg_transparent);
        }

        // Runs only on a full rebind, so TextConstants values are read once then; later changes to
        // them appear only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            String buttonPrefix = TextConstants.getButtonPrefixText();
            String rewardSuffix = TextConstants.getRewardSuffixText();
            String buttonRewardText = TextConstants.getRewardText();

            rewardText = TextConstants.getRewardText() + "天天领，领取秒" + rewardSuffix;
            // The button text is the prefix directly followed by the reward text, with no
            // separator.
            signInButtonText = buttonPrefix + buttonRewardText;
        }

        // Also the only place the click listeners are set: clContent gets callback 1 and ivClose
        // gets callback 2.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, "观看视频广告即可" + TextConstants.getText15());
            this.clContent.setOnClickListener(mCallback1);
            this.ivClose.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setText(this.mActionText, "立即" + TextConstants.getText15());
            TextViewBindingAdapter.setText(this.tvSignInButton, signInButtonText);
            TextViewBindingAdapter.setText(this.tvReward, rewardText);
        }
        // Runs on a full rebind (0x4) or a day-count change (0x1), applying the values computed in
        // the first block.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvHint.setVisibility(hintVisibility);
            TextViewBindingAdapter.setDrawableStart(this.mActionText, actionTextDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // From clContent; with no handler set the click does nothing.
            case 1: {
                // dialog
                NewerSignInDialog.ClickHandler dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // dialog.onWithdrawClicked()
                    dialog.onWithdrawClicked();
                }
                break;
            }
            // From ivClose; like case 1, it is a no-op while mDialog is null.
            case 2: {
                // dialog
                NewerSignInDialog.ClickHandler dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // dialog.onCloseClicked()
                    dialog.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 dayCount, 0x2 dialog handler, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
