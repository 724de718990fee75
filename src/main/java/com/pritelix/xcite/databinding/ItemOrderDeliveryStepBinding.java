/*
 * Binds the `item_order_delivery_step` layout: a `ConstraintLayout` root with a status image, a
 * separator view and two text views, all required. `inflate` builds the tree, attaches it to the
 * parent only on request, and hands the root to `bind`. `bind` resolves the four ids in a fixed
 * order, returning a binding only when all exist and otherwise throwing with the first missing
 * id's name.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class ItemOrderDeliveryStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeliveryStatus;

  /**
   * Typed as plain `View`, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvDeliveryDateTime;

  @NonNull
  public final AppCompatTextView tvDeliveryStatus;

  private ItemOrderDeliveryStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeliveryStatus, @NonNull View separator,
      @NonNull AppCompatTextView tvDeliveryDateTime, @NonNull AppCompatTextView tvDeliveryStatus) {
    this.rootView = rootView;
    this.ivDeliveryStatus = ivDeliveryStatus;
    this.separator = separator;
    this.tvDeliveryDateTime = tvDeliveryDateTime;
    this.tvDeliveryStatus = tvDeliveryStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeliveryStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeliveryStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with `attachToParent` true it must be non-null.
    View root = inflater.inflate(R.layout.item_order_delivery_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeliveryStepBinding bind(@NonNull View rootView) {
    // Every child below is required; the first missing id is reported.
    int id;
    // Order of checks is `iv_delivery_status`, `separator`, `tv_delivery_date_time`,
    // `tv_delivery_status`. For example, if only the last two are missing, the error names
    // `tv_delivery_date_time`.
    missingId: {
      id = R.id.iv_delivery_status;
      AppCompatImageView ivDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.separator;
      // Because the type is `View`, this lookup can fail only when the id is absent, never through
      // a type mismatch.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date_time;
      // Both text lookups require `AppCompatTextView` or a subclass; a plain `TextView` with the
      // id throws `ClassCastException`.
      AppCompatTextView tvDeliveryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDateTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_status;
      AppCompatTextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      // The root cast requires a `ConstraintLayout`.
      return new ItemOrderDeliveryStepBinding((ConstraintLayout) rootView, ivDeliveryStatus,
          separator, tvDeliveryDateTime, tvDeliveryStatus);
    }
    // `id` holds the failed lookup's id, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
