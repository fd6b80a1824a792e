/*
 * Implements the sport target result binding by mapping the inflated layout into a 19-slot view
 * array and tracking changes in a bit mask. On each binding pass it copies the view model's six
 * LiveData strings into the six value text views. Setting the view model or a LiveData change sets
 * bits, and requestRebind schedules executeBindings. That pass snapshots and clears the mask,
 * re-reads and re-subscribes only the sources whose bits are set, writes only the matching views,
 * and then runs the included title bar's bindings. LiveData updates reach the views only after a
 * lifecycle owner is set.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.library_mvvm.R;
import com.bramelix.jbtxj.BR;

public class ToolFragmentSportTargetResultBindingImpl extends ToolFragmentSportTargetResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 19 matches the array given to mapBindings: the root, six bound text views, the
        // include, and eleven id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 0 (the root) holds the include of the title bar layout, whose binding lands at
        // array index 7.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_white"},
            new int[] {7},
            new int[] {R.layout.title_bar_transparent_white});
        // Maps view ids found during the layout scan to slots 8 through 18. Slots 1 to 6 are the
        // bound text views, which the layout marks by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.flTranslucent, 8);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.imageView3, 9);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.ivTargetStatus, 10);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.shapeLinearLayout, 11);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView35, 12);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.shapeConstraintLayout, 13);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView13, 14);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView12, 15);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView14, 16);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline2, 17);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline7, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolFragmentSportTargetResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once with mapBindings to fill the view array, then hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportTargetResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields: the six LiveData sources (ids 0 and 2 to 6)
        // and the title bar binding (id 1). These match the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding so that its changes and its lifecycle follow this binding.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags that mark the root and the six bound text views, which
        // mapBindings has already used to find them.
        this.rootLayout.setTag(null);
        this.firstValueText.setTag(null);
        this.thirdValueText.setTag(null);
        this.secondValueText.setTag(null);
        this.fourthValueText.setTag(null);
        this.sixthValueText.setTag(null);
        this.fifthValueText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Forces a first full pass, replacing the all-ones starting mask with the single bit
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every read mask in executeBindings includes it, so one pass
                // reads and writes all six values even when no source bit is set.
                mDirtyFlags = 0x200L;
        }
        // Also invalidates the title bar, whose own pass runs through executeBindingsOn at the end
        // of this binding's pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. Otherwise the title bar's pending state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry for setting variables by BR id. It returns false for ids this layout does
        // not declare, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolSportResultViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setTargetResultHandler((com.bramelix.jbtxj.tool.ui.fragment.ToolSportTargetResultFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetResultHandler(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolSportTargetResultFragment.ClickProxy TargetResultHandler) {
    }
    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolSportResultViewModel ViewModel) {
        // Stored before the flag is set, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in all six read masks, so a new model, or null, makes the next pass re-read
            // and re-subscribe every value.
            mDirtyFlags |= 0x80L;
        }
        // Tells property-change listeners on this binding that viewModel changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title bar so its LiveData observers follow the same lifecycle.
        // Without an owner, the six LiveData sources here are not observed.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed source changes. localFieldId is the id given to
        // updateLiveDataRegistration, or 1 for the contained title bar. Returning true marks this
        // binding dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleBarChanged((com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) object, fieldId);
            case 2 :
                return onSecondValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onThirdValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFourthValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onFifthValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onSixthValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAverageSpeed, int fieldId) {
        // LiveData reports changes as BR.ALL, so only that field id sets 0x1. Any other id is
        // ignored and the method returns false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding TitleBar, int fieldId) {
        // Only a whole-object change of the title bar sets 0x2. Because 0x2 is outside the 0x2fd
        // read mask, the resulting pass touches no value view.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPace, int fieldId) {
        // Same rule with bit 0x4, which only the pace read and the secondValueText write test.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuration, int fieldId) {
        // Bit 0x8 selects the duration read and the thirdValueText write.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSteps, int fieldId) {
        // Bit 0x10 selects the steps read and the fourthValueText write.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpeed, int fieldId) {
        // Bit 0x20 selects the speed read and the fifthValueText write.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSixthValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistance, int fieldId) {
        // Bit 0x40 selects the distance read and the sixthValueText write.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAverageSpeedGet = null;
        java.lang.String viewModelPaceGet = null;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelStepsGet = null;
        // Read once into a local, so all six blocks use the same model even if setViewModel runs
        // meanwhile.
        com.bramelix.jbtxj.tool.viewmodel.ToolSportResultViewModel viewModel = mViewModel;
        java.lang.String viewModelSpeedGet = null;
        java.lang.String viewModelDistanceGet = null;

        // 0x2fd is the union of the six read masks: 0x200, 0x80 and the source bits 0x1, 0x4, 0x8,
        // 0x10, 0x20 and 0x40. A pass with only 0x2 or 0x100 set skips every read.
        if ((dirtyFlags & 0x2fdL) != 0) {


            // 0x281 is the full refresh 0x200 plus the model 0x80 plus averageSpeed 0x1. Example:
            // averageSpeed posts a value, only 0x1 is set, so this block and the firstValueText
            // write run and the other five are skipped.
            if ((dirtyFlags & 0x281L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelAverageSpeed = null;
                    if (viewModel != null) {
                        viewModelAverageSpeed = viewModel.getAverageSpeed();
                    }
                    // Registering under id 0 drops the observer on any previous LiveData and
                    // observes this one. With a null model it only unregisters, and the value
                    // stays null.
                    updateLiveDataRegistration(0, viewModelAverageSpeed);
                    if (viewModelAverageSpeed != null) {
                        // read ViewModel.averageSpeed.get()
                        viewModelAverageSpeedGet = viewModelAverageSpeed.getValue();
                    }
            }
            // Same pattern for pace with bit 0x4, observed under local id 2; id 1 belongs to the
            // title bar.
            if ((dirtyFlags & 0x284L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelPace = null;
                    if (viewModel != null) {
                        viewModelPace = viewModel.getPace();
                    }
                    updateLiveDataRegistration(2, viewModelPace);
                    if (viewModelPace != null) {
                        // read ViewModel.pace.get()
                        viewModelPaceGet = viewModelPace.getValue();
                    }
            }
            // Duration uses bit 0x8 and local id 3.
            if ((dirtyFlags & 0x288L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDuration = null;
                    if (viewModel != null) {
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateLiveDataRegistration(3, viewModelDuration);
                    if (viewModelDuration != null) {
                        // read ViewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.getValue();
                    }
            }
            // Steps uses bit 0x10 and local id 4.
            if ((dirtyFlags & 0x290L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelSteps = null;
                    if (viewModel != null) {
                        viewModelSteps = viewModel.getSteps();
                    }
                    updateLiveDataRegistration(4, viewModelSteps);
                    if (viewModelSteps != null) {
                        // read ViewModel.steps.get()
                        viewModelStepsGet = viewModelSteps.getValue();
                    }
            }
            // Speed uses bit 0x20 and local id 5.
            if ((dirtyFlags & 0x2a0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelSpeed = null;
                    if (viewModel != null) {
                        viewModelSpeed = viewModel.getSpeed();
                    }
                    updateLiveDataRegistration(5, viewModelSpeed);
                    if (viewModelSpeed != null) {
                        // read ViewModel.speed.get()
                        viewModelSpeedGet = viewModelSpeed.getValue();
                    }
            }
            // Distance uses bit 0x40 and local id 6.
            if ((dirtyFlags & 0x2c0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDistance = null;
                    if (viewModel != null) {
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateLiveDataRegistration(6, viewModelDistance);
                    if (viewModelDistance != null) {
                        // read ViewModel.distance.get()
                        viewModelDistanceGet = viewModelDistance.getValue();
                    }
            }
        }
        // The writes test the same masks as the reads, so a view is written only when its value
        // was read in this pass. A null value clears the text.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValueText, viewModelAverageSpeedGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValueText, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValueText, viewModelPaceGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthValueText, viewModelStepsGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthValueText, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthValueText, viewModelSpeedGet);
        }
        // Runs the title bar's pending bindings last, inside this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.averageSpeed.get()
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.pace.get()
        flag 3 (0x8L): viewModel.duration.get()
        flag 4 (0x10L): viewModel.steps.get()
        flag 5 (0x20L): viewModel.speed.get()
        flag 6 (0x40L): viewModel.distance.get()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): clickHandler
        flag 9 (0x200L): null
    flag mapping end*/
}
