/*
 * Binds the scheduled slots layout, a RelativeLayout root holding a LinearLayout, a RecyclerView
 * and two LocalizedTextView fields for date and day. inflate builds the view tree from the layout
 * resource and passes the root to bind. bind resolves the four children in the order they are
 * declared and only then constructs the binding. Any absent child stops the lookup at that point
 * and produces a NullPointerException naming its ID.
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

public final class LayoutScheduledSlotsBinding implements ViewBinding {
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

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private LayoutScheduledSlotsBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static LayoutScheduledSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduledSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only by the
    // explicit addView below. A caller passing true must therefore also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_scheduled_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduledSlotsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run llSlot, rvSelectedDate, tvDate, tvDay. If both llSlot and tvDate are absent,
      // only llSlot is reported, because the first break leaves the block.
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

      return new LayoutScheduledSlotsBinding((RelativeLayout) rootView, llSlot, rvSelectedDate,
          tvDate, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
