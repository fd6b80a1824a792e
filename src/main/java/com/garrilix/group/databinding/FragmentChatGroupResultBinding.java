/*
 * Abstract binding for the chat-group result layout. It exposes the views that the layout
 * identifies as public final fields, holds the bindable variables for a subclass to read, and
 * offers static inflate and bind factories that all resolve to the fragment_chat_group_result
 * layout. A concrete subclass fills the fields through the protected constructor and implements
 * the abstract setters, which decide how a variable change triggers a rebind.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.common.network.ChatGroupPresenter;
import com.garrilix.group.R;
import com.garrilix.group.chat_group.ui.fragment.ChatGroupResultFragment;
import com.garrilix.group.viewmodel.ChatGroupResultViewModel;

/**
 * Callers obtain an instance only through the static factories below, which return the concrete
 * subclass for this layout.
 */
public abstract class FragmentChatGroupResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout contentContainer;

  @NonNull
  public final FrameLayout statusBarLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView redRecordList;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView userMoneyText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView wechatTipText;

  @NonNull
  public final AppCompatTextView ruleText;

  /**
   * The bindable variables are protected, so only the subclass sets them and reads them during
   * binding or on a click.
   */
  @Bindable
  protected ChatGroupResultViewModel viewModel;

  @Bindable
  protected ChatGroupPresenter userInfo;

  @Bindable
  protected ChatGroupResultFragment.BackClickHandler controller;

  /**
   * Parameters arrive in the order the subclass passes its binding slots. Of the fourteen views
   * received, ten are kept as fields; ivBgTop, lineOne, splashContainer and tvBlessingWords are
   * not stored.
   */
  protected FragmentChatGroupResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout contentContainer, FrameLayout statusBarLayout, AppCompatImageView closeButton,
      AppCompatImageView ivBgTop, View lineOne, RecyclerView rvRedRecord,
      ShapeableImageView headImage, FrameLayout splashContainer, AppCompatTextView moneyText,
      AppCompatTextView tvBlessingWords, AppCompatTextView userMoneyText, AppCompatTextView tipText,
      AppCompatTextView wechatTipText, AppCompatTextView ruleText) {
    // _localFieldCount sizes the table of observable slots that the base class keeps for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.statusBarLayout = statusBarLayout;
    this.closeButton = closeButton;
    this.redRecordList = rvRedRecord;
    this.headImage = headImage;
    this.moneyText = moneyText;
    this.userMoneyText = userMoneyText;
    this.tipText = tipText;
    this.wechatTipText = wechatTipText;
    this.ruleText = ruleText;
  }

  public abstract void setViewModel(@Nullable ChatGroupResultViewModel viewModel);

  public abstract void setController(@Nullable ChatGroupResultFragment.BackClickHandler controller);

  @NonNull
  public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so callers with no custom
    // component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the result layout into root, attaching it when attachToRoot is
    // true, and returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentChatGroupResultBinding>inflateInternal(inflater, R.layout.fragment_chat_group_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. Without a parent, the root view's layout
    // parameters from the layout are not applied until the caller adds it somewhere.
    return ViewDataBinding.<FragmentChatGroupResultBinding>inflateInternal(inflater, R.layout.fragment_chat_group_result, null, false, component);
  }

  public static FragmentChatGroupResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatGroupResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast relies on the view actually having
    // been inflated from fragment_chat_group_result.
    return (FragmentChatGroupResultBinding)bind(component, view, R.layout.fragment_chat_group_result);
  }
}
