/*
 * Concrete binding for the chat-group result screen. The constructor maps fifteen view slots,
 * clears their lookup tags, creates one click listener and forces a full first pass.
 * executeBindings reads strings and a loading LiveData from the view model, formats two money
 * texts from string resources and TextConstants, toggles the content container and tip text with
 * opposite values derived from loading, and loads the head image with a fallback drawable. Only
 * the view model, the controller and the loading LiveData set dirty bits, and the close button
 * forwards clicks to the controller's onBackClick.
 */
package com.garrilix.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.group.BR;
import com.garrilix.group.R;

public class FragmentChatGroupResultBindingImpl extends FragmentChatGroupResultBinding implements unnamed.BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so no include table is built.
        sIncludes = null;
        // Views with an id but no expressions go to slots 9 to 14. Views carrying expressions get
        // slots 0 to 8 from their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.group.R.id.iv_bg_top, 9);
        sViewsWithIds.put(com.garrilix.group.R.id.fl_status_bar, 10);
        sViewsWithIds.put(com.garrilix.group.R.id.tv_blessing_words, 11);
        sViewsWithIds.put(com.garrilix.group.R.id.line_one, 12);
        sViewsWithIds.put(com.garrilix.group.R.id.rv_red_record, 13);
        sViewsWithIds.put(com.garrilix.group.R.id.splash_container, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentChatGroupResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChatGroupResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which executeBindings registers with the view model's
        // loading LiveData.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.contentContainer.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage.setTag(null);
        this.moneyText.setTag(null);
        this.userMoneyText.setTag(null);
        this.tipText.setTag(null);
        this.wechatTipText.setTag(null);
        this.ruleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit, and every mask in executeBindings contains it, so the
                // next pass sets every text, the visibility, the listener and the image.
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
        // Routes a generic variable id to a setter and returns false for ids this layout does not
        // handle.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.group.viewmodel.ChatGroupResultViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setUserInfo((com.garrilix.common.network.ChatGroupPresenter) variable);
        }
        else if (BR.controller == variableId) {
            setController((com.garrilix.group.chat_group.ui.fragment.ChatGroupResultFragment.BackClickHandler) variable);
        }
        else if (BR.pageState == variableId) {
            setPresenter((com.garrilix.common.network.ChatPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.group.viewmodel.ChatGroupResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x22 and 0x23. A new view model therefore re-reads every string,
            // reformats both money texts, reloads the head image and re-registers the loading
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.garrilix.common.network.ChatPresenter Presenter) {
    }
    public void setUserInfo(@Nullable com.garrilix.common.network.ChatGroupPresenter UserInfo) {
        this.userInfo = UserInfo;
    }
    @Override
    public void setController(@Nullable com.garrilix.group.chat_group.ui.fragment.ChatGroupResultFragment.BackClickHandler Controller) {
        this.controller = Controller;
        synchronized(this) {
            // No mask tests 0x8. The click handler reads the controller when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A loading update sets 0x1, which matches only mask 0x23. Visibility is recomputed, while
        // the 0x22 text and image work is skipped.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.group.viewmodel.ChatGroupResultViewModel viewModel = this.viewModel;
        java.lang.String moneyUnit = null;
        boolean viewModelLoadingValue = false;
        boolean viewModelNotLoading = false;
        java.lang.String viewModelHeadImg = null;
        java.lang.String viewModelResultText = null;
        java.lang.String viewModelUserName = null;
        java.lang.String userMoney = null;
        android.text.Spanned moneySpanned = null;
        java.lang.String wechatTip = null;

        // The money unit is fetched only when the texts that use it will be rebuilt.
        if ((dirtyFlags & 0x22L) != 0) {
            moneyUnit = com.garrilix.common.utils.TextConstants.getText01();
        }
        // 0x23 covers a loading change (0x1), a new view model (0x2) and the full pass (0x20).
        if ((dirtyFlags & 0x23L) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {
                java.lang.String viewModelYesterdayAmount = null;
                java.lang.String viewModelTodayAmount = null;
                // With no view model every string stays null, and those nulls are what get
                // formatted and set below.
                if (viewModel != null) {
                    viewModelYesterdayAmount = viewModel.getYesterdayAmount();
                    viewModelUserName = viewModel.getUserName();
                    viewModelHeadImg = viewModel.getHeadImg();
                    viewModelResultText = viewModel.getResultText();
                    viewModelTodayAmount = viewModel.getTodayAmount();
                }

                // The formatted string is parsed as HTML two lines below, so markup in the
                // resource is rendered as styled text in moneyText.
                java.lang.String moneyHtml = this.moneyText.getResources().getString(R.string.chat_group_result_money, viewModelYesterdayAmount, moneyUnit);
                // The user-money line is formatted from three TextConstants values plus today's
                // amount, with the amount in the third position.
                userMoney = this.userMoneyText.getResources().getString(R.string.chat_group_result_user_money, com.garrilix.common.utils.TextConstants.getText13(), com.garrilix.common.utils.TextConstants.getText22(), viewModelTodayAmount, com.garrilix.common.utils.TextConstants.getText01());
                moneySpanned = android.text.Html.fromHtml(moneyHtml);
            }

            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Points slot 0 at the current loading LiveData, or drops the observer when there is
            // no view model, so a later value can set 0x1.
            updateLiveDataRegistration(0, viewModelLoading);

            // read safeUnbox(viewModel.loading.getValue())
            viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // safeUnbox turns a null loading value into false. When loading is true,
            // contentContainer gets true and tipText gets false; a null or false value gives the
            // reverse.
            viewModelNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelLoadingValue));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // A fixed text prefix joined with TextConstants.getText16(). It is built only on a
            // full pass, since nothing else feeds it.
            wechatTip = "\u53ef\u7528\u4e8e\u5fae\u4fe1" + com.garrilix.common.utils.TextConstants.getText16();
        }
        if ((dirtyFlags & 0x23L) != 0) {
                unnamed.ViewBindingAdapter.setVisibleGone(this.contentContainer, viewModelLoadingValue);
                unnamed.ViewBindingAdapter.setVisibleGone(this.tipText, viewModelNotLoading);
        }
        // The close listener and the wechat tip never change after the first pass, so they are set
        // only when the full-pass bit is present.
        if ((dirtyFlags & 0x20L) != 0) {
                this.closeButton.setOnClickListener(mCallback1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatTipText, wechatTip);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Loads the view model's head image URL into headImage and passes the bundled default
            // head drawable as a fallback.
            unnamed.ImageBindingAdapter.loadRoundedImage(this.headImage, viewModelHeadImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.headImage.getContext(), R.drawable.chat_group_default_head_img), 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, moneySpanned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMoneyText, userMoney);
            // tipText gets the result text and ruleText gets the view model's user name, both null
            // when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelResultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, viewModelUserName);
        }
    }

    /**
     * sourceId is not checked because this binding creates only one listener. Any click goes to
     * onBackClick when a controller is set and is dropped otherwise.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.garrilix.group.chat_group.ui.fragment.ChatGroupResultFragment.BackClickHandler controller = this.controller;

        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {
            controller.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): controller
        flag 5 (0x20L): null
    flag mapping end*/
}
