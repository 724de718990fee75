/*
 * Wraps the subcategory tag item layout, whose root is itself an AppCompatTextView with no bound
 * children, so the binding holds just that root. The inflate overloads create the view and
 * optionally attach it to a parent, then bind casts it.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pritelix.xcite.R;

public final class ViewSubcategoriesTagsItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewSubcategoriesTagsItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubcategoriesTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubcategoriesTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the text view itself; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_subcategories_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubcategoriesTagsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the only bound view; a root that is not an
    // AppCompatTextView throws ClassCastException here.
    return new ViewSubcategoriesTagsItemBinding((AppCompatTextView) rootView);
  }
}
