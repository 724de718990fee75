/*
 * Declares the data-binding contract for the order tracking screen. It covers a back button, a
 * delivery status icon and two status texts, three LinearLayout containers and an
 * OrderTrackingViewModel variable. inflate and bind pass this layout's id to ViewDataBinding,
 * which returns the matching concrete subclass, and that subclass supplies setViewModel. Callers
 * reach views through the public final fields, which do not change after construction.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel;

/**
 * Data-binding base for activity_order_tracking. The generated ActivityOrderTrackingBindingImpl maps its views.
 */
public abstract class ActivityOrderTrackingBinding extends ViewDataBinding {
  /**
   * The view at this id has to be an ImageButton, or the subclass's cast fails while the binding
   * is built.
   */
  @NonNull
  public final ImageButton btnBackExpanded;

  @NonNull
  public final LinearLayout deliveryStepsLinearLayout;

  @NonNull
  public final LinearLayout itemsLinearLayout;

  @NonNull
  public final AppCompatImageView ivDeliveryStatus;

  @NonNull
  public final LinearLayout trackingLinearLayout;

  @NonNull
  public final AppCompatTextView tvDeliveryDateTime;

  @NonNull
  public final AppCompatTextView tvDeliveryStatus;

  /**
   * Null until setViewModel runs. getViewModel reads it directly, without the lock the subclass
   * uses for its flags.
   */
  @Bindable
  protected OrderTrackingViewModel mViewModel;

  /**
   * Parameters arrive in the subclass's slot order, from btnBackExpanded at slot 1 through
   * tvDeliveryStatus at slot 7.
   */
  protected ActivityOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBackExpanded, LinearLayout deliveryStepsLinearLayout, LinearLayout itemsLinearLayout, AppCompatImageView ivDeliveryStatus, LinearLayout trackingLinearLayout, AppCompatTextView tvDeliveryDateTime, AppCompatTextView tvDeliveryStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackExpanded = btnBackExpanded;
    this.deliveryStepsLinearLayout = deliveryStepsLinearLayout;
    this.itemsLinearLayout = itemsLinearLayout;
    this.ivDeliveryStatus = ivDeliveryStatus;
    this.trackingLinearLayout = trackingLinearLayout;
    this.tvDeliveryDateTime = tvDeliveryDateTime;
    this.tvDeliveryStatus = tvDeliveryStatus;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OrderTrackingViewModel viewModel);

  @Nullable
  public OrderTrackingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. With false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less form: it uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, null, false, component);
  }

  public static ActivityOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed as ViewDataBinding, hence the cast to this class.
    return (ActivityOrderTrackingBinding)bind(component, view, R.layout.activity_order_tracking);
  }
}
