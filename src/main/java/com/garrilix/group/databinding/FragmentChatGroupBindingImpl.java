/*
 * Binds the chat-group fragment layout. It maps the inflated view tree and its four included
 * sub-bindings (money, default page, withdraw and input) into fields, then pushes the view model's
 * LiveData values and the presenter and page-state variables into those sub-bindings. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, redoes only the steps whose mask overlaps them, and finally
 * runs the pending bindings of each included layout. Clicks on the header image and the three
 * included layouts arrive numbered in _internalCallbackOnClick, which forwards them to the
 * controller when one is set.
 */
package com.garrilix.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.group.BR;

/**
 * Concrete binding that also acts as the click callback for its own numbered listeners, so each
 * listener carries only a source id and this object decides what the click does.
 */
public class FragmentChatGroupBindingImpl extends FragmentChatGroupBinding implements unnamed.BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total; slots 0 to 6 come from tags in the layout and slots 7 to 11 come
        // from the id table below. The root (slot 0) hosts the default page, withdraw and input
        // includes at slots 4, 5 and 6, and slot 1 hosts the money include at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_page", "chat_group_money_withdraw", "chat_group_input"},
            new int[] {4, 5, 6},
            new int[] {com.garrilix.common.R.layout.layout_default_page, 
                    com.garrilix.group.R.layout.chat_group_money_withdraw,
                    com.garrilix.group.R.layout.chat_group_input});
        sIncludes.setIncludes(1, 
            new String[] {"chat_group_money"},
            new int[] {3},
            new int[] {com.garrilix.group.R.layout.chat_group_money});
        // Views that carry an id but no binding expression are found by id and placed in slots 7
        // to 11, which is where the constructor reads them back from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.group.R.id.fl_status_bar, 7);
        sViewsWithIds.put(com.garrilix.group.R.id.tv_title, 8);
        sViewsWithIds.put(com.garrilix.group.R.id.v_line_one, 9);
        sViewsWithIds.put(com.garrilix.group.R.id.pull_refresh_layout, 10);
        sViewsWithIds.put(com.garrilix.group.R.id.rv_group, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    /**
     * Each of the four callbacks wraps this binding with a source id. Id 1 is the header image
     * (back), 2 is the money layout (withdraw), 3 is the withdraw layout (takeExtraWithdraw) and 4
     * is the input layout (sendMessage(1)).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentChatGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 12-element array indexed by slot, which
        // the private constructor casts element by element.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local field slots, matching cases 0 to 5 in
        // onFieldChange. The views that follow are passed in the superclass's parameter order,
        // taken from the slot numbers above.
        super(bindingComponent, root, 6
            , (com.garrilix.group.databinding.ChatGroupMoneyBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.garrilix.group.databinding.ChatGroupInputBinding) bindings[6]
            , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[4]
            , (com.garrilix.group.databinding.ChatGroupMoneyWithdrawBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.garrilix.common.widget.PullRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Linking each included binding to this one lets this binding drive its rebinds. The
        // included bindings are also invalidated and executed from here.
        setContainedBinding(this.moneyLayout);
        // Clearing the tag that mapBindings used to locate the view leaves the view's tag free for
        // other use.
        this.rootLayout.setTag(null);
        setContainedBinding(this.inputLayout);
        setContainedBinding(this.defaultPageLayout);
        setContainedBinding(this.moneyWithdrawLayout);
        this.headerImage.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new unnamed.BindingClickListener(this, 3);
        mCallback1 = new unnamed.BindingClickListener(this, 1);
        mCallback4 = new unnamed.BindingClickListener(this, 4);
        mCallback2 = new unnamed.BindingClickListener(this, 2);
        // Must come after the listeners exist, because the full pass triggered here hands
        // mCallback1 to mCallback4 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only bit 0x400 rather than ORing it in. Every mask
                // tested in executeBindings contains 0x400, so the next pass redoes every step,
                // including attaching the click listeners.
                mDirtyFlags = 0x400L;
        }
        // Forces the included layouts to rebind fully as well, so the whole screen is refreshed,
        // not just this level.
        moneyLayout.invalidateAll();
        defaultPageLayout.invalidateAll();
        moneyWithdrawLayout.invalidateAll();
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any included binding counts. The own flags are checked under
            // the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moneyLayout.hasPendingBindings()) {
            return true;
        }
        if (defaultPageLayout.hasPendingBindings()) {
            return true;
        }
        if (moneyWithdrawLayout.hasPendingBindings()) {
            return true;
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic variable id to its typed setter. The result is false for an id this
        // layout does not declare, so the caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.group.viewmodel.ChatGroupViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.garrilix.common.network.ChatGroupPresenter) variable);
        }
        else if (BR.controller == variableId) {
            setController((com.garrilix.group.chat_group.ui.fragment.ChatGroupFragment.Controller) variable);
        }
        else if (BR.pageState == variableId) {
            setPageState((com.garrilix.common.network.ChatPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.group.viewmodel.ChatGroupViewModel ViewModel) {
        // Bit 0x40 falls inside masks 0x452, 0x442 and 0x450. Swapping the view model therefore
        // re-reads both its input-text and money LiveData and moves the observers to the new
        // instances.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.garrilix.common.network.ChatGroupPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x80 is tested only by mask 0x480, which pushes the presenter into the
            // default-page layout.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.garrilix.group.chat_group.ui.fragment.ChatGroupFragment.Controller Controller) {
        this.controller = Controller;
        synchronized(this) {
            // No mask in executeBindings tests 0x100. The controller is read at click time in
            // _internalCallbackOnClick, so a new value takes effect on the next click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable com.garrilix.common.network.ChatPresenter PageState) {
        this.pageState = PageState;
        synchronized(this) {
            // Bit 0x200 is tested only by mask 0x600, which pushes the page state into the
            // default-page layout.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.pageState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each included binding, so LiveData observed inside them
        // follows the same lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        moneyLayout.setLifecycleOwner(lifecycleOwner);
        defaultPageLayout.setLifecycleOwner(lifecycleOwner);
        moneyWithdrawLayout.setLifecycleOwner(lifecycleOwner);
        inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot an observable was registered under. Returning true tells the
        // base class that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInput((com.garrilix.group.databinding.ChatGroupInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((com.garrilix.group.databinding.ChatGroupMoneyBinding) object, fieldId);
            case 3 :
                return onChangeDefaultPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRule((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeWithdraw((com.garrilix.group.databinding.ChatGroupMoneyWithdrawBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR.all, meaning the whole observed object changed, which is what
     * a LiveData update reports. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeInput(com.garrilix.group.databinding.ChatGroupInputBinding Input, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with viewModel.getInputText() in executeBindings, so an update to that
     * LiveData sets 0x2, which matches mask 0x442, and the input text is read again.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(com.garrilix.group.databinding.ChatGroupMoneyBinding ViewModelMoney, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultPage(com.garrilix.common.databinding.LayoutDefaultPageBinding DefaultPage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with viewModel.getMoney() in executeBindings, so an update to that
     * LiveData sets 0x10, which matches mask 0x450, and the money text is read again.
     */
    private boolean onChangeViewModelRule(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRule, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdraw(com.garrilix.group.databinding.ChatGroupMoneyWithdrawBinding Withdraw, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a change arriving while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyValue = null;
        com.garrilix.group.viewmodel.ChatGroupViewModel viewModel = this.viewModel;
        java.lang.String viewModelInputTextValue = null;
        com.garrilix.common.network.ChatGroupPresenter presenter = this.presenter;
        com.garrilix.common.network.ChatPresenter pageState = this.pageState;

        // 0x452 is the union of the two inner masks, so a pass that needs neither LiveData read
        // skips both.
        if ((dirtyFlags & 0x452L) != 0) {

            if ((dirtyFlags & 0x442L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelInputText = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                // Moves the slot 1 observer to the current LiveData, or drops it when the view
                // model is null. Without this, updates from a replaced view model would still
                // arrive, or new ones would be missed.
                updateLiveDataRegistration(1, viewModelInputText);

                // With no view model or no LiveData the value stays null, and null is what reaches
                // the input layout.
                if (viewModelInputText != null) {
                    // read viewModel.inputText.getValue()
                    viewModelInputTextValue = viewModelInputText.getValue();
                }
            }
            if ((dirtyFlags & 0x450L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelMoney = null;
                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.getMoney();
                }
                updateLiveDataRegistration(4, viewModelMoney);

                if (viewModelMoney != null) {
                    // read viewModel.money.getValue()
                    viewModelMoneyValue = viewModelMoney.getValue();
                }
            }
        }
        // Example: the money LiveData posts a value, onFieldChange(4) sets 0x10, and 0x10 matches
        // 0x450, so only setMoney runs here. Mask 0x442 does not match, so the input text is left
        // alone.
        if ((dirtyFlags & 0x450L) != 0) {
            this.moneyLayout.setMoney(viewModelMoneyValue);
        }
        // Only the full-pass bit triggers this, because the callbacks are final fields and never
        // change after construction.
        if ((dirtyFlags & 0x400L) != 0) {
            this.moneyLayout.setClickListener(mCallback2);
            this.inputLayout.setClickHandler(mCallback4);
            this.moneyWithdrawLayout.setClickListener(mCallback3);
            this.headerImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.inputLayout.setInputText(viewModelInputTextValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.defaultPageLayout.setPresenter(presenter);
        }
        // Mask 0x600 is the page-state bit 0x200 plus the full-pass bit 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
            this.defaultPageLayout.setPageState(pageState);
        }
        // The included layouts run last, after their variables were set above, so they render
        // those values in the same pass.
        executeBindingsOn(moneyLayout);
        executeBindingsOn(defaultPageLayout);
        executeBindingsOn(moneyWithdrawLayout);
        executeBindingsOn(inputLayout);
    }

    /**
     * sourceId is the number given to the listener at construction. A click is dropped when no
     * controller is set. An id outside 1 to 4 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.garrilix.group.chat_group.ui.fragment.ChatGroupFragment.Controller controller = this.controller;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.sendMessage(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.garrilix.group.chat_group.ui.fragment.ChatGroupFragment.Controller controller = this.controller;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrilix.group.chat_group.ui.fragment.ChatGroupFragment.Controller controller = this.controller;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.withdraw();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.garrilix.group.chat_group.ui.fragment.ChatGroupFragment.Controller controller = this.controller;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.takeExtraWithdraw();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): input
        flag 1 (0x2L): viewModel.inputText
        flag 2 (0x4L): money
        flag 3 (0x8L): defaultPage
        flag 4 (0x10L): viewModel.money
        flag 5 (0x20L): withdraw
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): presenter
        flag 8 (0x100L): controller
        flag 9 (0x200L): pageState
        flag 10 (0x400L): null
    flag mapping end*/
}
