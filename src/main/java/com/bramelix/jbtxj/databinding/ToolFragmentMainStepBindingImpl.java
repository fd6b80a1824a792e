/*
 * Binds the step screen layout to a ToolMainStepViewModel and a ToolMainStepFragment.ProxyClick,
 * and uses nine bits in mDirtyFlags to record what must be redrawn. Each of six LiveData text
 * sources owns one observer slot and one dirty bit, and its change handler only sets that bit.
 * setViewModel, setProxyClick and invalidateAll set the other three bits and ask for a rebind.
 * executeBindings later takes and clears the flags, re-reads and re-registers only the LiveData
 * whose masks match, and writes their values into the text views. Clicks on three views pass
 * through fixed BindingClickListener instances into _internalCallbackOnClick, which forwards each
 * one to the proxy held at that moment.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bramelix.jbtxj.BR;
import com.bramelix.jbtxj.R;

import unnamed.BindingClickListener;

/**
 * Dirty bit layout: 0x1 to 0x20 are LiveData slots 0 to 5, 0x40 is a new view model, 0x80 is a new
 * click proxy and 0x100 is a full invalidate. Each text mask in executeBindings combines one slot
 * bit with 0x40 and 0x100, so 0x141 is slot 0.
 */
public class ToolFragmentMainStepBindingImpl extends ToolFragmentMainStepBinding
        implements BindingClickListener.BindingClickCallback {

    /**
     * Left null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by id and stored at indices 11 to 25 of the
     * bindings array. Indices 0 to 10 hold the tagged views that the constructor reads into
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 11);
        sViewsWithIds.put(R.id.appCompatImageView2, 12);
        sViewsWithIds.put(R.id.appCompatImageView, 13);
        sViewsWithIds.put(R.id.stepProgress, 14);
        sViewsWithIds.put(R.id.distanceProgress, 15);
        sViewsWithIds.put(R.id.consumptionProgress, 16);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 17);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 18);
        sViewsWithIds.put(R.id.rvMainStep, 19);
        sViewsWithIds.put(R.id.textView9, 20);
        sViewsWithIds.put(R.id.textView16, 21);
        sViewsWithIds.put(R.id.textView18, 22);
        sViewsWithIds.put(R.id.rvMusic, 23);
        sViewsWithIds.put(R.id.guideline, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
    }

    /**
     * Created once in the constructor with source ids 1, 2 and 3. Each one routes its click to
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Target of LiveData slot 0, which it shares with mStepValueText2. Both views are always
     * written in the same step.
     */
    @NonNull
    private final android.widget.TextView mStepValueText1;
    /**
     * Receives click listener 3, which calls openMusicList. No text is bound to it.
     */
    @NonNull
    private final android.widget.TextView mTranslucentButton;
    @NonNull
    private final android.widget.TextView mStepValueText2;
    @NonNull
    private final android.widget.TextView mDistanceText;
    @NonNull
    private final android.widget.TextView mConsumptionText;
    @NonNull
    private final android.widget.TextView mDistanceUnitText;
    @NonNull
    private final android.widget.TextView mMusicTitleText;
    @NonNull
    private final android.widget.TextView mSubtitleText;
    // 通过定义一个long类型mDirtyFlags值来绑定布局
    private long mDirtyFlags = -1L;

    public ToolFragmentMainStepBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 26-slot array, one slot for each index from 0 to 25
        // used below. If this count were smaller than the highest index plus one, the casts in the
        // private constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ToolFragmentMainStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots and matches cases 0 to 5 in
        // onFieldChange. The view arguments must follow the parameter order of the
        // ToolFragmentMainStepBinding constructor, because each one is a cast of a fixed slot.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[16]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[15]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[25]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (com.hjq.shape.view.ShapeTextView) bindings[9]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
        );
        // mapBindings found each bound view through its tag, so the tag is cleared once the view
        // is held in a field.
        this.imageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStepValueText1 = (android.widget.TextView) bindings[1];
        this.mStepValueText1.setTag(null);
        this.mTranslucentButton = (android.widget.TextView) bindings[10];
        this.mTranslucentButton.setTag(null);
        this.mStepValueText2 = (android.widget.TextView) bindings[2];
        this.mStepValueText2.setTag(null);
        this.mDistanceText = (android.widget.TextView) bindings[3];
        this.mDistanceText.setTag(null);
        this.mConsumptionText = (android.widget.TextView) bindings[4];
        this.mConsumptionText.setTag(null);
        this.mDistanceUnitText = (android.widget.TextView) bindings[5];
        this.mDistanceUnitText.setTag(null);
        this.mMusicTitleText = (android.widget.TextView) bindings[6];
        this.mMusicTitleText.setTag(null);
        this.mSubtitleText = (android.widget.TextView) bindings[7];
        this.mSubtitleText.setTag(null);
        this.tvStart.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mClickListener1 = new BindingClickListener(this, 1);
        mClickListener2 = new BindingClickListener(this, 2);
        mClickListener3 = new BindingClickListener(this, 3);
        // Replaces the initial -1 in mDirtyFlags with only 0x100 and schedules the first pass.
        // Because 0x100 is in every mask, that pass attaches the listeners and reads all six
        // LiveData.
        invalidateAll();
    }

    /**
     * Slot 2, the getStepTarget LiveData, feeding mDistanceText. Only a BR.ALL notification sets
     * bit 0x4, and the true result lets the base class schedule a rebind. Any other field id
     * returns false and changes nothing.
     */
    private boolean onStepTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepText,
                                      int fieldId) {
        if (fieldId == BR.ALL) {
            // The lock is shared with executeBindings, so a bit set here is either seen by the
            // current snapshot or kept for the next one.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the getCalorieTarget LiveData, feeding mDistanceUnitText through bit 0x10.
     */
    private boolean onDistanceTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistanceText,
                                          int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the getDistance LiveData, feeding both step value text views through bit 0x1.
     */
    private boolean onTitleTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText,
                                       int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the getSteps LiveData, feeding mSubtitleText through bit 0x2.
     */
    private boolean onSubtitleTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitleText,
                                          int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the getDistanceTarget LiveData, feeding mMusicTitleText through bit 0x20.
     */
    private boolean onSummaryTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSummaryText,
                                         int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the getCalories LiveData, feeding mConsumptionText through bit 0x8.
     */
    private boolean onUnitTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnitText,
                                      int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A LiveData change that arrives while
            // the views are being written then sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, every slot below is unregistered and every bound text view
        // receives null text.
        com.bramelix.jbtxj.tool.viewmodel.ToolMainStepViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextValue = null;
        java.lang.String viewModelSubtitleTextValue = null;
        java.lang.String viewModelStepTextValue = null;
        java.lang.String viewModelUnitTextValue = null;
        java.lang.String viewModelDistanceTextValue = null;
        java.lang.String viewModelSummaryTextValue = null;

        // 0x17f covers all six slot bits plus 0x40 and 0x100. A pass started only by setProxyClick
        // (0x80) therefore reads nothing.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Each block runs only when its own slot bit, 0x40 or 0x100 is set. For example, a new
            // value from getSteps sets only 0x2. Since 0x2 & 0x141 is 0, this block is skipped and
            // only the 0x142 block re-reads its LiveData.
            if ((dirtyFlags & 0x141L) != 0) {
                LiveData<java.lang.String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getDistance();
                }
                // Observes this LiveData in slot 0 and replaces any earlier registration in that
                // slot. Passing null drops the old observer, so a replaced or cleared view model
                // stops triggering updates.
                updateLiveDataRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // getValue can return null before the LiveData is first set, and that null is
                    // written to the views as is.
                    viewModelTitleTextValue = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                LiveData<java.lang.String> viewModelSubtitleText = null;
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSteps();
                }
                updateLiveDataRegistration(1, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextValue = viewModelSubtitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                LiveData<java.lang.String> viewModelStepText = null;
                if (viewModel != null) {
                    // read viewModel.stepText
                    viewModelStepText = viewModel.getStepTarget();
                }
                // Re-registering on every matching pass keeps the observer attached to whichever
                // LiveData the current view model returns.
                updateLiveDataRegistration(2, viewModelStepText);
                if (viewModelStepText != null) {
                    viewModelStepTextValue = viewModelStepText.getValue();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                LiveData<java.lang.String> viewModelUnitText = null;
                if (viewModel != null) {
                    // read viewModel.unitText
                    viewModelUnitText = viewModel.getCalories();
                }
                updateLiveDataRegistration(3, viewModelUnitText);
                if (viewModelUnitText != null) {
                    viewModelUnitTextValue = viewModelUnitText.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                LiveData<java.lang.String> viewModelDistanceText = null;
                if (viewModel != null) {
                    // read viewModel.distanceText
                    viewModelDistanceText = viewModel.getCalorieTarget();
                }
                // Slot 4 is checked against 0x150, which is the same mask the write to
                // mDistanceUnitText uses below. The read and the write therefore always run
                // together.
                updateLiveDataRegistration(4, viewModelDistanceText);
                if (viewModelDistanceText != null) {
                    viewModelDistanceTextValue = viewModelDistanceText.getValue();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData<java.lang.String> viewModelSummaryText = null;
                if (viewModel != null) {
                    // read viewModel.summaryText
                    viewModelSummaryText = viewModel.getDistanceTarget();
                }
                updateLiveDataRegistration(5, viewModelSummaryText);
                if (viewModelSummaryText != null) {
                    viewModelSummaryTextValue = viewModelSummaryText.getValue();
                }
            }
        }

        // Listeners are attached only on a full invalidate, because they are fixed instances. A
        // later setProxyClick does not rebind them; the new proxy is read at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.imageView.setOnClickListener(mClickListener1);
            this.mTranslucentButton.setOnClickListener(mClickListener3);
            this.tvStart.setOnClickListener(mClickListener2);
        }

        if ((dirtyFlags & 0x141L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text, so a full pass does not disturb views whose value is unchanged.
            TextViewBindingAdapter.setText(this.mStepValueText1, viewModelTitleTextValue);
            TextViewBindingAdapter.setText(this.mStepValueText2, viewModelTitleTextValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.mDistanceText, viewModelStepTextValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.mConsumptionText, viewModelUnitTextValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.mDistanceUnitText, viewModelDistanceTextValue);
        }
        // Slot 5, the getDistanceTarget value, goes to mMusicTitleText.
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.mMusicTitleText, viewModelSummaryTextValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Slot 1 is written last. The blocks are independent, so their order does not matter.
            TextViewBindingAdapter.setText(this.mSubtitleText, viewModelSubtitleTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock as the writers, so the check sees bits set by LiveData handlers on other
        // threads.
        synchronized (this) {
            // Any leftover bit, including 0x80 from setProxyClick, counts as pending even if no
            // view would change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x100 instead of ORing it in. Every bit it discards is either covered
            // by 0x100 in all masks or, in the case of 0x80, is never acted on by executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so each case must
        // match the slot that executeBindings uses for the same getter. An unknown slot returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onTitleTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onSubtitleTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onStepTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onUnitTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onDistanceTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onSummaryTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps the generic variable ids to the typed setters. Any id other than BR.VIEW_MODEL or
        // BR.CLICK returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolMainStepViewModel) variable);
        } else if (BR.CLICK == variableId) {
            setProxyClick((com.bramelix.jbtxj.tool.ui.fragment.ToolMainStepFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolMainStepViewModel viewModel) {
        // The field is written before the flag is raised, so the pass that the flag starts reads
        // the new model.
        mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every text mask, so the next pass re-reads and re-registers all six
            // LiveData from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolMainStepFragment.ProxyClick clickProxy) {
        mProxyClick = clickProxy;
        synchronized (this) {
            // 0x80 appears in no mask in executeBindings, so the rebind requested below writes
            // nothing to the views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each BindingClickListener in the constructor: 1 is imageView
        // (openWeight), 2 is tvStart (openBloodType) and 3 is mTranslucentButton (openMusicList).
        // Each case reads mProxyClick at click time, and a click while it is null does nothing.
        switch (sourceId) {
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.bramelix.jbtxj.tool.ui.fragment.ToolMainStepFragment.ProxyClick clickProxy = mProxyClick;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.openWeight();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.bramelix.jbtxj.tool.ui.fragment.ToolMainStepFragment.ProxyClick clickProxy = mProxyClick;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.openBloodType();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.bramelix.jbtxj.tool.ui.fragment.ToolMainStepFragment.ProxyClick clickProxy = mProxyClick;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.openMusicList();
                }
                break;
            }
        }
    }
}
