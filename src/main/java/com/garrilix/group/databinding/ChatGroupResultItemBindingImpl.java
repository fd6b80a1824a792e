/*
 * Binds a UserRedBean onto the result row. setBean stores the bean, marks bit 0x1 and requests a
 * rebind, and invalidateAll marks bit 0x2. When bindings execute, the mask is snapshotted and
 * cleared under the lock, and the bean's money, name, picture and creation time are read. The
 * money is combined with TextConstants.getText01() through a string resource and parsed as HTML,
 * and all four views are updated together. Either bit triggers the whole update because the layout
 * has one variable.
 */
package com.garrilix.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.utils.TextConstants;
import com.garrilix.group.R;
import com.garrilix.group.BR;

import unnamed.ImageBindingAdapter;

public class ChatGroupResultItemBindingImpl extends ChatGroupResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds each bound view by the tag the layout places on it,
        // filling slots 1 to 4 plus the root at 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatGroupResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the constructor order: 3 is creation time, 4 money, 2 name and 1
        // the head image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the markers used during mapping from each bound view.
        this.tvCreateTime.setTag(null);
        this.tvMoney.setTag(null);
        this.tvUname.setTag(null);
        this.ivHead.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so a row created without a bean still gets its views set
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask; 0x2 alone still passes the 0x3 test, so nothing set earlier
                // is skipped.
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
        // Other ids return false; a value that is not a UserRedBean fails at the cast.
        if (BR.bean == variableId) {
            setBean((com.garrilix.common.bean.chat_group.ChatGroupResultBean.UserRedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garrilix.common.bean.chat_group.ChatGroupResultBean.UserRedBean Bean) {
        // The field is written before the bit is set, so the rebind that follows sees the new
        // bean.
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Snapshot then clear under the lock, so a setBean during this pass queues another
            // rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextMoney = null;
        java.lang.String uname = null;
        com.garrilix.common.bean.chat_group.ChatGroupResultBean.UserRedBean bean = this.bean;
        android.text.Spanned androidTextHtmlFromHtmlStringAndroidResourcesGetStringRMipmapChatGroupResultListMoneyMoneyMsg = null;
        java.lang.String create_time = null;
        java.lang.String moneyMsg = null;
        java.lang.String pic = null;
        java.lang.String money = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all four values stay null, and the views then receive null text and
            // a null picture rather than keeping the previous row's data.
            if(bean != null) {
                    // read bean.money
                    money = bean.getMoney();
                    // read bean.uname
                    uname = bean.getUname();
                    // read bean.pic
                    pic = bean.getPic();
                    // read bean.create_time
                    create_time = bean.getCreate_time();
            }

                androidTextMoney = money;
                // Fetched on every pass, even when the bean is null, because the money resource
                // always takes it as its second format argument.
                moneyMsg = TextConstants.getText01();
                // read @string/chat_group_result_list_money
                androidTextHtmlFromHtmlStringAndroidResourcesGetStringRMipmapChatGroupResultListMoneyMoneyMsg = android.text.Html.fromHtml(tvMoney.getResources().getString(R.string.chat_group_result_list_money, androidTextMoney, moneyMsg));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied in one block for both bits, so a new bean and a full invalidation each
            // refresh every view, including reloading the head image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, create_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, androidTextHtmlFromHtmlStringAndroidResourcesGetStringRMipmapChatGroupResultListMoneyMoneyMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUname, uname);
            ImageBindingAdapter.loadRoundedImage(this.ivHead, pic, null, 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
