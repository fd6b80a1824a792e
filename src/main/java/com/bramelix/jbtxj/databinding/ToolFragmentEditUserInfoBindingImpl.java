/*
 * Binds the edit-user-info layout. It shows the view model's user-name LiveData in titleView,
 * sends clicks on rootLayout to the proxy click's toEditUser, and wires in the included title bar.
 * mDirtyFlags uses bit 0x1 for the title bar, 0x2 for a new user-name value, 0x4 for a new view
 * model, 0x8 for a new proxy click and 0x10 for a full invalidation. Setters and observers set
 * bits under the lock. executeBindings takes and clears them, reads the LiveData again when 0x2,
 * 0x4 or 0x10 is set, and then runs the title bar's bindings.
 */
package com.bramelix.jbtxj.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramelix.jbtxj.BR;

import unnamed.BindingClickListener;

public class ToolFragmentEditUserInfoBindingImpl extends ToolFragmentEditUserInfoBinding implements BindingClickListener.BindingClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  // Callback IDs
  private static final int CALLBACK_EDIT = 1;
  // dirty flag
  private  long mDirtyFlags = -1L;

  static {
    // Seven slots: 0 is the outer root, 1 rootLayout, 2 titleView, 3 the title bar included on
    // slot 0, and 4 to 6 the id-mapped views.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0
        , new String[]{"title_bar_white"}
        , new int[]{3}
        , new int[] {com.example.library_mvvm.R.layout.title_bar_white});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bramelix.jbtxj.R.id.tvToolUserTitle, 4);
    sViewsWithIds.put(com.bramelix.jbtxj.R.id.imageView, 5);
    sViewsWithIds.put(com.bramelix.jbtxj.R.id.vtvToolUser, 6);
  }

  public ToolFragmentEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ToolFragmentEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
      Object[] bindings) {
    // Two local fields: 0 is the title bar and 1 the user-name LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        );
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // This is the single callback id, so clicks come back with sourceId 1.
    mCallback3 = new BindingClickListener(this, CALLBACK_EDIT);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 covers every bound value, so replacing the pending bits loses nothing.
        mDirtyFlags = 0x10L;
    }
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
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, and the caller sees the variable as not set.
    if (BR.VIEW_MODEL == variableId) {
      setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolEditUserInfoViewModel) variable);
    }
    else if (BR.CLICK == variableId) {
      setProxyClick((com.bramelix.jbtxj.tool.ui.fragment.ToolEditUserInfoFragment.ProxyClick) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolEditUserInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies inside the 0x16 mask (0x4 & 0x16 = 0x4), so the next pass fetches the new model's
      // user name.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public void setProxyClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolEditUserInfoFragment.ProxyClick ProxyClick) {
    this.mProxyClick = ProxyClick;
    synchronized(this) {
      // 0x8 lies outside both 0x16 and 0x10, so a new proxy click changes no view and is read only
      // at click time.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.CLICK);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
      case 1 :
      // The unchecked cast relies on field 1 only ever being registered with viewModel.getUserName().
      return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
    // A whole-value change of the observed LiveData sets 0x2 and returns true to request a rebind.
    if (fieldId == BR.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing under the lock keeps bits that are set during this pass for the
        // next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelData = null;
    com.bramelix.jbtxj.tool.viewmodel.ToolEditUserInfoViewModel viewModel = mViewModel;

    // 0x16 is 0x10 | 0x4 | 0x2, meaning a full invalidation, a new model or a new LiveData value.
    // With a null model, viewModelData stays null and the text becomes null.
    if ((dirtyFlags & 0x16L) != 0) {



        if (viewModel != null) {
          // read viewModel.data
          viewModelData = viewModel.getUserName();
        }
        // Registering field 1 replaces the LiveData observed before, so after a model swap only
        // the new model's user name triggers onChangeData.
        updateLiveDataRegistration(1, viewModelData);


        if (viewModelData != null) {
          // read viewModel.data.getValue()
          dataGetValue = viewModelData.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached only on a full invalidation, because the listener reads mProxyClick itself when
      // clicked.
      this.rootLayout.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // A null string, from a missing model or an empty LiveData, is passed on to the adapter as
      // it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataGetValue);
    }
    // Runs the title bar's pending bindings after this layout's.
    executeBindingsOn(titleBar);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // proxyClick != null
    boolean proxyClickJavaLangObjectNull = false;
    // proxyClick
    com.bramelix.jbtxj.tool.ui.fragment.ToolEditUserInfoFragment.ProxyClick proxyClick = mProxyClick;



    // The single read of mProxyClick makes the check and the call use one reference. With no proxy
    // set the click does nothing, and sourceId is ignored.
    proxyClickJavaLangObjectNull = (proxyClick) != (null);
    if (proxyClickJavaLangObjectNull) {




      proxyClick.toEditUser();
    }
  }
}
