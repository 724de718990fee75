/*
 * Gives typed access to the arrow image and category name text of the subcategory tags toggle
 * layout, inflated directly into a caller's parent. inflate attaches the layout's views to that
 * parent and binds against it, so getRoot returns the parent. bind finds both children by id and
 * throws if either one is absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

import java.util.Objects;

public final class ViewSubcategoriesTagsToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivToggleArrow;

  @NonNull
  public final TextView tvCategoryName;

  private ViewSubcategoriesTagsToggleBinding(@NonNull View rootView,
      @NonNull ImageView ivToggleArrow, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivToggleArrow = ivToggleArrow;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubcategoriesTagsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the views to it, so the returned
    // view is not needed and bind searches parent.
    inflater.inflate(R.layout.view_subcategories_tags_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSubcategoriesTagsToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // iv_toggle_arrow is checked before tv_category_name, so if both are missing only
    // iv_toggle_arrow is named in the exception.
    missingId: {
      id = R.id.iv_toggle_arrow;
      ImageView ivToggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleArrow == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ViewSubcategoriesTagsToggleBinding(rootView, ivToggleArrow, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
