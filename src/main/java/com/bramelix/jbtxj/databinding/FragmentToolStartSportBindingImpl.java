/*
 * Binds the start-sport screen's views to a ToolStartSportViewModel and a click handler. Ten
 * LiveData values on the view model (pace, stop-enabled, speed, calories, heart rate, running,
 * pause-enabled, countdown, distance, duration) each own one bit in mDirtyFlags, and a change sets
 * its bit. executeBindings later takes a snapshot of the bits, rereads only the affected LiveData
 * and pushes text or visibility to the matching views. Replacing the view model or calling
 * invalidateAll sets bits that force every value to be reread. Clicks on five views go through
 * numbered listeners into _internalCallbackOnClick, which forwards them to whatever handler is set
 * when the click happens.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramelix.jbtxj.BR;
import com.bramelix.jbtxj.R;

/**
 * Implements the click callback so the five listeners built in the constructor can route their
 * numbered clicks back into this instance.
 */
public class FragmentToolStartSportBindingImpl extends FragmentToolStartSportBinding implements unnamed.BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are not found by tag are located by resource id; each id here maps to its
        // slot in the 30-entry bindings array, covering slots 20 to 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 20);
        sViewsWithIds.put(R.id.ivMusicHead, 21);
        sViewsWithIds.put(R.id.textView11, 22);
        sViewsWithIds.put(R.id.textView15, 23);
        sViewsWithIds.put(R.id.shapeConstraintLayout, 24);
        sViewsWithIds.put(R.id.textView13, 25);
        sViewsWithIds.put(R.id.textView12, 26);
        sViewsWithIds.put(R.id.textView14, 27);
        sViewsWithIds.put(R.id.guideline2, 28);
        sViewsWithIds.put(R.id.guideline4, 29);
    }
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x200 are the ten LiveData
     * fields in local field order, 0x400 is the view model, 0x800 the click handler and 0x1000 a
     * full rebind. The starting value of -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mTvTime;
    /**
     * One listener per clickable view; each carries the id that _internalCallbackOnClick switches
     * on, so the ids 1 to 5 must stay in step with its cases.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Collects 30 views from the inflated root into an array indexed by slot number and hands it
     * to the private constructor.
     */
    public FragmentToolStartSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentToolStartSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of LiveData fields this binding can observe, matching
        // local field ids 0 to 9 in onFieldChange. The casts follow slot numbers, so a view moved
        // to another slot must be changed here and in the id mapping together.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.bramelix.jbtxj.tool.widget.HJProgressButton) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to locate these views.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.progressButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.fourthImage.setTag(null);
        this.progressButton.setTag(null);
        this.linearLayout.setTag(null);
        this.mTvTime = (android.widget.TextView) bindings[6];
        this.mTvTime.setTag(null);
        this.shapeLayout.setTag(null);
        this.firstText.setTag(null);
        this.firstShapeText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.secondShapeText.setTag(null);
        this.sixthText.setTag(null);
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        this.tenthText.setTag(null);
        this.eleventhText.setTag(null);
        // Links the root view to this binding so the binding can be found from its root.
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.BindingClickListener(this, 1);
        // Listeners are built before invalidateAll so the first executeBindings has them ready to
        // attach.
        mCallback5 = new unnamed.BindingClickListener(this, 5);
        mCallback2 = new unnamed.BindingClickListener(this, 2);
        mCallback4 = new unnamed.BindingClickListener(this, 4);
        mCallback3 = new unnamed.BindingClickListener(this, 3);
        // Queues the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x1000. That bit appears in every field mask (0x1401
     * through 0x1600) and in the listener check, so the next pass rereads all ten values and
     * reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is left, including 0x800 set by setProxyClick on its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id from BR to its typed setter and returns false for any other id. A value
     * of the wrong type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.VIEW_MODEL == variableId) {
                setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel) variable);
            }
            else if (BR.CLICK == variableId) {
                setProxyClick((com.bramelix.jbtxj.tool.ui.fragment.ToolStartSportFragment.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x400 is part of every field mask, so a new view model, or null, makes executeBindings
     * reread all ten LiveData values and move its observers to the new instance's LiveData
     * objects.
     */
    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolStartSportFragment.ClickHandler ClickHandler) {
        this.mProxyClick = ClickHandler;
        synchronized(this) {
            // Only the click handler bit is set; the listeners already read mProxyClick at click
            // time, so no views change for it.
            mDirtyFlags |= 0x800L;
        }
        // Notifies anyone observing this binding's CLICK property, separately from requesting the
        // rebind.
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the id it was registered
     * under by updateLiveDataRegistration in executeBindings (0 for pace through 9 for duration).
     * Returning true marks the binding for a rebind, and any unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStringFieldZeroChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onBooleanFieldOneChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onStringFieldTwoChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onStringFieldThreeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onStringFieldFourChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onBooleanFieldFiveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onBooleanFieldSixChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onStringFieldSevenChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onStringFieldNineChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onStringFieldTenChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers accepts only the whole-object id BR.ALL, sets its single bit (here
     * 0x1 for pace) and returns true; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onStringFieldZeroChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPace, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the stop-enabled visibility pair.
     */
    private boolean onBooleanFieldOneChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStopEnabled, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldTwoChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpeed, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldThreeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalories, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldFourChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeartRate, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the running visibility pair.
     */
    private boolean onBooleanFieldFiveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRunning, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the six pause-enabled visibility writes.
     */
    private boolean onBooleanFieldSixChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPauseEnabled, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldSevenChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountdown, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldNineChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldTenChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * For each field it rereads the LiveData only when that field's own bit, 0x400 or 0x1000 is
     * set, then writes to views under the same mask. Example: a speed change sets 0x4. Since 0x4 &
     * 0x1404 is nonzero, speed is reread and fourthText updated, while 0x4 & 0x1402 is zero, so
     * the stop-enabled views are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock, so a change arriving while views are
        // being written sets fresh bits and a new rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its default (null, false, 0). A skipped block leaves these
        // defaults unused, because the matching view write below tests the same mask.
        java.lang.String viewModelSpeedGetValue = null;
        boolean viewModelStopEnabledGetValue = false;
        boolean viewModelRunningGetValue = false;
        boolean viewModelPauseEnabledGetValue = false;
        // Read once into a local so one pass works with a single view model, even if setViewModel
        // is called during the pass.
        com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel viewModel = mViewModel;
        java.lang.String viewModelHeartRateGetValue = null;
        int viewModelStopEnabledViewGONEViewVISIBLE = 0;
        int viewModelStopEnabledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelPaceGetValue = null;
        java.lang.String viewModelCountdownGetValue = null;
        int viewModelPauseEnabledViewINVISIBLEViewVISIBLE = 0;
        int viewModelRunningViewGONEViewVISIBLE = 0;
        int viewModelRunningViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountdown = null;
        java.lang.String viewModelDurationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPace = null;
        int viewModelPauseEnabledViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelDistanceGetValue = null;
        java.lang.String viewModelCaloriesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalories = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStopEnabled2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpeed = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeartRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRunning2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuration = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPauseEnabled2 = null;

        // 0x17ff covers the ten field bits, the view model bit and the full-rebind bit but not
        // 0x800, so a change of click handler alone skips all reads.
        if ((dirtyFlags & 0x17ffL) != 0) {


                if ((dirtyFlags & 0x1401L) != 0) {

                        // With a null view model the LiveData stays null and the value later
                        // passed to eleventhText is null.
                        if (viewModel != null) {
                            // read viewModel.pace
                            viewModelPace = viewModel.getPace();
                        }
                        // Registers under local id 0, the id onFieldChange maps to
                        // onStringFieldZeroChanged; binding a different LiveData moves the
                        // observation to it.
                        updateLiveDataRegistration(0, viewModelPace);


                        if (viewModelPace != null) {
                            // read viewModel.pace.getValue()
                            viewModelPaceGetValue = viewModelPace.getValue();
                        }
                }
                // Stop-enabled uses local id 1 and bit 0x2, and its value feeds two visibility
                // results.
                if ((dirtyFlags & 0x1402L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stopEnabled
                            viewModelStopEnabled2 = viewModel.getStopEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelStopEnabled2);


                        if ((dirtyFlags & 0x1402L) != 0) {
                            if (viewModelStopEnabled2 != null) {
                                // read viewModel.stopEnabled.getValue()
                                viewModelStopEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStopEnabled2.getValue());
                            }
                        }
                    if((dirtyFlags & 0x1402L) != 0) {
                        if(viewModelStopEnabledGetValue) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read ViewModelStopEnabledBoolean ? View.GONE : View.VISIBLE
                        viewModelStopEnabledViewGONEViewVISIBLE = ((viewModelStopEnabledGetValue) ? (View.GONE) : (View.VISIBLE));


                        // read ViewModelStopEnabledBoolean ? View.VISIBLE : View.GONE
                        viewModelStopEnabledViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelStopEnabledGetValue)) ? (View.VISIBLE) : (View.GONE));
                }
                // Speed uses local id 2 and bit 0x4: it fetches the LiveData, moves the
                // registration, then reads the value for fourthText.
                if ((dirtyFlags & 0x1404L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.speed
                            viewModelSpeed = viewModel.getSpeed();
                        }
                        updateLiveDataRegistration(2, viewModelSpeed);


                        if ((dirtyFlags & 0x1404L) != 0) {
                            if (viewModelSpeed != null) {
                                // read viewModel.speed.getValue()
                                viewModelSpeedGetValue = viewModelSpeed.getValue();
                            }
                        }
                }
                // Calories use local id 3 and bit 0x8, with the value going to thirdText.
                if ((dirtyFlags & 0x1408L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.calories
                            viewModelCalories = viewModel.getCalories();
                        }
                        updateLiveDataRegistration(3, viewModelCalories);


                        if ((dirtyFlags & 0x1408L) != 0) {
                            if (viewModelCalories != null) {
                                // read viewModel.calories.getValue()
                                viewModelCaloriesGetValue = viewModelCalories.getValue();
                            }
                        }
                }
                // Heart rate uses local id 4 and bit 0x10, with the value going to eighthText.
                if ((dirtyFlags & 0x1410L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.heartRate
                            viewModelHeartRate = viewModel.getHeartRate();
                        }
                        updateLiveDataRegistration(4, viewModelHeartRate);


                        if ((dirtyFlags & 0x1410L) != 0) {
                            if (viewModelHeartRate != null) {
                                // read viewModel.heartRate.getValue()
                                viewModelHeartRateGetValue = viewModelHeartRate.getValue();
                            }
                        }
                }
                // Running uses local id 5 and bit 0x20. A null value unboxes to false, giving
                // linearLayout VISIBLE and shapeLayout INVISIBLE.
                if ((dirtyFlags & 0x1420L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.running
                            viewModelRunning2 = viewModel.getRunning();
                        }
                        updateLiveDataRegistration(5, viewModelRunning2);


                        if ((dirtyFlags & 0x1420L) != 0) {
                            if (viewModelRunning2 != null) {
                                // read viewModel.running.getValue()
                                viewModelRunningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRunning2.getValue());
                            }
                        }
                    if((dirtyFlags & 0x1420L) != 0) {
                        if(viewModelRunningGetValue) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read ViewModelRunningBoolean ? View.VISIBLE : View.INVISIBLE
                        viewModelRunningViewVISIBLEViewINVISIBLE = ((viewModelRunningGetValue) ? (View.VISIBLE) : (View.INVISIBLE));


                        // read ViewModelRunningBoolean ? View.GONE : View.VISIBLE
                        viewModelRunningViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelRunningGetValue)) ? (View.GONE) : (View.VISIBLE));
                }
                // Pause-enabled uses local id 6 and bit 0x40. A null value counts as false, which
                // makes firstShapeText INVISIBLE and secondShapeText VISIBLE.
                if ((dirtyFlags & 0x1440L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pauseEnabled
                            viewModelPauseEnabled2 = viewModel.getPauseEnabled();
                        }
                        updateLiveDataRegistration(6, viewModelPauseEnabled2);


                        if ((dirtyFlags & 0x1440L) != 0) {
                            if (viewModelPauseEnabled2 != null) {
                                // read viewModel.pauseEnabled.getValue()
                                viewModelPauseEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPauseEnabled2.getValue());
                            }
                        }
                    if((dirtyFlags & 0x1440L) != 0) {
                        if(viewModelPauseEnabledGetValue) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read ViewModelPauseEnabledBoolean ? View.VISIBLE : View.INVISIBLE
                        viewModelPauseEnabledViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPauseEnabledGetValue)) ? (View.VISIBLE) : (View.INVISIBLE));


                        // read ViewModelPauseEnabledBoolean ? View.INVISIBLE : View.VISIBLE
                        viewModelPauseEnabledViewINVISIBLEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPauseEnabledGetValue)) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                // Countdown uses local id 7 and bit 0x80, with the value going to firstText.
                if ((dirtyFlags & 0x1480L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countdown
                            viewModelCountdown = viewModel.getCountdown();
                        }
                        updateLiveDataRegistration(7, viewModelCountdown);


                        if ((dirtyFlags & 0x1480L) != 0) {
                            if (viewModelCountdown != null) {
                                // read viewModel.countdown.getValue()
                                viewModelCountdownGetValue = viewModelCountdown.getValue();
                            }
                        }
                }
                // Distance uses local id 8 and bit 0x100; onFieldChange case 8 routes it to
                // onStringFieldNineChanged, and the value goes to mTvTime.
                if ((dirtyFlags & 0x1500L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.distance
                            viewModelDistance = viewModel.getDistance();
                        }
                        updateLiveDataRegistration(8, viewModelDistance);


                        if ((dirtyFlags & 0x1500L) != 0) {
                            if (viewModelDistance != null) {
                                // read viewModel.distance.getValue()
                                viewModelDistanceGetValue = viewModelDistance.getValue();
                            }
                        }
                }
                // Duration uses local id 9 and bit 0x200, with the value going to tenthText.
                if ((dirtyFlags & 0x1600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.duration
                            viewModelDuration = viewModel.getDuration();
                        }
                        updateLiveDataRegistration(9, viewModelDuration);


                        if ((dirtyFlags & 0x1600L) != 0) {
                            if (viewModelDuration != null) {
                                // read viewModel.duration.getValue()
                                viewModelDurationGetValue = viewModelDuration.getValue();
                            }
                        }
                }
        }
        // Listeners are attached only when 0x1000 is set, which the constructor's invalidateAll
        // guarantees for the first pass.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.firstImage.setOnClickListener(mCallback1);
            this.secondImage.setOnClickListener(mCallback2);
            this.fourthImage.setOnClickListener(mCallback3);
            this.firstShapeText.setOnClickListener(mCallback4);
            this.secondShapeText.setOnClickListener(mCallback5);
        }
        // When stopEnabled is true, bottomLayout shows and thirdText is removed; when it is false,
        // the reverse happens. Both use GONE, so the hidden view takes no space.
        if ((dirtyFlags & 0x1402L) != 0) {

            this.bottomLayout.setVisibility(viewModelStopEnabledViewVISIBLEViewGONE);
            this.thirdText.setVisibility(viewModelStopEnabledViewGONEViewVISIBLE);
        }
        // When pauseEnabled is true, progressButton, firstShapeText, secondText and ninthText
        // show, while secondShapeText and sixthText become INVISIBLE; false swaps them. This
        // binding therefore never shows the onStartClick view (callback 4) and the onStopClick
        // view (callback 5) at the same time. INVISIBLE keeps each view's space, so neighbours
        // don't shift.
        if ((dirtyFlags & 0x1440L) != 0) {

            this.progressButton.setVisibility(viewModelPauseEnabledViewVISIBLEViewINVISIBLE);
            this.firstShapeText.setVisibility(viewModelPauseEnabledViewVISIBLEViewINVISIBLE);
            this.secondText.setVisibility(viewModelPauseEnabledViewVISIBLEViewINVISIBLE);
            this.secondShapeText.setVisibility(viewModelPauseEnabledViewINVISIBLEViewVISIBLE);
            this.sixthText.setVisibility(viewModelPauseEnabledViewINVISIBLEViewVISIBLE);
            this.ninthText.setVisibility(viewModelPauseEnabledViewVISIBLEViewINVISIBLE);
        }
        // When running is true, linearLayout collapses (GONE) and shapeLayout shows. When it is
        // false, linearLayout shows and shapeLayout goes INVISIBLE but keeps its space.
        if ((dirtyFlags & 0x1420L) != 0) {

            this.linearLayout.setVisibility(viewModelRunningViewGONEViewVISIBLE);
            this.shapeLayout.setVisibility(viewModelRunningViewVISIBLEViewINVISIBLE);
        }
        // Each text write uses the value read earlier in this pass under the same mask, so a view
        // is touched only when its own field, the view model or a full rebind changed.
        if ((dirtyFlags & 0x1500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTime, viewModelDistanceGetValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelCountdownGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelCaloriesGetValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, viewModelSpeedGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthText, viewModelHeartRateGetValue);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenthText, viewModelDurationGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eleventhText, viewModelPaceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.bramelix.jbtxj.tool.ui.fragment.ToolStartSportFragment.ClickHandler clickHandler = mProxyClick;



        // Reads mProxyClick once per click, and a null handler drops the click. sourceId comes
        // from the listener that fired: 1 firstImage onPrevClick, 2 secondImage onNextClick, 3
        // fourthImage onPlayPauseClick, 4 firstShapeText onStartClick, 5 secondShapeText
        // onStopClick. An id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onPrevClick();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onNextClick();
                }
                break;
            }
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onPlayPauseClick();
                }
                break;
            }
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onStartClick();
                }
                break;
            }
            case 5: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onStopClick();
                }
                break;
            }
        }
    }
}
