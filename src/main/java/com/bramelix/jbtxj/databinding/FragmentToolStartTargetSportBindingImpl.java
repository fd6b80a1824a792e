/*
 * Keeps the target-sport screen's views in step with eleven LiveData values read from a
 * ToolStartSportViewModel, and forwards five button clicks to a PlayerControls handler. Setters,
 * LiveData change callbacks and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData groups whose own
 * bit, view-model bit or full-refresh bit is set, and writes text or visibility to the matching
 * views. Bits 0x1 to 0x400 stand for the eleven LiveData local fields, 0x800 for the view model,
 * 0x1000 for the click handler and 0x2000 for a full refresh. The click handler is read only when
 * a click arrives, so replacing it needs no view updates.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramelix.jbtxj.BR;

/**
 * Binds the target-sport screen to a ToolStartSportViewModel and a PlayerControls click handler.
 * It also receives clicks from the five BindingClickListener instances through _internalCallbackOnClick.
 */
public class FragmentToolStartTargetSportBindingImpl extends FragmentToolStartTargetSportBinding implements unnamed.BindingClickListener.BindingClickCallback {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved when the bindings array
     * is built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 29 of the bindings array. These views are only handed to the
     * superclass and are never written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.flTranslucent, 21);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.ivMusicHead, 22);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.circularProgress, 23);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.shapeConstraintLayout, 24);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView13, 25);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView12, 26);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView14, 27);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline2, 28);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline4, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView textViewTitle;
    /**
     * Kept here rather than in the superclass; executeBindings writes the distance text into it.
     */
    @NonNull
    private final android.widget.TextView textViewUnit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Builds a 30-slot array of the layout's views with mapBindings and hands it to the private
     * constructor, which picks the views out by index.
     */
    public FragmentToolStartTargetSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * The 11 is the local field count: one slot per observed LiveData, matching ids 0 to 10 in
     * onFieldChange and updateLiveDataRegistration. Each cast assumes that index holds a view of
     * that type, so an index that doesn't match the layout fails with ClassCastException here.
     */
    private FragmentToolStartTargetSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (androidx.constraintlayout.widget.Guideline) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.bramelix.jbtxj.tool.widget.HJProgressButton) bindings[19]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[24]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[14]
                , (com.hjq.shape.view.ShapeTextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (com.hjq.shape.view.ShapeTextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags the bound views carried so mapBindings could find them; from here on the
        // views are reached through the fields.
        this.ivStart.setTag(null);
        this.ivStop.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.ivShare.setTag(null);
        this.btnProgress.setTag(null);
        this.llInfo.setTag(null);
        // Slot 11 is not a superclass field; executeBindings writes viewModel.targetText into it.
        this.textViewTitle = (android.widget.TextView) bindings[11];
        this.textViewTitle.setTag(null);
        this.textViewUnit = (android.widget.TextView) bindings[6];
        this.textViewUnit.setTag(null);
        this.shapeLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvShapeOne.setTag(null);
        this.tvValue.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTargetLabel.setTag(null);
        this.tvShapeTwo.setTag(null);
        this.tvUnit.setTag(null);
        this.tvSecondary.setTag(null);
        this.tvTimer.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvBottom.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.BindingClickListener(this, 4);
        mCallback2 = new unnamed.BindingClickListener(this, 5);
        mCallback3 = new unnamed.BindingClickListener(this, 2);
        mCallback4 = new unnamed.BindingClickListener(this, 1);
        mCallback5 = new unnamed.BindingClickListener(this, 3);
        // Schedules the first full bind. Without it the views keep their layout defaults, and no
        // click listener is attached, because listeners are set only when bit 0x2000 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing: every mask tested in executeBindings contains 0x2000,
            // so this bit already covers any pending per-field bits.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit. This includes 0x1000 from setClickHandler alone, even though
            // no view changes for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sends the generic variable ids to the typed setters and returns false for any other id.
        // A value of the wrong type for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel) variable);
        } else if (BR.click == variableId) {
            setClickHandler((com.bramelix.jbtxj.tool.ui.fragment.ToolStartTargetSportFragment.PlayerControls) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x800 is part of every per-LiveData mask. The next executeBindings therefore
            // re-reads all eleven LiveData from the new view model and re-registers each slot
            // against it.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolStartTargetSportFragment.PlayerControls clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // 0x1000 appears in no mask in executeBindings, so this setter changes no view. The
            // click callbacks read mClickHandler when the click happens.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. In order, 0
        // to 10 are pace, stopEnabled, calories, heartRate, steps, running, pauseEnabled,
        // targetText, countdown, distance and duration. Each handler sets that slot's dirty bit
        // and returns whether it did.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelBoolFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelExtra((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelExtraTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelExtraThree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots set no bit and report no change.
        return false;
    }

    /**
     * Only the whole-object id BR.ALL sets a bit; any other field id returns false. Bit 0x1
     * belongs to slot 0 (pace), so the next pass refreshes tvBottom.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2, slot 1 (stopEnabled): the next pass recomputes the visibility of layoutBottom and
     * tvLabel.
     */
    private boolean onChangeViewModelIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShow, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4, slot 2 (calories): the next pass rewrites the text of tvLabel.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8, slot 3 (heartRate): the next pass rewrites tvTargetLabel.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10, slot 4 (steps): the next pass rewrites tvSecondary.
     */
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20, slot 5 (running): the next pass recomputes the visibility of llInfo and
     * shapeLayout.
     */
    private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40, slot 6 (pauseEnabled): the next pass recomputes the visibility of six views.
     */
    private boolean onChangeViewModelBoolFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBoolFlag, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80, slot 7 (targetText): the next pass rewrites textViewTitle.
     */
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100, slot 8 (countdown): the next pass rewrites tvTitle.
     */
    private boolean onChangeViewModelExtra(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtra, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200, slot 9 (distance): the next pass rewrites textViewUnit.
     */
    private boolean onChangeViewModelExtraTwo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtraTwo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400, slot 10 (duration): the next pass rewrites tvSpeed.
     */
    private boolean onChangeViewModelExtraThree(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtraThree, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes: it first reads values for each dirty group, then writes only the views
     * of those groups. Each group mask is its field bit plus 0x800 and 0x2000. For example, a pace
     * change leaves only 0x1 set; 0x1 & 0x2801 is nonzero, so pace is re-read and tvBottom
     * updated, while every other block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock. A change that arrives while views are
        // being written sets a fresh bit and is applied in a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPace = null;
        java.lang.String viewModelPaceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStopEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCalories = null;
        java.lang.String viewModelCaloriesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeartRate = null;
        java.lang.String viewModelHeartRateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSteps = null;
        java.lang.String viewModelStepsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRunning = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTargetText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPauseEnabled = null;
        java.lang.String viewModelTargetTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountdown = null;
        java.lang.String viewModelCountdownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelDistanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelDurationGetValue = null;
        // Read once into a local so every block in this pass uses the same view model, even if
        // setViewModel runs meanwhile.
        com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelStopEnabledGetValue = null;
        int viewModelPauseEnabledViewVISIBLEViewINVISIBLE = 0;
        int viewModelPauseEnabledViewINVISIBLEViewVISIBLE = 0;
        int viewModelRunningViewVISIBLEViewINVISIBLE = 0;
        int viewModelRunningViewGONEViewVISIBLE = 0;
        int viewModelStopEnabledViewGONEViewVISIBLE = 0;
        int viewModelStopEnabledViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelPauseEnabledGetValue = null;
        java.lang.Boolean viewModelRunningGetValue = null;

        // 0x2fff covers the eleven field bits, 0x800 and 0x2000, but not 0x1000. A click-handler
        // change alone therefore skips every read.
        if ((dirtyFlags & 0x2fffL) != 0) {


            if ((dirtyFlags & 0x2801L) != 0) {
                    // With no view model the LiveData stays null and is still passed to
                    // updateLiveDataRegistration, so slot 0 always follows what the current view
                    // model returns and tvBottom gets null text.
                    if (viewModel != null) {
                        // read viewModel.pace
                        viewModelPace = viewModel.getPace();
                    }
                    // Registering the LiveData makes its later value changes come back through
                    // onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelPace);


                    if (viewModelPace != null) {
                        // read viewModel.pace.getValue()
                        viewModelPaceGetValue = viewModelPace.getValue();
                    }
                }
            if ((dirtyFlags & 0x2802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stopEnabled
                        viewModelStopEnabled = viewModel.getStopEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelStopEnabled);


                    if (viewModelStopEnabled != null) {
                        // read viewModel.stopEnabled.getValue()
                        viewModelStopEnabledGetValue = viewModelStopEnabled.getValue();
                    }
                    // safeUnbox turns null into false. stopEnabled true gives layoutBottom VISIBLE
                    // and tvLabel GONE; false, a null value or no view model gives the reverse.
                    viewModelStopEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStopEnabledGetValue);
                if((dirtyFlags & 0x2802L) != 0) {
                    if(viewModelStopEnabledGetValue) {
                            dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewModel.stopEnabled ? View.GONE : View.VISIBLE
                    viewModelStopEnabledViewGONEViewVISIBLE = ((viewModelStopEnabledGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.stopEnabled ? View.VISIBLE : View.GONE
                    viewModelStopEnabledViewVISIBLEViewGONE = ((viewModelStopEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x2804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.calories
                        viewModelCalories = viewModel.getCalories();
                    }
                    updateLiveDataRegistration(2, viewModelCalories);


                    if (viewModelCalories != null) {
                        // read viewModel.calories.getValue()
                        viewModelCaloriesGetValue = viewModelCalories.getValue();
                    }
                }
            if ((dirtyFlags & 0x2808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.heartRate
                        viewModelHeartRate = viewModel.getHeartRate();
                    }
                    updateLiveDataRegistration(3, viewModelHeartRate);


                    if (viewModelHeartRate != null) {
                        // read viewModel.heartRate.getValue()
                        viewModelHeartRateGetValue = viewModelHeartRate.getValue();
                    }
                }
            if ((dirtyFlags & 0x2810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.steps
                        viewModelSteps = viewModel.getSteps();
                    }
                    updateLiveDataRegistration(4, viewModelSteps);


                    if (viewModelSteps != null) {
                        // read viewModel.steps.getValue()
                        viewModelStepsGetValue = viewModelSteps.getValue();
                    }
                }
            if ((dirtyFlags & 0x2820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.running
                        viewModelRunning = viewModel.getRunning();
                    }
                    updateLiveDataRegistration(5, viewModelRunning);


                    if (viewModelRunning != null) {
                        // read viewModel.running.getValue()
                        viewModelRunningGetValue = viewModelRunning.getValue();
                    }

                    // running true gives llInfo GONE and shapeLayout VISIBLE. False or null gives
                    // llInfo VISIBLE and shapeLayout INVISIBLE, so shapeLayout still takes up its
                    // space.
                    viewModelRunningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRunningGetValue);
                if((dirtyFlags & 0x2820L) != 0) {
                    if(viewModelRunningGetValue) {
                            dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.running ? View.VISIBLE : View.INVISIBLE
                    viewModelRunningViewVISIBLEViewINVISIBLE = ((viewModelRunningGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.running ? View.GONE : View.VISIBLE
                    viewModelRunningViewGONEViewVISIBLE = ((viewModelRunningGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            if ((dirtyFlags & 0x2840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pauseEnabled
                        viewModelPauseEnabled = viewModel.getPauseEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelPauseEnabled);


                    if (viewModelPauseEnabled != null) {
                        // read viewModel.pauseEnabled.getValue()
                        viewModelPauseEnabledGetValue = viewModelPauseEnabled.getValue();
                    }
                    // pauseEnabled true shows btnProgress, tvShapeOne, tvValue and tvTimer and
                    // makes tvShapeTwo and tvUnit INVISIBLE; false or null swaps them. Exactly one
                    // of the onStart button (tvShapeOne) and the onPause button (tvShapeTwo) is
                    // visible at a time.
                    viewModelPauseEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPauseEnabledGetValue);
                if((dirtyFlags & 0x2840L) != 0) {
                    if(viewModelPauseEnabledGetValue) {
                            dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                    // read viewModel.pauseEnabled ? View.INVISIBLE : View.VISIBLE
                    viewModelPauseEnabledViewINVISIBLEViewVISIBLE = ((viewModelPauseEnabledGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.pauseEnabled ? View.VISIBLE : View.INVISIBLE
                    viewModelPauseEnabledViewVISIBLEViewINVISIBLE = ((viewModelPauseEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            if ((dirtyFlags & 0x2880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.targetText
                        viewModelTargetText = viewModel.getTargetText();
                    }
                    updateLiveDataRegistration(7, viewModelTargetText);


                    if (viewModelTargetText != null) {
                        // read viewModel.targetText.getValue()
                        viewModelTargetTextGetValue = viewModelTargetText.getValue();
                    }
                }
            if ((dirtyFlags & 0x2900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdown
                        viewModelCountdown = viewModel.getCountdown();
                    }
                    updateLiveDataRegistration(8, viewModelCountdown);


                    if (viewModelCountdown != null) {
                        // read viewModel.countdown.getValue()
                        viewModelCountdownGetValue = viewModelCountdown.getValue();
                    }
                }
            if ((dirtyFlags & 0x2a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateLiveDataRegistration(9, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.getValue()
                        viewModelDistanceGetValue = viewModelDistance.getValue();
                    }
                }
            if ((dirtyFlags & 0x2c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateLiveDataRegistration(10, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationGetValue = viewModelDuration.getValue();
                    }
                }
        }
        // Visibility is written only inside its group's check. The int locals start at 0, which is
        // View.VISIBLE, so writing them when the group isn't dirty would wrongly show the views.
        if ((dirtyFlags & 0x2802L) != 0) {

            this.layoutBottom.setVisibility(viewModelStopEnabledViewVISIBLEViewGONE);
            this.tvLabel.setVisibility(viewModelStopEnabledViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh. They are final and read mClickHandler at
        // click time, so later variable changes never require attaching them again.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivStart.setOnClickListener(mCallback3);
            this.ivStop.setOnClickListener(mCallback4);
            this.ivShare.setOnClickListener(mCallback5);
            this.tvShapeOne.setOnClickListener(mCallback1);
            this.tvShapeTwo.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelTargetTextGetValue);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUnit, viewModelDistanceGetValue);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottom, viewModelPaceGetValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.llInfo.setVisibility(viewModelRunningViewGONEViewVISIBLE);
            this.shapeLayout.setVisibility(viewModelRunningViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            this.btnProgress.setVisibility(viewModelPauseEnabledViewVISIBLEViewINVISIBLE);
            this.tvShapeOne.setVisibility(viewModelPauseEnabledViewVISIBLEViewINVISIBLE);
            this.tvValue.setVisibility(viewModelPauseEnabledViewVISIBLEViewINVISIBLE);
            this.tvShapeTwo.setVisibility(viewModelPauseEnabledViewINVISIBLEViewVISIBLE);
            this.tvUnit.setVisibility(viewModelPauseEnabledViewINVISIBLEViewVISIBLE);
            this.tvTimer.setVisibility(viewModelPauseEnabledViewVISIBLEViewINVISIBLE);
        }
        // The text of tvLabel comes from calories while its visibility comes from stopEnabled, so
        // two independent bits drive this one view.
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewModelCaloriesGetValue);
        }
        // The countdown value goes to tvTitle, not to textViewTitle, which shows targetText.
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelCountdownGetValue);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetLabel, viewModelHeartRateGetValue);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondary, viewModelStepsGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, viewModelDurationGetValue);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.bramelix.jbtxj.tool.ui.fragment.ToolStartTargetSportFragment.PlayerControls clickHandler = mClickHandler;



        // The handler is read at click time, so a handler set after binding still gets the click;
        // with none set, the click is dropped. The other callback methods below follow the same
        // pattern.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onStart();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.bramelix.jbtxj.tool.ui.fragment.ToolStartTargetSportFragment.PlayerControls clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onPause();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.bramelix.jbtxj.tool.ui.fragment.ToolStartTargetSportFragment.PlayerControls clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onNextMusic();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.bramelix.jbtxj.tool.ui.fragment.ToolStartTargetSportFragment.PlayerControls clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onPreviousMusic();
        }
    }
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.bramelix.jbtxj.tool.ui.fragment.ToolStartTargetSportFragment.PlayerControls clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onPlayPauseClick();
        }
    }
    /**
     * sourceId 4 maps to start (tvShapeOne), 5 to pause (tvShapeTwo), 2 to next music (ivStart),
     * 1 to previous music (ivStop) and 3 to play/pause (ivShare). These follow the ids given in
     * the constructor. Unknown ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: a tap on ivShare arrives through mCallback5, which was built with id 3, so case
        // 3 runs and ends in onPlayPauseClick. An id with no case does nothing.
        switch(sourceId) {
            case 4: {
                _internalCallbackOnClick0(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick4(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
