/*
 * Fills the money-withdraw tip dialog by turning the title and rent counts into HTML-styled text
 * and routing clicks on the close icon to the continue handler. Each setter stores its value, sets
 * its own dirty bit and schedules a rebind; executeBindings then rebuilds only the texts whose
 * bits, or the full-rebind bit, are set. Clicks run through a BindingClickListener that calls back
 * into _internalCallbackOnClick. That callback reads the handler at click time, so changing the
 * handler needs no rebind.
 */
package com.garrilix.group.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.common.utils.TextConstants;
import com.garrilix.group.BR;
import com.garrilix.group.R;
import com.garrilix.group.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog;

import unnamed.BindingClickListener;

public class ChatGroupDialogMoneyWithdrawTipBindingImpl extends ChatGroupDialogMoneyWithdrawTipBinding implements BindingClickListener.BindingClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no binding expressions are mapped to slots 4 to 6. Slots 0 to 3 hold
    // the root, the title text, the rent-count text and the close icon, as the constructor's casts
    // show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_main, 4);
    sViewsWithIds.put(R.id.barrier_one, 5);
    sViewsWithIds.put(R.id.lav_finger, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener closeClickListener;

  // 0x1: titleCount, 0x2: handler, 0x4: rentCount, 0x8: full rebind
  private long dirtyFlags = -1L;

  public ChatGroupDialogMoneyWithdrawTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ChatGroupDialogMoneyWithdrawTipBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.closeIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rentCountText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    closeClickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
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
    // Three variable ids are accepted, each routed to one setter; any other id returns false.
    if (BR.rentCount == variableId) {
      setTitleCount((Integer) variable);
    }
    else if (BR.controller == variableId) {
      setHandler((ChatGroupMoneyWithdrawTipDialog.ContinueHandler) variable);
    }
    else if (BR.resource == variableId) {
      setRentCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleCount(@Nullable Integer TitleCount) {
    this.titleCount = TitleCount;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rentCount);
    super.requestRebind();
  }

  @Override
  public void setRentCount(@Nullable Integer RentCount) {
    this.rentCount = RentCount;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.resource);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable ChatGroupMoneyWithdrawTipDialog.ContinueHandler Handler) {
    this.handler = Handler;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.controller);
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
    java.lang.Integer titleCountValue = this.titleCount;
    java.lang.Integer rentCountValue = this.rentCount;
    Spanned titleHtml = null;
    Spanned rentCountHtml = null;

    // Mask 0xd covers titleCount, rentCount and full rebind. The handler bit 0x2 is left out of
    // every mask because the handler is only read when a click arrives. For example, after only
    // setRentCount the flags are 0x4: the unit text is read, 0x4 & 0xc builds the rent-count text,
    // and 0x4 & 0x9 is zero, so the title stays as it is.
    if ((dirtyFlags & 0xdL) != 0) {

      // read TextConstants.getText16()
      java.lang.String unitText = TextConstants.getText16();
      if ((dirtyFlags & 0xcL) != 0) {
        // read Html.fromHtml(rentCountText.getResources().getString(R.string.chat_group_money_withdraw_tip_rent_count, rentCount, TextConstants.getText16()))
        rentCountHtml = Html.fromHtml(this.rentCountText.getResources().getString(R.string.chat_group_money_withdraw_tip_rent_count, rentCountValue, unitText));
      }
      if ((dirtyFlags & 0x9L) != 0) {
        // read Html.fromHtml(titleText.getResources().getString(R.string.chat_group_money_withdraw_tip_title, titleCount, TextConstants.getText16()))
        titleHtml = Html.fromHtml(this.titleText.getResources().getString(R.string.chat_group_money_withdraw_tip_title, titleCountValue, unitText));
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Attaching the listener only on a full rebind means it is set once after construction or
      // invalidateAll.
      this.closeIcon.setOnClickListener(closeClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.rentCountText, rentCountHtml);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, titleHtml);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler
    com.garrilix.group.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog.ContinueHandler handler = this.handler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    // The handler is copied to a local before the null check, so a concurrent setHandler(null)
    // cannot clear it between the check and the call. sourceId is not consulted because only one
    // click source exists.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {


      handler.onContinueClicked();
    }
  }
}
