/*
 * Declares the typed view handles and bindable variables for the fragment_feed_home layout, plus
 * static factories that inflate or bind that layout. Callers get an instance from inflate or bind,
 * then pass in a view model, a click proxy and two presenters through the abstract setters. The
 * subclass implements those setters and the binding pass. The public view fields are final and set
 * once in the constructor. The protected @Bindable fields hold whatever the setters last received
 * and may be null.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ChatGroupPresenter;
import com.garrilix.common.network.ChatPresenter;
import com.garrilix.group.R;
import com.garrilix.group.ui.fragment.FeedHomeFragment;
import com.garrilix.group.viewmodel.FeedHomeViewModel;

public abstract class FragmentFeedHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout translucentLayer;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final LayoutDefaultPageBinding defaultPage;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final RecyclerView redPaperList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bottomText;

  /**
   * Assign it through setViewModel, not directly, because only the setter marks it dirty and
   * requests the rebind that reads it.
   */
  @Bindable
  protected FeedHomeViewModel viewModel;

  /**
   * The subclass reads this at click time rather than during binding, so a new proxy takes effect
   * on the next tap.
   */
  @Bindable
  protected FeedHomeFragment.ProxyClick proxyClick;

  @Bindable
  protected ChatPresenter presenter;

  @Bindable
  protected ChatGroupPresenter groupPresenter;

  /**
   * Stores the views that mapBindings found, in the order the subclass passes them.
   * _localFieldCount tells the base class how many observable sources the subclass tracks; the
   * implementation passes 5.
   */
  protected FragmentFeedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, FrameLayout adContainer, FrameLayout translucentLayer,
      Group mainGroup, LayoutDefaultPageBinding defaultPage, AppCompatImageView ivHead,
      AppCompatImageView ivMainBg, AppCompatImageView ivAction,
      LinearLayoutCompat linearLayoutCompat, RecyclerView redPaperList,
      ShapeFrameLayout sflMain, ShapeFrameLayout shapeFrameLayout, TextView titleText,
      TextView subtitleText, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.adContainer = adContainer;
    this.translucentLayer = translucentLayer;
    this.mainGroup = mainGroup;
    this.defaultPage = defaultPage;
    this.ivHead = ivHead;
    this.ivAction = ivAction;
    this.redPaperList = redPaperList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomText = bottomText;
  }

  /**
   * Each implementation stores the value, sets its dirty bit under the instance lock, notifies the
   * property id and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable FeedHomeViewModel viewModel);

  public abstract void setPresenter(@Nullable ChatPresenter presenter);

  public abstract void setProxyClick(@Nullable FeedHomeFragment.ProxyClick proxyClick);

  public abstract void setGroupPresenter(@Nullable ChatGroupPresenter groupPresenter);

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params; with
   * true, the view is added to root.
   */
  @NonNull
  public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_feed_home and builds its binding in a single
    // step.
    return ViewDataBinding.<FragmentFeedHomeBinding>inflateInternal(inflater, R.layout.fragment_feed_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedHomeBinding>inflateInternal(inflater, R.layout.fragment_feed_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_feed_home inflation, because the result is cast to
   * this type.
   */
  public static FragmentFeedHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedHomeBinding)bind(component, view, R.layout.fragment_feed_home);
  }
}
