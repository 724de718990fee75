/*
 * Binds the multiple-image block layout, whose one required child is a RecyclerView. inflate adds
 * the layout's content directly into the given parent and binds that parent, so the parent becomes
 * the root this holder reports. bind throws a NullPointerException naming the recyclerview ID when
 * that view is not found beneath the root.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

import java.util.Objects;

public final class ViewMultipleImageBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private ViewMultipleImageBlockBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleImageBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content must be attached to a real parent, because bind is given the parent; a null
    // parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_multiple_image_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMultipleImageBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when the lookup succeeds; the root is stored as given, with no cast, so any
      // View type is accepted.
      return new ViewMultipleImageBlockBinding(rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
