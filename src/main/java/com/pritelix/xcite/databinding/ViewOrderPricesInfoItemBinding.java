/*
 * Binds one price row layout whose root is a ConstraintLayout, exposing a separator view and
 * label, amount and discount texts. inflate creates a new root view and adds it to a parent only
 * when asked. bind finds the four children and casts the root to ConstraintLayout.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class ViewOrderPricesInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvLabel;

  private ViewOrderPricesInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvLabel = tvLabel;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderPricesInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderPricesInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, but attachToRoot is false.
    // Attaching happens only below when requested. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_order_prices_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderPricesInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order separator, amount, discount, label. id always holds the one being
    // tried, so a break reports the first missing view.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // four children were already found.
      return new ViewOrderPricesInfoItemBinding((ConstraintLayout) rootView, separator, tvAmount,
          tvDiscount, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
