/*
 * Data-binding class for the user dashboard layout that carries typed view references plus two
 * bindable variables, a view model and a nullable count, whose setters are left abstract.
 * Instances come from the static inflate and bind methods, which delegate to ViewDataBinding's
 * inflateInternal and bind with R.layout.fragment_user_dashboard. They use DataBindingUtil's
 * default binding component unless a deprecated overload supplies another. The getters return the
 * protected fields as they stand, which are null until assigned.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ActiveOrderCardView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

/**
 * Abstract, so inflate and bind return an instance of a concrete subclass that the data-binding
 * library maps from the layout id.
 */
public abstract class FragmentUserDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActiveOrderCardView activeOrderView;

  @NonNull
  public final LocalizedButton btnGoToLogin;

  @NonNull
  public final LocalizedTextView btnNotifications;

  @NonNull
  public final LocalizedTextView btnSettings;

  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final FrameLayout menuHighlightedLayout;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding for an included layout, so its views are reached through this object's own
   * fields rather than as fields of this class.
   */
  @NonNull
  public final PartialWishlistSkeletonBinding skeletonLayout;

  @NonNull
  public final LocalizedTextView tvNotLoggedIn;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final LocalizedTextView tvWelcome;

  @NonNull
  public final View view5;

  @Bindable
  protected OldDashboardViewModel mViewModel;

  /**
   * A boxed Integer, so the layout variable can be null as well as hold a number.
   */
  @Bindable
  protected Integer mCount;

  /**
   * The three underscore arguments go straight to ViewDataBinding; the view arguments are stored
   * without null checks, since lookup happens inside the library before construction.
   */
  protected FragmentUserDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActiveOrderCardView activeOrderView, LocalizedButton btnGoToLogin,
      LocalizedTextView btnNotifications, LocalizedTextView btnSettings,
      ConstraintLayout expandedTopBar, LinearLayout headerLinearLayout,
      FrameLayout menuHighlightedLayout, LinearLayout menuLinearLayout,
      NestedScrollView scrollView, PartialWishlistSkeletonBinding skeletonLayout,
      LocalizedTextView tvNotLoggedIn, AppCompatTextView tvUserName, LocalizedTextView tvWelcome,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeOrderView = activeOrderView;
    this.btnGoToLogin = btnGoToLogin;
    this.btnNotifications = btnNotifications;
    this.btnSettings = btnSettings;
    this.expandedTopBar = expandedTopBar;
    this.headerLinearLayout = headerLinearLayout;
    this.menuHighlightedLayout = menuHighlightedLayout;
    this.menuLinearLayout = menuLinearLayout;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
    this.tvNotLoggedIn = tvNotLoggedIn;
    this.tvUserName = tvUserName;
    this.tvWelcome = tvWelcome;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable OldDashboardViewModel viewModel);

  @Nullable
  public OldDashboardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  /**
   * attachToRoot is passed to the library as is rather than handled by a manual addView.
   */
  @NonNull
  public static FragmentUserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_dashboard through the data-binding machinery so the result is this
    // binding type, with the given component available to binding adapters.
    return ViewDataBinding.<FragmentUserDashboardBinding>inflateInternal(inflater, R.layout.fragment_user_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment, matching the two-argument overload with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDashboardBinding>inflateInternal(inflater, R.layout.fragment_user_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentUserDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind, which returns the base type; the cast
    // narrows it to this class for callers.
    return (FragmentUserDashboardBinding)bind(component, view, R.layout.fragment_user_dashboard);
  }
}
