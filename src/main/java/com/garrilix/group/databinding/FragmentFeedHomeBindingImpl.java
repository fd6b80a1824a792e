/*
 * Implements the feed home binding by recording what changed in a bit mask and applying only the
 * affected view updates when executeBindings runs. The four setters and the LiveData change
 * callbacks routed through onFieldChange OR bits into mDirtyFlags under the instance lock.
 * executeBindings then swaps the mask to zero and re-reads the view model's four LiveData values.
 * It re-registers observers on them and pushes text, visibility, click listeners and presenters to
 * the views and to the included default page. Clicks on the back and action icons return through
 * _internalCallbackOnClick, which forwards them to the current ProxyClick.
 */
package com.garrilix.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garrilix.common.R;
import com.garrilix.common.network.ChatGroupPresenter;
import com.garrilix.common.network.ChatPresenter;
import com.garrilix.group.BindingIds;
import com.garrilix.group.ui.fragment.FeedHomeFragment;
import com.garrilix.group.viewmodel.FeedHomeViewModel;

import unnamed.BindingClickListener;

public class FragmentFeedHomeBindingImpl extends FragmentFeedHomeBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots. Index 0 is the root, 1 to 7 and 18 are views found by layout tag, 8 is
        // the included layout_default_page, and 9 to 17 are views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_page"},
            new int[] {8},
            new int[] {R.layout.layout_default_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.group.R.id.flTranslucent, 9);
        sViewsWithIds.put(com.garrilix.group.R.id.iv_main_bg, 10);
        sViewsWithIds.put(com.garrilix.group.R.id.shapeFrameLayout, 11);
        sViewsWithIds.put(com.garrilix.group.R.id.ivHead, 12);
        sViewsWithIds.put(com.garrilix.group.R.id.linearLayoutCompat, 13);
        sViewsWithIds.put(com.garrilix.group.R.id.sfl_main, 14);
        sViewsWithIds.put(com.garrilix.group.R.id.rvRedPaper, 15);
        sViewsWithIds.put(com.garrilix.group.R.id.flAd, 16);
        sViewsWithIds.put(com.garrilix.group.R.id.gp_main, 17);
    }
    /**
     * The root ConstraintLayout from slot 0; it is kept so that its layout tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * tvTitle, tvSubtitle and tvWallet come from tag slots 1, 2 and 18. The binding writes their
     * text, but the base class does not expose them.
     */
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSubtitle;
    @NonNull
    private final android.widget.TextView tvWallet;
    /**
     * mCallback3 has source id 2 and is attached to ivAction; mCallback4 has source id 1 and is
     * attached to ivBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The bits are: 0x1 to 0x10 for local fields 0 to 4, 0x20 for viewModel, 0x40 for
     * groupPresenter, 0x80 for proxyClick, 0x100 for presenter and 0x200 for a full refresh. The
     * mask starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 19-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot.
     */
    public FragmentFeedHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFeedHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching cases 0 to 4 in onFieldChange. The
        // slot order here must match the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that identified these views during mapBindings.
        this.ivBack.setTag(null);
        // Registers the included page as a child binding, so that rebinding and lifecycle changes
        // reach it.
        setContainedBinding(this.defaultPage);
        this.ivAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.tvWallet = (android.widget.TextView) bindings[18];
        this.tvWallet.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomText.setTag(null);
        // Tags the root with this binding, so that a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 2);
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 passes every mask check in executeBindings, so the first pass sets all
                // texts, listeners and presenters.
                mDirtyFlags = 0x200L;
        }
        // The included page keeps its own flags separate from this mask, so it must be invalidated
        // on its own.
        defaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means executeBindings still has work; otherwise the answer depends on
            // the included page.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to the matching setter: callbackId goes to setGroupPresenter and
        // sendOnClickId goes to setPresenter. The casts throw ClassCastException on a wrong type,
        // and an unknown id returns false.
        boolean variableSet = true;
        if (BindingIds.vmId == variableId) {
            setViewModel((FeedHomeViewModel) variable);
        }
        else if (BindingIds.callbackId == variableId) {
            setGroupPresenter((ChatGroupPresenter) variable);
        }
        else if (BindingIds.clickId == variableId) {
            setProxyClick((FeedHomeFragment.ProxyClick) variable);
        }
        else if (BindingIds.sendOnClickId == variableId) {
            setPresenter((ChatPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedHomeViewModel viewModel) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new model. 0x20 is part of every view-model mask, so all four LiveData sources are
        // re-read and re-registered.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.vmId);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ChatPresenter presenter) {
        // 0x100 reaches only the step that hands the presenter to defaultPage.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.sendOnClickId);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable FeedHomeFragment.ProxyClick proxyClick) {
        // 0x80 is in no mask in executeBindings, so the rebind requested here updates no view.
        // Clicks read this.proxyClick directly.
        this.proxyClick = proxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.clickId);
        super.requestRebind();
    }
    @Override
    public void setGroupPresenter(@Nullable ChatGroupPresenter groupPresenter) {
        // 0x40 reaches only the defaultPage.setGroupPresenter step.
        this.groupPresenter = groupPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.callbackId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the observed source in local slot n changes. Each handler sets bit 1 << n;
        // for example, slot 3 sets 0x8. A handler returns true only for BindingIds.allId, and any
        // other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDefaultPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
            case 3 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(androidx.lifecycle.MutableLiveData<java.lang.String> Bottom, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultPage(com.garrilix.common.databinding.LayoutDefaultPageBinding DefaultPage, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData<java.lang.String> Description, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included page's LiveData observers follow the same owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.defaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step, so changes that arrive while views are
        // updating set fresh bits and cause another pass. The fields are copied to locals so that
        // a concurrent setter cannot swap a value halfway through.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedHomeViewModel viewModel = this.viewModel;
        ChatGroupPresenter groupPresenter = this.groupPresenter;
        ChatPresenter presenter = this.presenter;
        LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        boolean viewModelVisibleValue = false;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        LiveData<java.lang.String> viewModelBottom = null;
        java.lang.String viewModelBottomValue = null;

        // 0x23b combines 0x200, 0x20, 0x1, 0x2, 0x8 and 0x10; any of them means at least one
        // LiveData must be re-read. For example, after only setGroupPresenter the mask is 0x40,
        // 0x40 & 0x23b is 0, and this whole block is skipped.
        if ((dirtyFlags & 0x23bL) != 0) {

            // 0x221 covers a full refresh, a new view model, or bit 0x1.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // This is called even when viewModel is null, so the observer in slot 0 moves
                    // to the current LiveData, or is dropped when there is none.
                    updateLiveDataRegistration(0, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingLive
                        viewModelVisible = viewModel.isLoadingLive();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);

                    if (viewModelVisible != null) {
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }

                    // safeUnbox turns a null Boolean into false. So a missing view model, a
                    // missing LiveData or a null value all give View.GONE for ivAction.
                    viewModelVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelVisibleValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    viewModelVisibleViewVISIBLEViewGONE = viewModelVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameLive
                        viewModelDescription = viewModel.getUserNameLive();
                    }
                    // The user name LiveData is observed in slot 3, and its value goes to tvTitle.
                    updateLiveDataRegistration(3, viewModelDescription);

                    if (viewModelDescription != null) {
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descLive
                        viewModelBottom = viewModel.getDescLive();
                    }
                    // The desc LiveData is observed in slot 4, and its value goes to subtitleText,
                    // not tvSubtitle.
                    updateLiveDataRegistration(4, viewModelBottom);

                    if (viewModelBottom != null) {
                        viewModelBottomValue = viewModelBottom.getValue();
                    }
            }
        }
        java.lang.String strMainText13 = null;
        // Built only on a full refresh, by joining a fixed prefix to TextConstants.getText13(). A
        // later change to that text appears only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

                strMainText13 = "\u6211\u7684" + com.garrilix.common.utils.TextConstants.getText13();
        }
        // No setter bit reaches this block, so the listeners and the three constant texts are set
        // once per full refresh.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivBack.setOnClickListener(mCallback4);
            this.ivAction.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, strMainText13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, com.garrilix.common.utils.TextConstants.getText01());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWallet, com.garrilix.common.utils.TextConstants.getText15());
        }
        // 0x240 covers a full refresh or a new group presenter.
        if ((dirtyFlags & 0x240L) != 0) {

            this.defaultPage.setGroupPresenter(groupPresenter);
        }
        // 0x300 covers a full refresh or a new presenter.
        if ((dirtyFlags & 0x300L) != 0) {

            this.defaultPage.setPresenter(presenter);
        }
        // Each view is written under the same mask that computed its value, so a local still at
        // its default is never applied.
        if ((dirtyFlags & 0x222L) != 0) {

            this.ivAction.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelBottomValue);
        }
        // Runs the included page's pending bindings after its presenters were set above, so it
        // renders with them in this same pass.
        executeBindingsOn(defaultPage);
    }
    // source 1 is the back icon, source 2 the action icon
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callBackArg_0) {
        // The proxy is read into a local once, so a concurrent setProxyClick cannot null it
        // between the check and the call. With no proxy set, a click does nothing, and unknown
        // source ids do nothing.
        switch(sourceId)
        {
            case 1: {
                // localize variables for thread safety
                boolean proxyClickJavaLangObjectNull = false;
                com.garrilix.group.ui.fragment.FeedHomeFragment.ProxyClick proxyClick = this.proxyClick;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openWithdraw();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrilix.group.ui.fragment.FeedHomeFragment.ProxyClick proxyClick = this.proxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openCustomerService();
                }
                break;
            }
        }
    }
}
