/*
 * Wraps the subcategory toggle tag item layout, whose root is an AppCompatCheckBox and the only
 * bound view. inflate creates the check box, optionally adds it to a parent and passes it to bind,
 * which casts it.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.pritelix.xcite.R;

public final class ViewSubcategoriesToggleTagsItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  private ViewSubcategoriesToggleTagsItemBinding(@NonNull AppCompatCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubcategoriesToggleTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubcategoriesToggleTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the check box itself rather than parent; attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_subcategories_toggle_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubcategoriesToggleTagsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatCheckBox throws ClassCastException here; a null root is
    // rejected just above with the message "rootView".
    return new ViewSubcategoriesToggleTagsItemBinding((AppCompatCheckBox) rootView);
  }
}
