/*
 * Fills the red-envelope row from a MessageLeftRedEnvelopeBean: the avatar, the sender name, and a
 * switch between animations and a text label driven by hb_status. setEnvelope sets dirty bit 0x1
 * and invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes and
 * clears the bits under the object lock and reads the bean once. When either bit is set, it
 * rewrites all six bound views. No fields are observed, so edits inside the bean show only after
 * setEnvelope is called again or the binding is invalidated.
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

import unnamed.ViewBindingAdapter;
import unnamed.ImageBindingAdapter;

public class ChatGroupLeftRedEnvelopeBindingImpl extends ChatGroupLeftRedEnvelopeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 6 to 11. Slots 0 to 5 and
        // 12 are the root and the bound views, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.group.R.id.iv_bg_red_envelope, 6);
        sViewsWithIds.put(com.garrilix.group.R.id.fl_red_status, 7);
        sViewsWithIds.put(com.garrilix.group.R.id.tv_red_envelope_tip, 8);
        sViewsWithIds.put(com.garrilix.group.R.id.tv_red_envelope_ad_tip, 9);
        sViewsWithIds.put(com.garrilix.group.R.id.barrier_bg_red_envelope_end, 10);
        sViewsWithIds.put(com.garrilix.group.R.id.barrier_bg_red_envelope_bottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept privately rather than in the base class, so callers have no handle to it.
     * executeBindings only ever changes its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView12;

    public ChatGroupLeftRedEnvelopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: root at 0, five bound views at 1 to 5, six id-only views at 6
        // to 11, and the open button's word at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatGroupLeftRedEnvelopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the order the base constructor declares its parameters, which is not
        // slot order: ivAvatar comes last from slot 1, and lottieAnimationBg takes slot 3 ahead of
        // shapeTextRedEnvelope at slot 4. Swapping two same-typed casts, such as the two Lottie
        // views or the AppCompatTextViews, would still compile but hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the bound views, leaving each tag
        // free for other use. The id-only views at slots 6 to 11 are found by id.
        this.lottieAnimation.setTag(null);
        this.lottieAnimationBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.shapeTextRedEnvelope.setTag(null);
        this.tvName.setTag(null);
        this.ivAvatar.setTag(null);
        // Records this binding on the root view, so a later bind on the same root finds it instead
        // of building another.
        setRootTag(root);
        // Schedules a first full pass while mEnvelope is still null. That pass passes a null name,
        // the default avatar drawable, false to the animation setters and true to the text setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value or any pending bits.
                // 0x2 alone passes the 0x3 mask that every view update checks.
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
        // The id checked is BR.message even though the setter is setEnvelope, so code that sets
        // variables by id must use BR.message. Any other id returns false and changes nothing.
        if (BR.message == variableId) {
            setEnvelope((com.garrilix.group.chat_group.bean.MessageLeftRedEnvelopeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnvelope(@Nullable com.garrilix.group.chat_group.bean.MessageLeftRedEnvelopeBean Envelope) {
        // Keeps the caller's reference. Later edits to the same bean reach the views only on a
        // later pass.
        this.mEnvelope = Envelope;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules the pass; the views change during that later
        // pass, not inside this call.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A setEnvelope arriving during this pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String envelopeTouxiang = null;
        java.lang.String envelopeName = null;
        // Reads mEnvelope once into a local, so every value below comes from the same bean even if
        // setEnvelope runs meanwhile.
        com.garrilix.group.chat_group.bean.MessageLeftRedEnvelopeBean envelope = mEnvelope;
        java.lang.Integer envelopeHbStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxEnvelopeHbStatus = 0;
        boolean envelopeHbStatusInt1 = false;
        boolean envelopeHbStatusInt11 = false;

        // Entered for a new message (0x1) or a full refresh (0x2). With a null envelope the three
        // reads are skipped. safeUnbox turns a null status into 0, whether the envelope or its
        // hb_status is null, so no NullPointerException is thrown. Example: hb_status 1 gives
        // envelopeHbStatusInt1 true and envelopeHbStatusInt11 false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (envelope != null) {
                    // read envelope.touxiang
                    envelopeTouxiang = envelope.getTouxiang();
                    // read envelope.name
                    envelopeName = envelope.getName();
                    // read envelope.hb_status
                    envelopeHbStatus = envelope.getHb_status();
                }


                // read ViewDataBinding.safeUnbox(envelope.hb_status)
                androidxDatabindingViewDataBindingSafeUnboxEnvelopeHbStatus = ViewDataBinding.safeUnbox(envelopeHbStatus);

                // read (ViewDataBinding.safeUnbox(envelope.hb_status)) != (1)
                envelopeHbStatusInt11 = (androidxDatabindingViewDataBindingSafeUnboxEnvelopeHbStatus) != (1);

                // read (ViewDataBinding.safeUnbox(envelope.hb_status)) == (1)
                envelopeHbStatusInt1 = (androidxDatabindingViewDataBindingSafeUnboxEnvelopeHbStatus) == (1);
        }
        // Same mask as above, so views are written only in passes where the values were just
        // computed rather than left at their null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // The two Lottie views, with the open button's word, and shapeTextRedEnvelope get
            // opposite tests. hb_status 1 passes true to the animation setters and false to the
            // text setter. Any other value, null included, gives the reverse.
            ViewBindingAdapter.setVisibleOrInvisible(this.lottieAnimation, envelopeHbStatusInt1);
            ViewBindingAdapter.setVisibleOrInvisible(this.mboundView12, envelopeHbStatusInt1);
            ViewBindingAdapter.setVisibleOrInvisible(this.lottieAnimationBg, envelopeHbStatusInt1);
            ViewBindingAdapter.setVisibleGone(this.shapeTextRedEnvelope, envelopeHbStatusInt11);
            // A null name is passed through as null, which leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, envelopeName);
                // Looks the default head drawable up again on every pass and hands it to
                // loadCircleImage together with the touxiang value.
                ImageBindingAdapter.loadCircleImage(this.ivAvatar, envelopeTouxiang,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.chat_group_default_head_img));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
