/*
 * Binds the views of a result dialog that contains one included layer_guide_finger layout and no
 * bound expressions of its own. Construction fills a 19-slot view array, keeps the root and
 * registers the include as a child, then schedules a first pass. Rebind state lives in mDirtyFlags
 * and is read and written under the instance lock. Bit 0 records changes reported by the child and
 * bit 1 records a full invalidate. Executing bindings clears both bits and then runs the child's
 * pending bindings.
 */
package com.garrilix.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.group.BindingIds;

public class DialogNineLotteryRandomGoldResultBindingImpl extends DialogNineLotteryRandomGoldResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots match the size passed to mapBindings: slot 0 is the root, slot 1 is the
        // container that holds the include, and slot 2 is the included layer_guide_finger binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layer_guide_finger"},
            new int[] {2},
            new int[] {com.garrilix.common_ui.R.layout.layer_guide_finger});
        // Each id maps to a fixed slot from 3 to 18, and the constructor casts each slot to a
        // specific superclass parameter, so a changed index here needs the same change in that
        // cast list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.group.R.id.popLightIv, 3);
        sViewsWithIds.put(com.garrilix.group.R.id.topGoldIv, 4);
        sViewsWithIds.put(com.garrilix.group.R.id.goldTv, 5);
        sViewsWithIds.put(com.garrilix.group.R.id.doubleBtnLay, 6);
        sViewsWithIds.put(com.garrilix.group.R.id.ivDouble, 7);
        sViewsWithIds.put(com.garrilix.group.R.id.doubleBtnIv, 8);
        sViewsWithIds.put(com.garrilix.group.R.id.doubleTagPositionView, 9);
        sViewsWithIds.put(com.garrilix.group.R.id.tagLay, 10);
        sViewsWithIds.put(com.garrilix.group.R.id.tagTv, 11);
        sViewsWithIds.put(com.garrilix.group.R.id.tt_express_container, 12);
        sViewsWithIds.put(com.garrilix.group.R.id.titleIv, 13);
        sViewsWithIds.put(com.garrilix.group.R.id.closeCountDownTv, 14);
        sViewsWithIds.put(com.garrilix.group.R.id.closeIv, 15);
        sViewsWithIds.put(com.garrilix.group.R.id.progress, 16);
        sViewsWithIds.put(com.garrilix.group.R.id.progressIndexView, 17);
        sViewsWithIds.put(com.garrilix.group.R.id.userMoneyTv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogNineLotteryRandomGoldResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogNineLotteryRandomGoldResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.garrilix.common_ui.databinding.LayerGuideFingerBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.garrilix.common.widget.bar.StripeProgressBar) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.clRoot.setTag(null);
        // Registers the include as a child, so it follows this binding's lifecycle owner and
        // rebinds.
        setContainedBinding(this.layerGuideFinger);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this replaces the all-ones start
        // value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and leaves bit 0 for child-reported changes; the child is
                // invalidated as well, so both layouts rebind on the same pass.
                mDirtyFlags = 0x2L;
        }
        layerGuideFinger.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so this returns true even when this
        // binding's own flags are 0.
        if (layerGuideFinger.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layerGuideFinger.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayerGuideFinger((com.garrilix.common_ui.databinding.LayerGuideFingerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayerGuideFinger(com.garrilix.common_ui.databinding.LayerGuideFingerBinding LayerGuideFinger, int fieldId) {
        // Only a change reported with BindingIds.allId sets bit 0; every other field id is
        // ignored.
        if (fieldId == BindingIds.allId) {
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
            // There are no expressions to evaluate here, so the flags are cleared before the
            // include executes its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layerGuideFinger);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
