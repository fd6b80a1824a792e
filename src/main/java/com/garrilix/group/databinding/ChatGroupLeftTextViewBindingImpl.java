/*
 * Fills the text chat row from a MessageLeftTextBean: the message body parsed as HTML into
 * shapeTextContent, the sender name, and the avatar. setMessage sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and clears the
 * bits under the lock. When either bit is present, it rewrites all three views from a single read
 * of the bean. The bean is not observed, so edits to it show only after setMessage or
 * invalidateAll.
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

public class ChatGroupLeftTextViewBindingImpl extends ChatGroupLeftTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because every view in this layout is found by its binding tag and none by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupLeftTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, avatar at 1, name at 2, content at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatGroupLeftTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, content then name then avatar,
        // which reads slots 3, 2, 1.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used to locate the views. The binding is then recorded on the
        // root and the first pass is scheduled.
        this.mboundView0.setTag(null);
        this.shapeTextContent.setTag(null);
        this.tvName.setTag(null);
        this.ivAvatar.setTag(null);
        setRootTag(root);
        // The first pass runs with a null message: both texts are empty and loadCircleImage gets a
        // null touxiang with the default drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value or any pending bits with 0x2, which the 0x3
                // mask in executeBindings accepts.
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
        // Only BR.message is accepted. The value is cast directly, so a non-null object of another
        // type throws ClassCastException here.
        if (BR.message == variableId) {
            setMessage((com.garrilix.group.chat_group.bean.MessageLeftTextBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.garrilix.group.chat_group.bean.MessageLeftTextBean Message) {
        // Keeps the caller's reference. The views update on the scheduled pass, not within this
        // call.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setMessage during the pass sets a new bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageMsg = null;
        java.lang.String messageName = null;
        java.lang.String messageTouxiang = null;
        com.garrilix.group.chat_group.bean.MessageLeftTextBean message = mMessage;
        android.text.Spanned messageMsgJavaLangObjectNullMessageMsgMessageMsgAndroidTextHtmlFromHtmlMessageMsg = null;

        // Entered for a new message or a full refresh. A null message leaves all three strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.msg
                    messageMsg = message.getMsg();
                    // read message.name
                    messageName = message.getName();
                    // read message.touxiang
                    messageTouxiang = message.getTouxiang();
                }


                // read android.text.Html.fromHtml(message.msg)
                messageMsgJavaLangObjectNullMessageMsgMessageMsgAndroidTextHtmlFromHtmlMessageMsg = messageMsg == null ? null : android.text.Html.fromHtml(messageMsg);
        }
        // Same mask as the block above, so views are written only when their values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Html.fromHtml runs only for a non-null msg, so markup in the message is shown as
            // styled text; for example, "<b>hi</b>" shows hi in bold. A null msg passes null and
            // the view shows empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shapeTextContent, messageMsgJavaLangObjectNullMessageMsgMessageMsgAndroidTextHtmlFromHtmlMessageMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, messageName);
                // Fetches the default head drawable each pass and passes it to loadCircleImage
                // with the touxiang value.
                ImageBindingAdapter.loadCircleImage(this.ivAvatar, messageTouxiang,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.chat_group_default_head_img));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
