/*
 * Declares the data-binding contract for the order details screen. It covers a scrolling column
 * with delivery details, an item slider and a price summary, an expanded top bar showing the order
 * number, and an OrderDetailsViewModel variable. Callers create it through inflate or bind, which
 * hand this layout's id to ViewDataBinding and get back the concrete subclass built for it. The
 * view fields are fixed at construction; only the view model changes afterwards, through the
 * subclass's setViewModel.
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
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsViewModel;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details.OrderDeliveryDetailsView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details.OrderItemsSliderView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details.OrderPricesInfoView;

/**
 * Data-binding base for activity_order_details. The generated ActivityOrderDetailsBindingImpl maps its views.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and set once, by the constructor, from views the subclass
   * found in the layout.
   */
  @NonNull
  public final ConstraintLayout expandedTopBar;

  /**
   * OrderDeliveryDetailsView, OrderItemsSliderView and OrderPricesInfoView are this app's own view
   * classes. They are typed here so callers can use their methods without casting.
   */
  @NonNull
  public final OrderDeliveryDetailsView orderDeliveryDetails;

  @NonNull
  public final OrderItemsSliderView orderItems;

  @NonNull
  public final OrderPricesInfoView pricesInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollviewLinearLayout;

  @NonNull
  public final AppCompatTextView tvOrderNoExpanded;

  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * through unchanged to ViewDataBinding.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout expandedTopBar, OrderDeliveryDetailsView orderDeliveryDetails, OrderItemsSliderView orderItems, OrderPricesInfoView pricesInfo, NestedScrollView scrollView, LinearLayout scrollviewLinearLayout, AppCompatTextView tvOrderNoExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedTopBar = expandedTopBar;
    this.orderDeliveryDetails = orderDeliveryDetails;
    this.orderItems = orderItems;
    this.pricesInfo = pricesInfo;
    this.scrollView = scrollView;
    this.scrollviewLinearLayout = scrollviewLinearLayout;
    this.tvOrderNoExpanded = tvOrderNoExpanded;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points fill in DataBindingUtil's default component and forward to
    // the deprecated overloads, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, or none when it is null.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the layout is inflated standalone.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed as ViewDataBinding, so its result is cast to this class.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
