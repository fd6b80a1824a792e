/*
 * Declares typed access to the chat group fragment's layout: a refresh layout with a RecyclerView,
 * header views, a content container and three included layouts exposed as their own binding types.
 * Four @Bindable variables (view model, page state, presenter and controller) are set through
 * abstract setters, so the concrete subclass decides how each one drives the views. The static
 * bind and inflate overloads resolve to ViewDataBinding's bind or inflateInternal with the
 * fragment_chat_group layout id. Overloads without a component argument pass DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ChatGroupPresenter;
import com.garrilix.common.network.ChatPresenter;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.group.R;
import com.garrilix.group.chat_group.ui.fragment.ChatGroupFragment;
import com.garrilix.group.viewmodel.ChatGroupViewModel;

public abstract class FragmentChatGroupBinding extends ViewDataBinding {
  /**
   * Included layouts are held as their own bindings, so their views are reached through these
   * fields, for example moneyLayout's views through moneyLayout.
   */
  @NonNull
  public final ChatGroupMoneyBinding moneyLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ChatGroupInputBinding inputLayout;

  @NonNull
  public final LayoutDefaultPageBinding defaultPageLayout;

  @NonNull
  public final ChatGroupMoneyWithdrawBinding moneyWithdrawLayout;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * The subclass's setters fill these four variables; they are protected, and this class gives a
   * public getter only for controller.
   */
  @Bindable
  protected ChatGroupViewModel viewModel;

  @Bindable
  protected ChatPresenter pageState;

  @Bindable
  protected ChatGroupPresenter presenter;

  @Bindable
  protected ChatGroupFragment.Controller controller;

  /**
   * Stores ten of the views as final fields; the parameter order must match the casts in the
   * concrete subclass.
   */
  protected FragmentChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatGroupMoneyBinding moneyLayout, ConstraintLayout rootLayout,
      FrameLayout contentContainer, ChatGroupInputBinding inputLayout,
      LayoutDefaultPageBinding defaultPageLayout, ChatGroupMoneyWithdrawBinding moneyWithdrawLayout,
      AppCompatImageView headerImage, PullRefreshLayout refreshLayout, RecyclerView recyclerView,
      AppCompatTextView headerText, View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyLayout = moneyLayout;
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.inputLayout = inputLayout;
    this.defaultPageLayout = defaultPageLayout;
    this.moneyWithdrawLayout = moneyWithdrawLayout;
    this.headerImage = headerImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
  }

  /**
   * Nullable, so passing null is allowed; what the views show in that case depends on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable ChatGroupViewModel viewModel);

  public abstract void setPageState(@Nullable ChatPresenter pageState);

  public abstract void setPresenter(@Nullable ChatGroupPresenter presenter);

  public abstract void setController(@Nullable ChatGroupFragment.Controller controller);

  /**
   * Returns the last controller stored by the subclass's setter, or null before one is set.
   */
  @Nullable
  public ChatGroupFragment.Controller getController() {
    return controller;
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   */
  public static FragmentChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatGroupBinding)bind(component, view, R.layout.fragment_chat_group);
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout params for
    // the root.
    return (FragmentChatGroupBinding)inflateInternal(inflater, R.layout.fragment_chat_group, null, false, component);
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, attachToParent true adds the root to it, while false uses the parent
    // only for layout params.
    return (FragmentChatGroupBinding)inflateInternal(inflater, R.layout.fragment_chat_group, parent, attachToParent, component);
  }
}
