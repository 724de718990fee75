/*
 * Gives typed access to the item_track_order_header layout: a CardView root holding an item image
 * and a selection view. Either inflate overload builds the tree and passes it to bind, which finds
 * both children once and keeps them in final fields, or throws if one is absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class ItemTrackOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivItemImage;

  /**
   * Typed as plain View, so any widget class with this id satisfies bind.
   */
  @NonNull
  public final View selectionView;

  private ItemTrackOrderHeaderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivItemImage, @NonNull View selectionView) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.selectionView = selectionView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against,
    // so the caller's container decides its size once it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it generate layout params; the add is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_track_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackOrderHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_item_image;
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.selection_view;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      // The CardView cast runs only after both lookups pass, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemTrackOrderHeaderBinding((CardView) rootView, ivItemImage, selectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
