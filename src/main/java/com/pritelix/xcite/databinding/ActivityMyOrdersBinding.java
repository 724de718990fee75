/*
 * Declares the data-binding contract for the my-orders screen: a RecyclerView, an included
 * empty-state layout and a MyOrdersViewModel variable. The static inflate and bind methods hand
 * this layout's id to ViewDataBinding, which returns the concrete subclass for it. Callers then
 * supply the view model through setViewModel, which that subclass implements.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list.MyOrdersViewModel;

/**
 * Data-binding base for activity_my_orders. The generated ActivityMyOrdersBindingImpl maps its views.
 */
public abstract class ActivityMyOrdersBinding extends ViewDataBinding {
  /**
   * Held as the binding of the included empty-state layout rather than as a raw view, so that
   * layout's own views are reachable through it.
   */
  @NonNull
  public final PartialOrdersEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until that has happened.
   */
  @Bindable
  protected MyOrdersViewModel mViewModel;

  protected ActivityMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, PartialOrdersEmptyBinding emptyLayout, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable MyOrdersViewModel viewModel);

  @Nullable
  public MyOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. The component parameter lets a caller pass a specific binding component
    // instead of the default.
    return ViewDataBinding.<ActivityMyOrdersBinding>inflateInternal(inflater, R.layout.activity_my_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated standalone: no parent supplies layout params and nothing is attached.
    return ViewDataBinding.<ActivityMyOrdersBinding>inflateInternal(inflater, R.layout.activity_my_orders, null, false, component);
  }

  public static ActivityMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed as ViewDataBinding, so its result is cast to this class.
    return (ActivityMyOrdersBinding)bind(component, view, R.layout.activity_my_orders);
  }
}
