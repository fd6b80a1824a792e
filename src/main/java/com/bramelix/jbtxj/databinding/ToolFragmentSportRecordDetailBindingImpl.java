/*
 * Concrete binding for the sport record detail layout that keeps three value text views in step
 * with three LiveData strings on ToolSportRecordDetailViewModel. Each source of change sets its
 * own bit in mDirtyFlags under the object lock, and a rebind is then requested. Bits 0x1, 0x2 and
 * 0x4 mark distance, duration and calories changes, 0x8 marks a new view model, and 0x20 marks a
 * full invalidation. executeBindings then takes and clears those bits, re-reads and re-registers
 * only the LiveData whose mask matches, and writes the matching text views. setVariable routes
 * variables by BR id to the two setters.
 */
package com.bramelix.jbtxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bramelix.jbtxj.BR;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportRecordDetailFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolSportRecordDetailViewModel;

public class ToolFragmentSportRecordDetailBindingImpl extends ToolFragmentSportRecordDetailBinding  {

    /**
     * No included layouts, so mapBindings only has to find the tagged views and the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 10 hold views found by id,
        // slots 1 to 3 hold the value texts found by their binding tags, and slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView11, 4);
        sViewsWithIds.put(R.id.textView39, 5);
        sViewsWithIds.put(R.id.appCompatImageView13, 6);
        sViewsWithIds.put(R.id.textView38, 7);
        sViewsWithIds.put(R.id.appCompatImageView14, 8);
        sViewsWithIds.put(R.id.textView41, 9);
        sViewsWithIds.put(R.id.rvRecord, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // currentPendingBindings
    private long mDirtyFlags = -1L;

    public ToolFragmentSportRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, which the id map and the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData slot 0 to 2 that executeBindings registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.firstValueText.setTag(null);
        this.secondValueText.setTag(null);
        this.thirdValueText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with everything marked stale, so the first pass reads and registers all three
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 appears in every mask in executeBindings (0x29,
                // 0x2a, 0x2c), so this one bit makes the next pass refresh all three texts.
                mDirtyFlags = 0x20L;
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
        // Only the two BR ids this layout declares are accepted; any other id returns false
        // without touching state.
        if (BR.BINDING_17 == variableId) {
            setViewModel((ToolSportRecordDetailViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setEventHandler((ToolSportRecordDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolSportRecordDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three text masks, so a new view model, or null, re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own bindable property, separately from the rebind
        // below.
        notifyPropertyChanged(BR.BINDING_17);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolSportRecordDetailFragment.ClickProxy EventHandler) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is distance, 1 is
        // duration and 2 is calories.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCalories((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        // A LiveData change arrives with BR.ALL; returning true records the bit and lets the base
        // class schedule a rebind.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalories(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueGetValue = null;
        java.lang.String viewModelValueGetValue1 = null;
        java.lang.String viewModelValueGetValue2 = null;
        com.bramelix.jbtxj.tool.viewmodel.ToolSportRecordDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue2 = null;

        // 0x2f is 0x20|0x8|0x4|0x2|0x1, so any recorded change enters this block.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20|0x8|0x1, so only invalidation, a new view model or a distance change
            // gets here; for example, a duration-only change (0x2) skips this read.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDistance()
                        viewModelValue = viewModel.getDistance();
                    }
                    // Registration runs even when viewModel is null, so slot 0 then holds null
                    // instead of an earlier view model's LiveData.
                    updateLiveDataRegistration(0, viewModelValue);


                    // A null view model or LiveData leaves the string null, and the text is then
                    // set from null.
                    if (viewModelValue != null) {
                        // read viewModel.getDistance().getValue()
                        viewModelValueGetValue1 = viewModelValue.getValue();
                    }
            }
            // 0x2a is 0x20|0x8|0x2, so duration is re-read on invalidation, a new view model or a
            // duration change.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDuration()
                        viewModelValue1 = viewModel.getDuration();
                    }
                    updateLiveDataRegistration(1, viewModelValue1);


                    if (viewModelValue1 != null) {
                        // read viewModel.getDuration().getValue()
                        viewModelValueGetValue = viewModelValue1.getValue();
                    }
            }
            // 0x2c is 0x20|0x8|0x4, the same rule applied to calories.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCalories()
                        viewModelValue2 = viewModel.getCalories();
                    }
                    updateLiveDataRegistration(2, viewModelValue2);


                    if (viewModelValue2 != null) {
                        // read viewModel.getCalories().getValue()
                        viewModelValueGetValue2 = viewModelValue2.getValue();
                    }
            }
        }
        // firstValueText shows duration, not distance, because the text fields and the LiveData
        // slots are in different orders.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValueText, viewModelValueGetValue);
        }
        // secondValueText shows distance, which comes from slot 0.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValueText, viewModelValueGetValue1);
        }
        // thirdValueText shows calories, which come from slot 2.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValueText, viewModelValueGetValue2);
        }
    }
}
