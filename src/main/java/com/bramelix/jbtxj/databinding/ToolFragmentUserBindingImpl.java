/*
 * Binds a user-profile layout to a ToolUserViewModel. Eight LiveData<String> values from the view
 * model are shown in eight TextViews, and one button forwards its clicks to a ToolUserNavigator.
 * Setting a variable, or a change in one of the LiveData values, only ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * touches only the views whose bits are set. Each LiveData is registered under a fixed local field
 * id from 0 to 7, and onFieldChange maps that id back to its bit, so the id used at registration
 * must match the bit set by the matching onUser...Changed method.
 */
package com.bramelix.jbtxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bramelix.jbtxj.BR;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolUserFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolUserViewModel;

import unnamed.BindingClickListener;

/**
 * Implements BindingClickCallback so that the single BindingClickListener made in the constructor
 * routes button clicks back into _internalCallbackOnClick.
 */
public class ToolFragmentUserBindingImpl extends ToolFragmentUserBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that carry no binding expression to slots 10 through 23 of the
        // array that mapBindings fills. Slots 0 through 9 hold the views that mapBindings finds by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView4, 10);
        sViewsWithIds.put(R.id.flTranslucent, 11);
        sViewsWithIds.put(R.id.flToolUserHead, 12);
        sViewsWithIds.put(R.id.ivToolUserHead, 13);
        sViewsWithIds.put(R.id.linearLayoutCompat6, 14);
        sViewsWithIds.put(R.id.textView21, 15);
        sViewsWithIds.put(R.id.linearLayoutCompat5, 16);
        sViewsWithIds.put(R.id.textView27, 17);
        sViewsWithIds.put(R.id.linearLayoutCompat7, 18);
        sViewsWithIds.put(R.id.textView29, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.view4, 21);
        sViewsWithIds.put(R.id.rvUserMore, 22);
        sViewsWithIds.put(R.id.rvUserSetting, 23);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ShapeTextView confirmButton;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView userPhoneText;
    @NonNull
    private final TextView userSignatureText;
    @NonNull
    private final TextView userHeightText;
    @NonNull
    private final TextView userWeightText;
    @NonNull
    private final TextView userAgeText;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // Bits 0x1-0x80: LiveData fields, 0x100: view model, 0x200: click handler, 0x400: full rebind
    private long dirtyFlags = -1L;

    public ToolFragmentUserBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 24 is the total slot count, one for each view from index 0 to 23.
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, sIncludes, sViewsWithIds));
    }

    private ToolFragmentUserBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // 8 is the local field count, one observer slot for each LiveData registered in
        // executeBindings. Every cast index here must agree with the slot layout above, or the
        // cast fails at runtime.
        super(component, view, 8, (AppCompatImageView) objects[10], (ShapeFrameLayout) objects[12], (FrameLayout) objects[11], (ImageView) objects[13], (LinearLayoutCompat) objects[16], (LinearLayoutCompat) objects[14], (LinearLayoutCompat) objects[18], (RecyclerView) objects[22], (RecyclerView) objects[23], (TextView) objects[1], (TextView) objects[2], (TextView) objects[15], (TextView) objects[17], (TextView) objects[19], (View) objects[20], (View) objects[21]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the tag that mapBindings used to find this view, once the view is held in a
        // field; the same is done for every tagged view below.
        this.rootLayout.setTag(null);
        this.confirmButton = (ShapeTextView) objects[3];
        this.confirmButton.setTag(null);
        this.userNameText = (TextView) objects[4];
        this.userNameText.setTag(null);
        this.userPhoneText = (TextView) objects[5];
        this.userPhoneText.setTag(null);
        this.userSignatureText = (TextView) objects[6];
        this.userSignatureText.setTag(null);
        this.userHeightText = (TextView) objects[7];
        this.userHeightText.setTag(null);
        this.userWeightText = (TextView) objects[8];
        this.userWeightText.setTag(null);
        this.userAgeText = (TextView) objects[9];
        this.userAgeText.setTag(null);
        // firstTextView and secondTextView are slots 1 and 2, which were passed to the superclass
        // constructor above.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(view);
        // Source id 1 is the only listener id this binding creates, so _internalCallbackOnClick
        // never needs to check sourceId.
        this.clickListener = new BindingClickListener(this, 1);
        // Schedules the first full bind, which sets every text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which also replaces the initial -1. 1024 (0x400) falls
            // inside every mask tested in executeBindings, so all eight texts are read again and
            // the listener is attached.
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so this binding's own flags are the only source of
            // pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((ToolUserViewModel) variable);
        } else if (BR.click == variableId) {
            this.setProxyClick((ToolUserFragment.ToolUserNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Any id
        // outside 0 to 7 returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onUserNameChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onUserEmailChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onUserAgeChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onUserPhoneChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onUserHeightChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onUserWeightChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onUserTitleChanged((MutableLiveData<String>) object, fieldId);
            case 7:
                return onUserSignatureChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field n sets bit 1<<n, and the seven methods below follow the same pattern: field 5, for
     * example, sets 32. A LiveData change arrives with fieldId BR.all, and returning true makes
     * the base class request a rebind.
     */
    private boolean onUserNameChanged(MutableLiveData<String> UserName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserEmailChanged(MutableLiveData<String> UserEmail, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserAgeChanged(MutableLiveData<String> UserAge, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserPhoneChanged(MutableLiveData<String> UserPhone, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserHeightChanged(MutableLiveData<String> UserHeight, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserWeightChanged(MutableLiveData<String> UserWeight, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserTitleChanged(MutableLiveData<String> UserTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserSignatureChanged(MutableLiveData<String> UserSignature, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the LiveData values whose bits are dirty, then writes only the matching
     * TextViews. A read block and its setter share one mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String androidXAppCompatTextViewAndroidTextUserAge = null;
        String androidXAppCompatTextViewAndroidTextSecond = null;
        String androidXAppCompatTextViewAndroidTextUserPhone = null;
        String androidXAppCompatTextViewAndroidTextUserName = null;
        String androidXAppCompatTextViewAndroidTextUserHeight = null;
        String androidXAppCompatTextViewAndroidTextUserWeight = null;
        String androidXAppCompatTextViewAndroidTextFirst = null;
        String userSignatureGetValue = null;
        // Takes a snapshot of the bits and clears them under the lock. A bit set by another thread
        // while this pass runs therefore stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolUserViewModel viewModel = this.mViewModel;
        // 1535 is 0x400 | 0x100 | 0xFF. If only 0x200 is set, as after setProxyClick, no LiveData
        // is read again.
        if ((dirtyFlags & 1535) != 0) {
            // 1281 is 0x400 + 0x100 + 0x1: a full rebind, a new view model, or a change in field
            // 0.
            if ((dirtyFlags & 1281) != 0) {
                // A null view model gives a null LiveData. Registering null under id 0 drops any
                // earlier observer, and the text stays null.
                LiveData<String> userName = viewModel != null ? viewModel.getPhoneText() : null;
                this.updateLiveDataRegistration(0, userName);
                if (userName != null) {
                    androidXAppCompatTextViewAndroidTextUserName = userName.getValue();
                }
            }
            if ((dirtyFlags & 1282) != 0) {
                LiveData<String> userEmail = viewModel != null ? viewModel.getUserId() : null;
                this.updateLiveDataRegistration(1, userEmail);
                if (userEmail != null) {
                    androidXAppCompatTextViewAndroidTextSecond = userEmail.getValue();
                }
            }
            if ((dirtyFlags & 1284) != 0) {
                LiveData<String> userAge = viewModel != null ? viewModel.getBindText() : null;
                this.updateLiveDataRegistration(2, userAge);
                if (userAge != null) {
                    androidXAppCompatTextViewAndroidTextUserAge = userAge.getValue();
                }
            }
            // Example: a new value in the getVersionText LiveData sets bit 0x8. 0x8 & 1288 is
            // nonzero, and 0x8 falls outside every other per-field mask, so only this block and
            // the userPhoneText setter run.
            if ((dirtyFlags & 1288) != 0) {
                LiveData<String> userPhone = viewModel != null ? viewModel.getVersionText() : null;
                this.updateLiveDataRegistration(3, userPhone);
                if (userPhone != null) {
                    androidXAppCompatTextViewAndroidTextUserPhone = userPhone.getValue();
                }
            }
            if ((dirtyFlags & 1296) != 0) {
                LiveData<String> userHeight = viewModel != null ? viewModel.getPrivacyText() : null;
                this.updateLiveDataRegistration(4, userHeight);
                if (userHeight != null) {
                    androidXAppCompatTextViewAndroidTextUserHeight = userHeight.getValue();
                }
            }
            if ((dirtyFlags & 1312) != 0) {
                LiveData<String> userWeight = viewModel != null ? viewModel.getLogoutText() : null;
                this.updateLiveDataRegistration(5, userWeight);
                if (userWeight != null) {
                    androidXAppCompatTextViewAndroidTextUserWeight = userWeight.getValue();
                }
            }
            if ((dirtyFlags & 1344) != 0) {
                LiveData<String> userTitle = viewModel != null ? viewModel.getVipText() : null;
                this.updateLiveDataRegistration(6, userTitle);
                if (userTitle != null) {
                    androidXAppCompatTextViewAndroidTextFirst = userTitle.getValue();
                }
            }
            if ((dirtyFlags & 1408) != 0) {
                LiveData<String> userSignature = viewModel != null ? viewModel.getCacheText() : null;
                this.updateLiveDataRegistration(7, userSignature);
                if (userSignature != null) {
                    userSignatureGetValue = userSignature.getValue();
                }
            }
        }
        // The listener is final and reads mProxyClick only when clicked, so attaching it once on a
        // full rebind is enough.
        if ((dirtyFlags & 1024) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener);
        }
        // The setter uses the same mask as its read block. A view is written only in a pass that
        // filled its local, so a value that was not read never overwrites its text with null.
        if ((dirtyFlags & 1281) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, androidXAppCompatTextViewAndroidTextUserName);
        }
        if ((dirtyFlags & 1288) != 0) {
            TextViewBindingAdapter.setText(this.userPhoneText, androidXAppCompatTextViewAndroidTextUserPhone);
        }
        if ((dirtyFlags & 1408) != 0) {
            TextViewBindingAdapter.setText(this.userSignatureText, userSignatureGetValue);
        }
        if ((dirtyFlags & 1296) != 0) {
            TextViewBindingAdapter.setText(this.userHeightText, androidXAppCompatTextViewAndroidTextUserHeight);
        }
        if ((dirtyFlags & 1312) != 0) {
            TextViewBindingAdapter.setText(this.userWeightText, androidXAppCompatTextViewAndroidTextUserWeight);
        }
        if ((dirtyFlags & 1284) != 0) {
            TextViewBindingAdapter.setText(this.userAgeText, androidXAppCompatTextViewAndroidTextUserAge);
        }
        if ((dirtyFlags & 1344) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, androidXAppCompatTextViewAndroidTextFirst);
        }
        if ((dirtyFlags & 1282) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, androidXAppCompatTextViewAndroidTextSecond);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The navigator is read at click time, so whichever one was set last is used. With none
        // set, the click does nothing.
        ToolUserFragment.ToolUserNavigator click = mProxyClick;
        boolean viewModelInt0 = click != null;
        if (viewModelInt0) {
            click.openEditUserInfo();
        }
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolUserViewModel viewModel) {
        // Bit 0x100 is inside all eight read masks, so every LiveData is registered again against
        // the new view model on the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolUserFragment.ToolUserNavigator proxyClick) {
        // executeBindings tests no mask containing 0x200 alone. The new navigator takes effect on
        // the next click through mProxyClick.
        this.mProxyClick = proxyClick;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
}
