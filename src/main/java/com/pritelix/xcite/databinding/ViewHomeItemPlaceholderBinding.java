/*
 * Binds the home item placeholder layout, a ConstraintLayout root holding three plain views, to
 * typed fields. Callers either inflate the layout, which builds a new view tree and passes its
 * root to bind, or call bind on a tree they already have. bind looks up each child by ID in a
 * fixed order and builds the holder only if all three are found. Otherwise it stops at the first
 * missing child and throws with that ID's resource name.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class ViewHomeItemPlaceholderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives, so a root of any other type
   * throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final View view;

  public final View view2;

  public final View view3;

  private ViewHomeItemPlaceholderBinding(ConstraintLayout rootView, View view, View view2,
      View view3) {
    this.rootView = rootView;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewHomeItemPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHomeItemPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is done
    // below on request, so a null parent is valid when attachToParent is false.
    View root = inflater.inflate(R.layout.view_home_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewHomeItemPlaceholderBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ViewHomeItemPlaceholderBinding((ConstraintLayout) rootView, view, view2, view3);
    }
    // id still holds the last ID tried, so the message names the first child not found; for
    // example, view2 when view exists but view2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
