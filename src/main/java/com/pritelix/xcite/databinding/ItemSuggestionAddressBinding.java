/*
 * Gives typed access to the views of the item_suggestion_address layout: an image, a delete icon
 * and an address text under a LinearLayout root. Both inflate overloads build the view tree and
 * hand it to bind. bind finds each child once and stores it in a final field. It either returns a
 * binding whose fields are all non-null or throws.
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

public final class ItemSuggestionAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView, exposed under the layout's own id; bind takes it by casting the root
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAddress;

  private ItemSuggestionAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout root, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.root = root;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout params here; when
    // attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_suggestion_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root carries this id itself and is not searched for, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemSuggestionAddressBinding((LinearLayout) rootView, imageView, ivDelete, root,
          tvAddress);
    }
    // id still holds the last id tried; with only tv_address absent it is R.id.tv_address, whose
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
