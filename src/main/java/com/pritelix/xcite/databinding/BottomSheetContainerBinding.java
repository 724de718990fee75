/*
 * Holds direct references to three views inside a layout whose root is a ConstraintLayout, so
 * callers reach them through fields instead of searching by id. Either inflate overload creates
 * the layout and hands its root to bind. bind looks up each view by id, and only when all three
 * exist does it build the instance whose getRoot returns that same root.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

@SuppressWarnings("all")
public final class BottomSheetContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerViewBottomSheet;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in, and every field it sets has already been checked as
   * non-null.
   */
  private BottomSheetContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerViewBottomSheet,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerViewBottomSheet = recyclerViewBottomSheet;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent shape the root's layout params.
    // Attaching is then done by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_bottom_sheet;
      RecyclerView recyclerViewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottomSheet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A missing view is therefore
      // reported before a root that is not a ConstraintLayout raises ClassCastException.
      return new BottomSheetContainerBinding((ConstraintLayout) rootView, frameLayout,
          recyclerViewBottomSheet, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
