/*
 * Copies a MessageRightTextBean into the right-hand text row. setBean stores the bean, sets bit
 * 0x1 and requests a rebind, while construction and invalidateAll set bit 0x2. executeBindings
 * then snapshots and clears the mask under the lock and reads the message and head image address
 * from the bean. It renders the message as HTML and loads the head image with the default head
 * drawable as third argument. Both bits lead to the same full update.
 */
package com.garrilix.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.R;
import com.garrilix.group.BR;

import unnamed.ImageBindingAdapter;

public class ChatGroupRightTextViewBindingImpl extends ChatGroupRightTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: mapBindings locates the root and the two bound views by their layout tags,
        // giving an array of three slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupRightTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatGroupRightTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the message view and slot 1 the head image, the reverse of their
        // constructor order.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.ivHead.setTag(null);
        setRootTag(root);
        // A full rebind is left pending, so the head image and an empty message are applied even
        // before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces whatever bits were set, which is enough because it satisfies the
                // 0x3 mask.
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
        // Unknown ids return false without touching state.
        if (BR.bean == variableId) {
            setBean((com.garrilix.group.chat_group.bean.MessageRightTextBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garrilix.group.chat_group.bean.MessageRightTextBean Bean) {
        // Stores the bean first so the next executeBindings reads it; a null bean is accepted.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTouxiang = null;
        android.text.Spanned androidTextHtmlFromHtmlStringBeanMsgVaueAndroidResourcesGetStringRMipmapChatGroupRightMoneyMsgBeanMsgVaue = null;
        com.garrilix.group.chat_group.bean.MessageRightTextBean bean = this.bean;
        java.lang.String beanMsgVaue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both the message and the image address null.
            if(bean != null) {
                    // read bean.msg
                    beanMsgVaue = bean.getMsg();
                    // read bean.touxiang
                    beanTouxiang = bean.getTouxiang();
            }

                // Substituting an empty string keeps Html.fromHtml from receiving null, so a
                // missing message renders as empty text.
                androidTextHtmlFromHtmlStringBeanMsgVaueAndroidResourcesGetStringRMipmapChatGroupRightMoneyMsgBeanMsgVaue = android.text.Html.fromHtml(beanMsgVaue != null ? beanMsgVaue : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, androidTextHtmlFromHtmlStringBeanMsgVaueAndroidResourcesGetStringRMipmapChatGroupRightMoneyMsgBeanMsgVaue);
            // The drawable is resolved from the head view's context on every full update; the
            // image address is null when the bean or its touxiang value is missing.
            ImageBindingAdapter.loadCircleImage(this.ivHead, beanTouxiang, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHead.getContext(), R.drawable.chat_group_default_head_img));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
