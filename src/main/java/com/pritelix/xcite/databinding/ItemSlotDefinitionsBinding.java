/*
 * Holds the six views of the slot definitions item under a LinearLayout root: two nested linear
 * layouts, two localized text views and two line views. inflate produces the tree and calls bind.
 * bind searches for each view by id in a fixed order and passes them all to the private
 * constructor once every search succeeds. The first failed search stops the work and throws a
 * NullPointerException carrying that id's resource name, so no partly filled binding is ever
 * returned.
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

public final class ItemSlotDefinitionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llSlotDefinitions and llSlots are separate children found by separate ids. Neither is the
   * root, which stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout llSlotDefinitions;

  @NonNull
  public final LinearLayout llSlots;

  @NonNull
  public final LocalizedTextView tvTimings;

  @NonNull
  public final LocalizedTextView tvTitle;

  @NonNull
  public final View vwBottomLine;

  @NonNull
  public final View vwTopLine;

  private ItemSlotDefinitionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSlotDefinitions, @NonNull LinearLayout llSlots,
      @NonNull LocalizedTextView tvTimings, @NonNull LocalizedTextView tvTitle,
      @NonNull View vwBottomLine, @NonNull View vwTopLine) {
    this.rootView = rootView;
    this.llSlotDefinitions = llSlotDefinitions;
    this.llSlots = llSlots;
    this.tvTimings = tvTimings;
    this.tvTitle = tvTitle;
    this.vwBottomLine = vwBottomLine;
    this.vwTopLine = vwTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotDefinitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params while false keeps it detached. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_slot_definitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotDefinitionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookup order is llSlotDefinitions, llSlots, tvTimings, tvTitle, vwBottomLine, vwTopLine.
      // For example, with only vwTopLine missing, all five earlier searches run before the error
      // names vwTopLine.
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

      // This camelCase tvTitle id is distinct from tv_title in other item layouts. A view here
      // that is not a LocalizedTextView throws ClassCastException on assignment.
      id = R.id.tvTitle;
      LocalizedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwBottomLine;
      View vwBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomLine == null) {
        break missingId;
      }

      id = R.id.vwTopLine;
      View vwTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vwTopLine == null) {
        break missingId;
      }

      // The LinearLayout cast is last, so a wrongly typed root fails only after all six children
      // are found.
      return new ItemSlotDefinitionsBinding((LinearLayout) rootView, llSlotDefinitions, llSlots,
          tvTimings, tvTitle, vwBottomLine, vwTopLine);
    }
    // id keeps the value of the search that returned null, since each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
