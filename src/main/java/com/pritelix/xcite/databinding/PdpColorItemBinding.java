/*
 * Wraps an inflated colour-item row so callers reach its text label and its two image views
 * through final fields. Either inflate overload creates the LinearLayout root from
 * R.layout.pdp_color_item and passes it to bind. bind looks up each child by id in a fixed order
 * and builds the instance, and it can also be called directly on a view inflated elsewhere. The
 * binding holds only the four view references set in the private constructor.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

/**
 * Holds the three child views of R.layout.pdp_color_item. They are resolved once in bind, so
 * callers never look them up again.
 */
public final class PdpColorItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView color;

  @NonNull
  public final ImageView fillColor;

  @NonNull
  public final ImageView itemSelected;

  private PdpColorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView color,
      @NonNull ImageView fillColor, @NonNull ImageView itemSelected) {
    this.rootView = rootView;
    this.color = color;
    this.fillColor = fillColor;
    this.itemSelected = itemSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the new root. parent is still passed so the root gets layout params from
    // it, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpColorItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.fill_color;
      ImageView fillColor = ViewBindings.findChildViewById(rootView, id);
      if (fillColor == null) {
        break missingId;
      }

      id = R.id.item_selected;
      ImageView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      return new PdpColorItemBinding((LinearLayout) rootView, color, fillColor, itemSelected);
    }
    // If fill_color is absent, id still holds R.id.fill_color here, so the message ends with a
    // name of the form package:id/fill_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
