/*
 * Gives typed access to the views of the activity_account_menu layout and to the
 * AccountMenuViewModel it is paired with. The inflate overloads create the layout, and the bind
 * overloads wrap a root that already exists. Both kinds go through ViewDataBinding and use the
 * default binding component unless a component is passed, returning the concrete subclass that
 * fills these fields. Callers reach the views through the public final fields and the model
 * through setViewModel and getViewModel.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuViewModel;

public abstract class ActivityAccountMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvTitleExpanded;

  /**
   * Null until setViewModel is called on the subclass, which writes this field; getViewModel
   * returns it as stored.
   */
  @Bindable
  protected AccountMenuViewModel mViewModel;

  /**
   * Receives the views that the subclass has already found; the four references stay fixed for the
   * life of the binding.
   */
  protected ActivityAccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout expandedTopBar, LinearLayout menuLinearLayout, NestedScrollView scrollView,
      AppCompatTextView tvTitleExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedTopBar = expandedTopBar;
    this.menuLinearLayout = menuLinearLayout;
    this.scrollView = scrollView;
    this.tvTitleExpanded = tvTitleExpanded;
  }

  public abstract void setViewModel(@Nullable AccountMenuViewModel viewModel);

  @Nullable
  public AccountMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null parent gives the inflated layout that parent's layout params; with attachToRoot
   * true the layout is also added to the parent.
   */
  @NonNull
  public static ActivityAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_account_menu from R.layout and returns the binding for it.
    return ViewDataBinding.<ActivityAccountMenuBinding>inflateInternal(inflater, R.layout.activity_account_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ActivityAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountMenuBinding>inflateInternal(inflater, R.layout.activity_account_menu, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_account_menu; the result is cast
   * to this type.
   */
  public static ActivityAccountMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountMenuBinding)bind(component, view, R.layout.activity_account_menu);
  }
}
