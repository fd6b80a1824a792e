/*
 * Wires the random-gold-result layout into its binding. It defines no expressions of its own, so
 * its work is passing state to and from the included finger-guide binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to that child, so a rebind
 * or pending check on this binding covers both. onFieldChange marks a dirty bit when the child
 * reports a whole-binding change. The remaining views are located once by mapBindings and handed
 * to the superclass constructor.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.walk.BR;
import com.garrilix.walk.R;

public class DialogRandomGoldResultBindingImpl extends DialogRandomGoldResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots in total; the include rule says the layer_guide_finger_answer layout inside
        // slot 1 (mainLayout) produces the binding stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layer_guide_finger_answer"},
            new int[] {2},
            new int[] {R.layout.layer_guide_finger_answer});
        // Views with only an id fill slots 3–18; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popLightIv, 3);
        sViewsWithIds.put(R.id.topGoldIv, 4);
        sViewsWithIds.put(R.id.goldTv, 5);
        sViewsWithIds.put(R.id.doubleBtnLay, 6);
        sViewsWithIds.put(R.id.ivDouble, 7);
        sViewsWithIds.put(R.id.doubleBtnIv, 8);
        sViewsWithIds.put(R.id.doubleTagPositionView, 9);
        sViewsWithIds.put(R.id.tagLay, 10);
        sViewsWithIds.put(R.id.tagTv, 11);
        sViewsWithIds.put(R.id.tt_express_container, 12);
        sViewsWithIds.put(R.id.titleIv, 13);
        sViewsWithIds.put(R.id.closeCountDownTv, 14);
        sViewsWithIds.put(R.id.closeIv, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.progressIndexView, 17);
        sViewsWithIds.put(R.id.userMoneyTv, 18);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public DialogRandomGoldResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 19-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogRandomGoldResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (View) bindings[9]
            , (TextView) bindings[5]
            , (LayerGuideFingerAnswerBinding) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (StripeProgressBar) bindings[16]
            , (View) bindings[17]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[12]
            , (TextView) bindings[18]
            );
        this.mainLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the included binding as contained in this one, so it is run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.layerGuideFingerAnswer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the child is invalidated too, so both layouts rebind
                // together.
                mDirtyFlags = 0x2L;
        }
        layerGuideFingerAnswer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, even when this binding's own flags are
        // clear.
        if (layerGuideFingerAnswer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        layerGuideFingerAnswer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayerGuideFingerAnswer((LayerGuideFingerAnswerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayerGuideFingerAnswer(LayerGuideFingerAnswerBinding LayerGuideFingerAnswer, int fieldId) {
        // Only BR._all, the id for a change to every property, sets the 0x1 bit and reports true;
        // any specific property id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions here to evaluate, so the bits are simply cleared.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, so the included layout updates
        // in the same frame.
        executeBindingsOn(layerGuideFingerAnswer);
    }
    // dirty flags: 0x1 included finger guide layout, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
