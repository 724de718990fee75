/*
 * Gives typed access to the items container and the title and subtitle texts of the unique set
 * layout, inflated straight into a caller's parent. inflate attaches the layout's views to that
 * parent and binds against it, so the parent is the root. bind finds all three children by id or
 * throws.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

import java.util.Objects;

public final class ViewUniqueSetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewUniqueSetBinding(@NonNull View rootView, @NonNull LinearLayout itemsLayout,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemsLayout = itemsLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUniqueSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    // The returned view is not used: the non-null parent now contains the layout's views, and bind
    // searches it.
    inflater.inflate(R.layout.view_unique_set, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUniqueSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // items_layout, tv_subtitle and tv_title are looked up in that order, and the first one absent
    // ends the block and is the id the exception names. Example: with tv_subtitle missing,
    // tv_title is never searched.
    missingId: {
      id = R.id.items_layout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewUniqueSetBinding(rootView, itemsLayout, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
