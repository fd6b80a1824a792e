/*
 * Renders the money banner. tvTopMoney shows the money formatted into the chat_group_top_money
 * string and parsed as HTML, and tvAction gets the click listener and a label from TextConstants.
 * Each source owns one dirty bit: money 0x1, listener 0x2, full refresh 0x4. executeBindings takes
 * and clears the bits under the lock and updates only the views whose masks match. tvAction's
 * label depends on the refresh bit alone, so it is set on the first pass and again only after
 * invalidateAll.
 */
package com.garrilix.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.BR;

public class ChatGroupMoneyBindingImpl extends ChatGroupMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only barrier_one is found by id, at slot 3. Slots 0 to 2 hold the root and the two
        // tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.group.R.id.barrier_one, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root, tvTopMoney, tvAction, barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatGroupMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the barrier parameter, slot 1 to tvTopMoney and slot 2 to tvAction,
        // matching the base constructor's order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvTopMoney.setTag(null);
        // Records this binding on the root, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit and replaces the all-ones start value. It alone passes
                // all three masks below, so the pass sets both texts and the listener.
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
        // Accepts BR.money and BR.clickListener; any other id returns false. Values are cast
        // directly, so a non-null object of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.money == variableId) {
            setMoney((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        this.mMoney = Money;
        synchronized(this) {
            // Bit 0x1 reaches only tvTopMoney, leaving tvAction's label and listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 reaches only the listener assignment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock, so setters called during the pass queue a new pass
        // instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String moneyMoney = mMoney;
        android.text.Spanned moneyJavaLangObjectNullMoneyMoneyAndroidTextHtmlFromHtmlResourcesGetString2ChatGroupTopMoneyMoneyAndroidTextHtmlFlagLegacy = null;
        java.lang.String text01 = null;
        java.lang.String textText15 = null;

        // Entered for the money or refresh bit. The string resource is formatted with the money
        // and TextConstants.getText01() as arguments, then parsed as compact-mode HTML. A null
        // money skips formatting and yields null, which clears tvTopMoney. Example: after the
        // first pass, setMoney("5") sets only 0x1, so this block and the tvTopMoney write run
        // while the 0x6 and 0x4 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                        // read TextConstants.getText01()
                        text01 = com.garrilix.common.utils.TextConstants.getText01();


                    // read android.text.Html.fromHtml(tvTopMoney.getResources().getString(com.garrilix.group.R.string.chat_group_top_money, moneyMoney, TextConstants.getText01()), android.text.Html.FROM_HTML_MODE_COMPACT)
                    moneyJavaLangObjectNullMoneyMoneyAndroidTextHtmlFromHtmlResourcesGetString2ChatGroupTopMoneyMoneyAndroidTextHtmlFlagLegacy = moneyMoney != null ? android.text.Html.fromHtml(tvTopMoney.getResources().getString(com.garrilix.group.R.string.chat_group_top_money, moneyMoney, text01), android.text.Html.FROM_HTML_MODE_COMPACT) : null;
        }
        // getText15 is read only on a refresh, never on a money or listener change.
        if ((dirtyFlags & 0x4L) != 0) {

                // read TextConstants.getText15()
                textText15 = com.garrilix.common.utils.TextConstants.getText15();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopMoney, moneyJavaLangObjectNullMoneyMoneyAndroidTextHtmlFromHtmlResourcesGetString2ChatGroupTopMoneyMoneyAndroidTextHtmlFlagLegacy);
        }
        // Entered for the listener or refresh bit. A null listener removes any earlier one from
        // tvAction.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvAction.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, textText15);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
