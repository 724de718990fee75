/*
 * Wraps the scheduled delivery calendar layout, whose root is a RelativeLayout, and exposes its
 * slot container, date list and two text views. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up the four required children in order and throws, naming the first
 * one absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class CheckoutScheduledDeliveryCalenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSlot;

  @NonNull
  public final RecyclerView rvSelectedDate;

  @NonNull
  public final LocalizedTextView tvDate;

  @NonNull
  public final LocalizedTextView tvDay;

  private CheckoutScheduledDeliveryCalenderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSlot, @NonNull RecyclerView rvSelectedDate,
      @NonNull LocalizedTextView tvDate, @NonNull LocalizedTextView tvDay) {
    this.rootView = rootView;
    this.llSlot = llSlot;
    this.rvSelectedDate = rvSelectedDate;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflated root is left unattached and gets no layout params
   * from a container.
   */
  @NonNull
  public static CheckoutScheduledDeliveryCalenderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutScheduledDeliveryCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and attaching is done by addView below, so root stays the layout's own top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.checkout_scheduled_delivery_calender, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutScheduledDeliveryCalenderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after the labeled block can report which ID
    // failed.
    int id;
    missingId: {
      id = R.id.llSlot;
      LinearLayout llSlot = ViewBindings.findChildViewById(rootView, id);
      if (llSlot == null) {
        break missingId;
      }

      id = R.id.rvSelectedDate;
      RecyclerView rvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      LocalizedTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      LocalizedTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new CheckoutScheduledDeliveryCalenderBinding((RelativeLayout) rootView, llSlot,
          rvSelectedDate, tvDate, tvDay);
    }
    // Only reached through a break. The numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
