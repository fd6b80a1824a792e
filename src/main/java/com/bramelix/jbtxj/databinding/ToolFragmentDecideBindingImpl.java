/*
 * Concrete decide binding with no variables and no observed fields. It maps the root, progress bar
 * and web view into three slots and keeps a dirty flag that is set and cleared but drives no view
 * updates.
 */
package com.bramelix.jbtxj.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolFragmentDecideBindingImpl extends ToolFragmentDecideBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final com.bramelix.jbtxj.tool.widget.CustomLinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // There are no includes: slot 0 is the root, the progress bar sits in slot 1 and the web view
    // in slot 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bramelix.jbtxj.R.id.pb_load, 1);
    sViewsWithIds.put(com.bramelix.jbtxj.R.id.jlWebView, 2);
  }

  public ToolFragmentDecideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolFragmentDecideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange below has no cases.
    super(bindingComponent, root, 0
        , (com.garrilix.common.webview.JLWebView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        );
    this.mboundView0 = (com.bramelix.jbtxj.tool.widget.CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it makes hasPendingBindings report true until the next
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true for any id or value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags is all this pass does, and that is what clears the pending
        // state.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
}
