/*
 * Keeps the input dialog's text value, its edit box and its confirm button in sync in both
 * directions. setText stores the value, marks it dirty and schedules a rebind; executeBindings
 * later copies the value into the edit box and makes the confirm button clickable only for
 * non-empty text. On the first full rebind a text watcher is attached whose inverse listener feeds
 * each user edit back through setText. All dirty-flag reads and writes are guarded by the instance
 * lock.
 */
package com.garrilix.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.group.BR;

public class ChatGroupDialogInputBindingImpl extends ChatGroupDialogInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // 0x1: text changed, 0x2: full rebind
  private long dirtyFlags = -1L;

  public ChatGroupDialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: index 0 is the root layout, 1 the edit box and 2 the confirm button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ChatGroupDialogInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.editText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind flag, so the first executeBindings sets the text, the
    // clickability and the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.content == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String textValue = this.text;
    boolean textClickable = false;
    // Mask 0x3 covers a text change and a full rebind. For example, empty or null text gives a
    // non-clickable button, while "a" makes it clickable.
    if ((dirtyFlags & 0x3L) != 0) {

      // read !TextUtils.isEmpty(text)
      textClickable = !android.text.TextUtils.isEmpty(textValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText skips the update when the edit box already holds the same
      // content. This keeps the round trip through the inverse listener from resetting the cursor
      // or looping.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, textValue);
      this.confirmButton.setClickable(textClickable);
    }
    // Only a full rebind attaches the watcher, so it is installed once after construction or
    // invalidateAll rather than on every text change.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
    }
  }
  /**
   * Reads the edit box's current string and writes it back through setText, which marks the text
   * dirty and schedules another rebind.
   */
  private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of text
      java.lang.String currentText = TextViewBindingAdapter.getTextString(editText);
      // localize variables for thread safety
      ChatGroupDialogInputBindingImpl binding = ChatGroupDialogInputBindingImpl.this;
      // text
      java.lang.String textGetText = binding.text;
      if (binding != null) {
        binding.setText(currentText);
      }
    }
  };
}
