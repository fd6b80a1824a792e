/*
 * Concrete binding for the sport result layout that fills five value text views from five LiveData
 * strings on ToolSportResultViewModel and drives the included title bar binding alongside its own
 * views. Changes set bits in mDirtyFlags under the object lock. Bit 0x1 marks the title bar, 0x2
 * to 0x20 mark pace, duration, steps, speed and distance, 0x40 marks a new view model and 0x100 a
 * full invalidation. executeBindings takes and clears the bits, re-reads and re-registers each
 * LiveData whose mask matches, sets the matching texts and then runs the title bar's own bindings.
 * Invalidation, pending checks and the lifecycle owner are also passed on to the title bar.
 */
package com.bramelix.jbtxj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.bramelix.jbtxj.BR;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportResultFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolSportResultViewModel;

public class ToolFragmentSportResultBindingImpl extends ToolFragmentSportResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots are used, and the root (slot 0) includes title_bar_transparent_black,
        // whose binding lands in slot 6. The imported R is the library module's, so this layout id
        // resolves through it, while the app's ids below are written with their full package.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"title_bar_transparent_black"}
            , new int[] {6}
            , new int[] {R.layout.title_bar_transparent_black});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 17 hold views found by id; slots 1 to 5 are the tagged value texts.
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.flTranslucent, 7);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.clContent, 8);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.shapeView, 9);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.shapeConstraintLayout, 10);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView13, 11);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.imageView5, 12);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView12, 13);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView14, 14);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline2, 15);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline3, 16);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline5, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // currentPendingBindings
    private long mDirtyFlags = -1L;

    public ToolFragmentSportResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: slot 0 is the title bar, and slots 1 to 5 hold the LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 6
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (TitleBarTransparentBlackBinding) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (com.hjq.shape.view.ShapeView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Links the title bar binding to this one as its containing binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstValueText.setTag(null);
        this.secondValueText.setTag(null);
        this.thirdValueText.setTag(null);
        this.fourthValueText.setTag(null);
        this.fifthValueText.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass reads all five values and binds the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every text mask in executeBindings (0x142 through 0x160), so
                // this bit alone refreshes all five texts.
                mDirtyFlags = 0x100L;
        }
        // The title bar keeps its own dirty state, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if either this binding or the title bar has changes not yet applied.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the title bar binding uses the same lifecycle for any LiveData
        // it observes.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.BINDING_17 sets the view model and BR.CLICK sets the event handler; other ids return
        // false.
        if (BR.BINDING_17 == variableId) {
            setViewModel((ToolSportResultViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setEventHandler((ToolSportResultFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolSportResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every text mask, so a new view model causes every LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.BINDING_17);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolSportResultFragment.ClickProxy EventHandler) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the title bar, 1 pace, 2 duration,
        // 3 steps, 4 speed and 5 distance.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarTransparentBlackBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSteps((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarTransparentBlackBinding TitleBar, int fieldId) {
        // Records a title bar change in bit 0x1. No text mask includes that bit, and
        // executeBindingsOn(titleBar) runs on every pass regardless.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        // Only BR.ALL, the id a LiveData change carries, marks pace dirty; returning true lets a
        // rebind be scheduled.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSteps(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramelix.jbtxj.tool.viewmodel.ToolSportResultViewModel viewModel = this.viewModel;
        java.lang.String viewModelValueGetValue1 = null;
        java.lang.String viewModelValueGetValue2 = null;
        java.lang.String viewModelValueGetValue3 = null;
        java.lang.String viewModelValueGetValue4 = null;
        java.lang.String viewModelValueGetValue5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValue3 = null;

        // 0x17e combines every bit except 0x1, so only a change that touches nothing but the title
        // bar skips the reads.
        if ((dirtyFlags & 0x17eL) != 0) {


            // 0x142 is 0x100|0x40|0x2, so pace is re-read on invalidation, a new view model or a
            // pace change.
            if ((dirtyFlags & 0x142L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPace()
                        viewModelValue1 = viewModel.getPace();
                    }
                    // Slot numbers follow onFieldChange, not the local variable suffixes; pace is
                    // slot 1.
                    updateLiveDataRegistration(1, viewModelValue1);


                    // A missing view model or value leaves the string null for the text below.
                    if (viewModelValue1 != null) {
                        // read viewModel.getPace().getValue()
                        viewModelValueGetValue1 = viewModelValue1.getValue();
                    }
            }
            // 0x144 covers duration, bit 0x4, which registers as slot 2.
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDuration()
                        viewModelValue2 = viewModel.getDuration();
                    }
                    updateLiveDataRegistration(2, viewModelValue2);


                    if (viewModelValue2 != null) {
                        // read viewModel.getDuration().getValue()
                        viewModelValueGetValue2 = viewModelValue2.getValue();
                    }
            }
            // 0x148 covers steps, bit 0x8; its LiveData is held in viewModelValue4 and registers
            // as slot 3.
            if ((dirtyFlags & 0x148L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSteps()
                        viewModelValue4 = viewModel.getSteps();
                    }
                    updateLiveDataRegistration(3, viewModelValue4);


                    if (viewModelValue4 != null) {
                        // read viewModel.getSteps().getValue()
                        viewModelValueGetValue3 = viewModelValue4.getValue();
                    }
            }
            // 0x150 covers speed, bit 0x10, which registers as slot 4.
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSpeed()
                        viewModelValue5 = viewModel.getSpeed();
                    }
                    updateLiveDataRegistration(4, viewModelValue5);


                    if (viewModelValue5 != null) {
                        // read viewModel.getSpeed().getValue()
                        viewModelValueGetValue4 = viewModelValue5.getValue();
                    }
            }
            // 0x160 covers distance, bit 0x20, which registers as slot 5.
            if ((dirtyFlags & 0x160L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDistance()
                        viewModelValue3 = viewModel.getDistance();
                    }
                    updateLiveDataRegistration(5, viewModelValue3);


                    if (viewModelValue3 != null) {
                        // read viewModel.getDistance().getValue()
                        viewModelValueGetValue5 = viewModelValue3.getValue();
                    }
            }
        }
        // firstValueText shows duration; for example, a steps change (0x8) leaves this text
        // untouched because 0x144 & 0x8 is 0.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValueText, viewModelValueGetValue2);
        }
        // secondValueText shows pace.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValueText, viewModelValueGetValue1);
        }
        // thirdValueText shows steps.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValueText, viewModelValueGetValue3);
        }
        // fourthValueText shows distance.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthValueText, viewModelValueGetValue5);
        }
        // fifthValueText shows speed.
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthValueText, viewModelValueGetValue4);
        }
        // Runs the title bar's pending bindings after this binding's texts, on every pass.
        executeBindingsOn(titleBar);
    }
}
