/*
 * Gives typed access to the slot header layout, a LinearLayout root with two nested LinearLayouts
 * and title and timings LocalizedTextViews. inflate turns the layout resource into a view tree and
 * hands the root to bind. bind checks the four children one by one and builds the binding only
 * when none is missing.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class LayoutSlotHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSlotDefinitions;

  @NonNull
  public final LinearLayout llSlots;

  @NonNull
  public final LocalizedTextView tvTimings;

  @NonNull
  public final LocalizedTextView tvTitle;

  /**
   * Private: every instance comes from bind, so each field holds a view already confirmed to exist
   * under the root.
   */
  private LayoutSlotHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSlotDefinitions, @NonNull LinearLayout llSlots,
      @NonNull LocalizedTextView tvTimings, @NonNull LocalizedTextView tvTitle) {
    this.rootView = rootView;
    this.llSlotDefinitions = llSlotDefinitions;
    this.llSlots = llSlots;
    this.tvTimings = tvTimings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_slot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlotHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Because id changes just before each lookup, a missing tvTimings leaves id equal to
      // R.id.tvTimings at the break, and that resource's name appears in the exception message.
      id = R.id.llSlotDefinitions;
      LinearLayout llSlotDefinitions = ViewBindings.findChildViewById(rootView, id);
      if (llSlotDefinitions == null) {
        break missingId;
      }

      id = R.id.llSlots;
      LinearLayout llSlots = ViewBindings.findChildViewById(rootView, id);
      if (llSlots == null) {
        break missingId;
      }

      id = R.id.tvTimings;
      LocalizedTextView tvTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvTimings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSlotHeaderBinding((LinearLayout) rootView, llSlotDefinitions, llSlots,
          tvTimings, tvTitle);
    }
    // Reached only by a break. A successful run returns from inside the labeled block, so this
    // line never runs when all views are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
