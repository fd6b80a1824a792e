/*
 * Binds the weight tool screen to a ToolMainWeightViewModel and a fragment ProxyClick, and mirrors
 * fourteen LiveData values into text and visibility on the views. The constructor maps the
 * inflated layout into a 49-entry array, hands the entries to the superclass fields, clears
 * binding tags, creates five click listeners and calls invalidateAll. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings
 * then takes and clears those bits, re-reads only the LiveData whose bits are set, re-registers
 * their observers and pushes the values to views. The bit layout is: 0x1 to 0x4000 for local field
 * ids 0 to 14, 0x8000 for the view model, 0x10000 for the click proxy and 0x20000 for a full
 * invalidate. Clicks reach _internalCallbackOnClick, which reads the proxy at click time.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bramelix.jbtxj.BR;

import unnamed.BindingClickListener;

public class ToolFragmentMainWeightBindingImpl extends ToolFragmentMainWeightBinding implements BindingClickListener.BindingClickCallback {

    /**
     * Describes included layouts for mapBindings; it has one slot per entry of the 49-entry
     * bindings array, indexes 0 to 48.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to array slots 23 to 48, so
     * mapBindings can place them by id; slots 0 to 21 come from the views' binding tags and slot
     * 22 from the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // The root view (slot 0) includes the title bar layout, and its binding lands in slot 22,
        // which the constructor later casts to TitleBarTransparentBlackBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_black"},
            new int[] {22},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        // Each slot number here must match the index the constructor reads for the same view; for
        // example rvBmi goes to 48 and is cast to RecyclerView from bindings[48].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.appCompatImageView1, 23);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.flTranslucent, 24);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.view, 25);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.appCompatImageView2, 26);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.linearLayoutCompat8, 27);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.shapeConstraintLayout4, 28);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView19, 29);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.appCompatImageView5, 30);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView20, 31);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.appCompatImageView6, 32);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView21, 33);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.appCompatImageView7, 34);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.shapeConstraintLayout7, 35);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView22, 36);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.appCompatImageView8, 37);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline10, 38);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView32, 39);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline2, 40);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline3, 41);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline5, 42);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.guideline6, 43);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView33, 44);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.frameLayout, 45);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.lineChatView, 46);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.textView34, 47);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.rvBmi, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that have bound expressions but no id, so only this class
     * keeps them; the number in each name is its index in the bindings array.
     */
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView10;
    /**
     * mboundView12 to mboundView15 are icons whose visibility follows resetEnabled, kgSelected,
     * submitEnabled and hintEnabled in that order, each paired with one TextView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView2;
    /**
     * Shown when saveEnabled is false and GONE when it is true, the opposite of linearLayoutCompat
     * and textView5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a 49-entry array using sIncludes and
     * sViewsWithIds; the private constructor below unpacks that array.
     */
    public ToolFragmentMainWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots, ids 0 to 14, that onFieldChange switches on;
        // the rest of the arguments pass the mapped views, cast to their types, in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[22]
            , (com.bramelix.jbtxj.tool.widget.LineChartView) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[28]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[25]
            );
        // Registers the included title bar binding as a child of this one; executeBindings ends by
        // running its pending work, so both stay in step.
        setContainedBinding(this.titleBarBinding);
        // Each setTag(null) clears the binding tag the inflated view carried so mapBindings could
        // find it; views found by id through sViewsWithIds are not touched.
        this.linearLayoutCompat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.hjq.shape.view.ShapeTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.shapeLayout2.setTag(null);
        this.shapeLayout3.setTag(null);
        this.shapeLayout1.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.shapeTextView.setTag(null);
        this.textView9.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 5);
        // mDirtyFlags starts at all ones, and invalidateAll replaces it with 0x20000 alone; every
        // mask in executeBindings includes 0x20000, so the first pass still reads all fourteen
        // LiveData and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are dropped; nothing is lost because
        // 0x20000 by itself makes every read and view block in executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The title bar binding is invalidated as well so its own views refresh on the same pass.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included title bar binding has
        // its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the VIEW_MODEL and CLICK ids are accepted; for any other id nothing changes and
        // false is returned, so the caller knows the variable does not belong to this layout. A
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolMainWeightViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setClickProxy((com.bramelix.jbtxj.tool.ui.fragment.ToolMainWeightFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolMainWeightViewModel ViewModel) {
        // The field is set before the bit so the pass that follows reads the new model; 0x8000 is
        // part of every read mask, so a new model re-reads all fourteen LiveData and moves each
        // observer slot to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        // Bits from several setter calls made before the pass runs accumulate, so they are handled
        // together by a single executeBindings.
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolMainWeightFragment.ProxyClick ProxyClick) {
        // 0x10000 appears in no mask in executeBindings, so setting the proxy re-reads nothing and
        // touches no view; the next click picks up mClickProxy directly.
        this.mClickProxy = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.CLICK);
        // notifyPropertyChanged tells anything observing this binding that the CLICK variable
        // changed, before the rebind is requested.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the title bar binding so its LiveData is observed under the
        // same lifecycle; data binding does not observe LiveData while no lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each slot n sets bit 1 << n (slot 3 sets 0x8). An id outside 0 to 14 returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                // Each cast here must match the type registered under that slot; slot 1 holds a
                // Boolean LiveData and slot 0 a String one.
                return onChangeViewModelGoalStrWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKgSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTargetStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResultStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResetEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) object, fieldId);
            case 6 :
                return onChangeViewModelNowStrWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelHintEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelStrNowWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBmiMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUnitText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelWeightStatusStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelStrInitialWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoalStrWeight(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalStrWeight, int fieldId) {
        // A change is accepted only when fieldId equals BR.ALL; returning true makes the base
        // class schedule a rebind, and false ignores the notification. Every handler below follows
        // the same pattern with its own bit.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKgSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKgSelected, int fieldId) {
        // Bit 0x2 makes the next pass re-read kgSelected and reset the visibility of mboundView13
        // and textView1.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTargetStr, int fieldId) {
        // Bit 0x4 leads only to a new text for textView1; its visibility is driven by bit 0x2.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResultStr, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelResetEnabled, int fieldId) {
        // Bit 0x10 sets the visibility of mboundView12 and textView2 from resetEnabled.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding TitleBar, int fieldId) {
        // Bit 0x20 makes hasPendingBindings report true, but it is left out of the 0x2ffdf gate
        // and matches no view block here; the title bar's own views are refreshed by
        // executeBindingsOn.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNowStrWeight(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNowStrWeight, int fieldId) {
        // Bit 0x40 refreshes two views at once, textView8 and textView9, from the same string.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        // Bit 0x80 drives three views: linearLayoutCompat, textView5 and mboundView21.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHintEnabled, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrNowWeight(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStrNowWeight, int fieldId) {
        // Bit 0x200 refreshes textView7 from the view model's getWeightText LiveData.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBmiMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBmiMsg, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnitText, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightStatusStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeightStatusStr, int fieldId) {
        // Bit 0x1000 sits inside mask 0x29000, which combines it with the view model and
        // full-invalidate bits.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrInitialWeight(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStrInitialWeight, int fieldId) {
        // Bit 0x4000 is the highest local field bit; 0x8000 and up belong to the view model, proxy
        // and full invalidate.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a notification arriving during this
        // pass sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalStrWeight = null;
        java.lang.String viewModelGoalStrWeightValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKgSelected = null;
        java.lang.Boolean viewModelKgSelectedValue = null;
        int viewModelKgSelectedViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetStr = null;
        java.lang.String viewModelTargetStrValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultStr = null;
        java.lang.String viewModelResultStrValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelResetEnabled = null;
        java.lang.Boolean viewModelResetEnabledValue = null;
        int viewModelResetEnabledViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNowStrWeight = null;
        java.lang.String viewModelNowStrWeightValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnabled = null;
        java.lang.Boolean viewModelSaveEnabledValue = null;
        int viewModelSaveEnabledViewGONEViewVISIBLE = 0;
        int viewModelSaveEnabledViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHintEnabled = null;
        java.lang.Boolean viewModelHintEnabledValue = null;
        int viewModelHintEnabledViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStrNowWeight = null;
        java.lang.String viewModelStrNowWeightValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBmiMsg = null;
        java.lang.String viewModelBmiMsgValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnitText = null;
        java.lang.String viewModelUnitTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightStatusStr = null;
        java.lang.String viewModelWeightStatusStrValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStrInitialWeight = null;
        java.lang.String viewModelStrInitialWeightValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.Boolean viewModelSubmitEnabledValue = null;
        int viewModelSubmitEnabledViewVISIBLEViewINVISIBLE = 0;
        // The model is read once into a local, so every read in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        com.bramelix.jbtxj.tool.viewmodel.ToolMainWeightViewModel viewModel = mViewModel;
        boolean isKgSelected = false;
        boolean isHintVisible = false;
        boolean isSubmitVisible = false;
        boolean isSaveEnabled = false;
        boolean isResetVisible = false;

        // 0x2ffdf covers bits 0x1 to 0x8000 except 0x20, plus 0x20000, so a change to the title
        // bar bit or the proxy bit alone skips all LiveData reads.
        if ((dirtyFlags & 0x2ffdfL) != 0) {

            // Each read mask is 0x28000 plus one field bit. For example, a kgSelected change sets
            // 0x2: 0x2 & 0x28002 is nonzero, so only that block runs. The other locals stay null
            // or 0, but their views are written under the same masks, so they are left alone.
            if ((dirtyFlags & 0x28001L) != 0) {

                // With a null model the LiveData local stays null; the registration below then
                // clears slot 0 and the value stays null.
                if (viewModel != null) {
                    // read viewModel.goalStrWeight
                    viewModelGoalStrWeight = viewModel.getGoalWeight();
                }
                // Observes this LiveData under slot 0 and replaces whatever the slot held before;
                // passing null removes the earlier observer, so a dropped model stops notifying
                // this binding.
                updateLiveDataRegistration(0, viewModelGoalStrWeight);

                if (viewModelGoalStrWeight != null) {
                    // read viewModel.goalStrWeight.getValue()
                    viewModelGoalStrWeightValue = viewModelGoalStrWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x28002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.kgSelected
                    viewModelKgSelected = viewModel.getKgSelected();
                }
                updateLiveDataRegistration(1, viewModelKgSelected);

                if (viewModelKgSelected != null) {
                    // read viewModel.kgSelected.getValue()
                    viewModelKgSelectedValue = viewModelKgSelected.getValue();
                }
                // safeUnbox turns null into false, so a null model or an unset LiveData hides
                // mboundView13 and textView1 as INVISIBLE, which still keeps their layout space.
                isKgSelected = ViewDataBinding.safeUnbox(viewModelKgSelectedValue);
                if((dirtyFlags & 0x28002L) != 0) {
                    if(isKgSelected) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.kgSelected.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelKgSelectedViewVISIBLEViewINVISIBLE = ((isKgSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x28004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.targetStr
                    viewModelTargetStr = viewModel.getTargetText();
                }
                // Slot 2 links a later change of this LiveData back to onChangeViewModelTargetStr
                // through onFieldChange.
                updateLiveDataRegistration(2, viewModelTargetStr);

                if (viewModelTargetStr != null) {
                    // read viewModel.targetStr.getValue()
                    viewModelTargetStrValue = viewModelTargetStr.getValue();
                }
            }
            if ((dirtyFlags & 0x28008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultStr
                    viewModelResultStr = viewModel.getResultText();
                }
                updateLiveDataRegistration(3, viewModelResultStr);

                if (viewModelResultStr != null) {
                    // read viewModel.resultStr.getValue()
                    viewModelResultStrValue = viewModelResultStr.getValue();
                }
            }
            if ((dirtyFlags & 0x28010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resetEnabled
                    viewModelResetEnabled = viewModel.getResetEnabled();
                }
                updateLiveDataRegistration(4, viewModelResetEnabled);

                if (viewModelResetEnabled != null) {
                    // read viewModel.resetEnabled.getValue()
                    viewModelResetEnabledValue = viewModelResetEnabled.getValue();
                }
                // resetEnabled null or false gives INVISIBLE for mboundView12 and textView2; true
                // gives VISIBLE.
                isResetVisible = ViewDataBinding.safeUnbox(viewModelResetEnabledValue);
                if((dirtyFlags & 0x28010L) != 0) {
                    if(isResetVisible) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // read viewModel.resetEnabled.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelResetEnabledViewVISIBLEViewINVISIBLE = ((isResetVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x28040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nowStrWeight
                    viewModelNowStrWeight = viewModel.getNowWeight();
                }
                // Slot 6 is used because slot 5 belongs to the title bar in onFieldChange.
                updateLiveDataRegistration(6, viewModelNowStrWeight);

                if (viewModelNowStrWeight != null) {
                    // read viewModel.nowStrWeight.getValue()
                    viewModelNowStrWeightValue = viewModelNowStrWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x28080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    viewModelSaveEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(7, viewModelSaveEnabled);

                if (viewModelSaveEnabled != null) {
                    // read viewModel.saveEnabled.getValue()
                    viewModelSaveEnabledValue = viewModelSaveEnabled.getValue();
                }
                // One flag gives two opposite results. With true, linearLayoutCompat and textView5
                // get VISIBLE and mboundView21 gets GONE. With false or null, they get INVISIBLE
                // and mboundView21 gets VISIBLE.
                isSaveEnabled = ViewDataBinding.safeUnbox(viewModelSaveEnabledValue);
                if((dirtyFlags & 0x28080L) != 0) {
                    if(isSaveEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x28080L) != 0) {
                    if(isSaveEnabled) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read viewModel.saveEnabled.getValue() ? View.GONE : View.VISIBLE
                viewModelSaveEnabledViewGONEViewVISIBLE = ((isSaveEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.saveEnabled.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelSaveEnabledViewVISIBLEViewINVISIBLE = ((isSaveEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x28100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintEnabled
                    viewModelHintEnabled = viewModel.getHintVisible();
                }
                updateLiveDataRegistration(8, viewModelHintEnabled);

                if (viewModelHintEnabled != null) {
                    // read viewModel.hintEnabled.getValue()
                    viewModelHintEnabledValue = viewModelHintEnabled.getValue();
                }
                // hintEnabled controls mboundView15 and textView4; null counts as false, so they
                // become INVISIBLE.
                isHintVisible = ViewDataBinding.safeUnbox(viewModelHintEnabledValue);
                if((dirtyFlags & 0x28100L) != 0) {
                    if(isHintVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read viewModel.hintEnabled.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelHintEnabledViewVISIBLEViewINVISIBLE = ((isHintVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x28200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.strNowWeight
                    viewModelStrNowWeight = viewModel.getWeightText();
                }
                // Slot 9 holds the LiveData returned by getWeightText, which fills textView7.
                updateLiveDataRegistration(9, viewModelStrNowWeight);

                if (viewModelStrNowWeight != null) {
                    // read viewModel.strNowWeight.getValue()
                    viewModelStrNowWeightValue = viewModelStrNowWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x28400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bmiMsg
                    viewModelBmiMsg = viewModel.getBmiText();
                }
                // Slot 10 holds the BMI text shown in textView2.
                updateLiveDataRegistration(10, viewModelBmiMsg);

                if (viewModelBmiMsg != null) {
                    // read viewModel.bmiMsg.getValue()
                    viewModelBmiMsgValue = viewModelBmiMsg.getValue();
                }
            }
            if ((dirtyFlags & 0x28800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unitText
                    viewModelUnitText = viewModel.getUnitText();
                }
                updateLiveDataRegistration(11, viewModelUnitText);

                if (viewModelUnitText != null) {
                    // read viewModel.unitText.getValue()
                    viewModelUnitTextValue = viewModelUnitText.getValue();
                }
            }
            if ((dirtyFlags & 0x29000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weightStatusStr
                    viewModelWeightStatusStr = viewModel.getStatusText();
                }
                // Slot 12 holds the status text shown in textView3, whose visibility comes from
                // submitEnabled.
                updateLiveDataRegistration(12, viewModelWeightStatusStr);

                if (viewModelWeightStatusStr != null) {
                    // read viewModel.weightStatusStr.getValue()
                    viewModelWeightStatusStrValue = viewModelWeightStatusStr.getValue();
                }
            }
            if ((dirtyFlags & 0x2a000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(13, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledValue = viewModelSubmitEnabled.getValue();
                }
                // submitEnabled controls mboundView14 and textView3; null counts as false, so they
                // become INVISIBLE.
                isSubmitVisible = ViewDataBinding.safeUnbox(viewModelSubmitEnabledValue);
                if((dirtyFlags & 0x2a000L) != 0) {
                    if(isSubmitVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read viewModel.submitEnabled.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelSubmitEnabledViewVISIBLEViewINVISIBLE = ((isSubmitVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x2c000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.strInitialWeight
                    viewModelStrInitialWeight = viewModel.getInitWeight();
                }
                // Slot 14 holds the initial weight text that fills textView6.
                updateLiveDataRegistration(14, viewModelStrInitialWeight);

                if (viewModelStrInitialWeight != null) {
                    // read viewModel.strInitialWeight.getValue()
                    viewModelStrInitialWeightValue = viewModelStrInitialWeight.getValue();
                }
            }
        }
        // View writes come after all reads, and each uses the same mask as its read block, so a
        // view is only written with a value computed in this pass.
        if ((dirtyFlags & 0x28080L) != 0) {

            this.linearLayoutCompat.setVisibility((viewModelSaveEnabledViewVISIBLEViewINVISIBLE));
            this.mboundView21.setVisibility((viewModelSaveEnabledViewGONEViewVISIBLE));
            this.textView5.setVisibility((viewModelSaveEnabledViewVISIBLEViewINVISIBLE));
        }
        // Listeners are attached only on a full invalidate, once after construction or after a
        // later invalidateAll; clicks that come before the first pass find no listener.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback1);
            this.shapeLayout2.setOnClickListener(mCallback2);
            this.shapeLayout3.setOnClickListener(mCallback3);
            this.shapeLayout1.setOnClickListener(mCallback4);
        }
        // The reset icon and textView2 share one visibility value, so they always show or hide
        // together.
        if ((dirtyFlags & 0x28010L) != 0) {

            this.mboundView12.setVisibility((viewModelResetEnabledViewVISIBLEViewINVISIBLE));
            this.textView2.setVisibility((viewModelResetEnabledViewVISIBLEViewINVISIBLE));
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            this.mboundView13.setVisibility((viewModelKgSelectedViewVISIBLEViewINVISIBLE));
            this.textView1.setVisibility((viewModelKgSelectedViewVISIBLEViewINVISIBLE));
        }
        // textView3 shows the status text, but its visibility follows submitEnabled rather than
        // the status LiveData.
        if ((dirtyFlags & 0x2a000L) != 0) {

            this.mboundView14.setVisibility((viewModelSubmitEnabledViewVISIBLEViewINVISIBLE));
            this.textView3.setVisibility((viewModelSubmitEnabledViewVISIBLEViewINVISIBLE));
        }
        if ((dirtyFlags & 0x28100L) != 0) {

            this.mboundView15.setVisibility((viewModelHintEnabledViewVISIBLEViewINVISIBLE));
            this.textView4.setVisibility((viewModelHintEnabledViewVISIBLEViewINVISIBLE));
        }
        if ((dirtyFlags & 0x28004L) != 0) {

            // textView1 takes its text from targetStr under bit 0x4 and its visibility from
            // kgSelected under bit 0x2, so the two change independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, viewModelTargetStrValue);
        }
        if ((dirtyFlags & 0x28400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelBmiMsgValue);
        }
        if ((dirtyFlags & 0x29000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelWeightStatusStrValue);
        }
        if ((dirtyFlags & 0x28008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelResultStrValue);
        }
        if ((dirtyFlags & 0x28800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelUnitTextValue);
        }
        // textView6 shows the initial weight; a null model writes null text.
        if ((dirtyFlags & 0x2c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelStrInitialWeightValue);
        }
        if ((dirtyFlags & 0x28200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelStrNowWeightValue);
        }
        // The same current-weight string is written to both textView8 and textView9.
        if ((dirtyFlags & 0x28040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelNowStrWeightValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelNowStrWeightValue);
        }
        // shapeTextView shows the goal weight from slot 0.
        if ((dirtyFlags & 0x28001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shapeTextView, viewModelGoalStrWeightValue);
        }
        // Runs the included title bar binding's pending work last, so one pass of this binding
        // also flushes the title bar's changes.
        executeBindingsOn(titleBarBinding);
    }

    /**
     * sourceId is the number given to BindingClickListener in the constructor: 1 is mboundView2, 2
     * shapeLayout2, 3 shapeLayout3, 4 shapeLayout1 and 5
     * mboundView10. Each click is ignored while no proxy is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.bramelix.jbtxj.tool.ui.fragment.ToolMainWeightFragment.ProxyClick proxyClick = mClickProxy;

        // The proxy is read once into a local before the switch, so the null check and the call
        // use the same reference even if setClickProxy runs at the same time. An id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            // Reached from shapeLayout2; it opens the initial weight picker through the proxy.
            case 2: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.toShowSelectInitWeightDialog();
                }
                break;
            }
            // Reached from shapeLayout3; it opens the target weight picker.
            case 3: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.toShowSelectTargetWeightDialog();
                }
                break;
            }
            // Reached from shapeLayout1; it opens the current weight picker, the same as case 1.
            case 4: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.toShowSelectNowWeightDialog();
                }
                break;
            }
            // Ids 1 and 4 open the same dialog, so mboundView2 and shapeLayout1 do the
            // same thing.
            case 1: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.toShowSelectNowWeightDialog();
                }
                break;
            }
            // Reached from mboundView10; it opens the BMI calculator through the proxy.
            case 5: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openBmiCalculator();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
