/*
 * Wraps the empty layout, which exposes nothing but its `FrameLayout` root. `bind` checks the view
 * for null and casts it, and the `inflate` overloads decide whether the new root is added to a
 * parent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pritelix.xcite.R;

/**
 * A view binding class for the view_empty_layout.xml
 */
public final class ViewEmptyLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ViewEmptyLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach `getRoot()` itself.
   */
  public static ViewEmptyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the view is added with `addView` only when requested, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewEmptyLayoutBinding bind(View rootView) {
    // An explicit null check is needed because, with no child lookups, nothing else would fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyLayoutBinding((FrameLayout) rootView);
  }
}
