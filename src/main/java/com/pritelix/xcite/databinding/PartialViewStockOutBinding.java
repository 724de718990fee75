/*
 * Binds the stock-out layout's availability image and stock-out label, and offers a nullable
 * Boolean itemIsSaleable variable for the layout. Instances come either from the static inflate
 * methods, which inflate partial_view_stock_out and build the binding together, or from bind for a
 * view already inflated. The concrete subclass implements setItemIsSaleable, and this class keeps
 * the views and the stored value.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class PartialViewStockOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvailability;

  @NonNull
  public final LocalizedTextView tvStockOut;

  /**
   * This is a boxed Boolean, so besides true and false it can be null. It is also null before any
   * setter call.
   */
  @Bindable
  protected Boolean mItemIsSaleable;

  protected PartialViewStockOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvailability, LocalizedTextView tvStockOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvailability = ivAvailability;
    this.tvStockOut = tvStockOut;
  }

  /**
   * Implemented by the subclass; getItemIsSaleable only reads back what that implementation
   * stored.
   */
  public abstract void setItemIsSaleable(@Nullable Boolean itemIsSaleable);

  @Nullable
  public Boolean getItemIsSaleable() {
    return mItemIsSaleable;
  }

  @NonNull
  public static PartialViewStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this path and the deprecated overload both
    // end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialViewStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialViewStockOutBinding>inflateInternal(inflater, R.layout.partial_view_stock_out, root, attachToRoot, component);
  }

  @NonNull
  public static PartialViewStockOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialViewStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<PartialViewStockOutBinding>inflateInternal(inflater, R.layout.partial_view_stock_out, null, false, component);
  }

  public static PartialViewStockOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialViewStockOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from partial_view_stock_out.
    return (PartialViewStockOutBinding)bind(component, view, R.layout.partial_view_stock_out);
  }
}
