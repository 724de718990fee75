/*
 * Binds the added-to-favorites dialog layout, whose only exposed view is its `FrameLayout` root;
 * no child ids are looked up. `bind` casts the given view and passes it both as the root and as
 * `thisIsMyViewLeaveItAlone`, so the two fields refer to the same view.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pritelix.xcite.R;

/**
 * A view binding class for the view_dialog_added_to_favorites.xml
 */
public final class ViewDialogAddedToFavoritesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout thisIsMyViewLeaveItAlone;

  private ViewDialogAddedToFavoritesBinding(FrameLayout rootView,
      FrameLayout thisIsMyViewLeaveItAlone) {
    this.rootView = rootView;
    this.thisIsMyViewLeaveItAlone = thisIsMyViewLeaveItAlone;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add `getRoot()` to a
   * container itself.
   */
  public static ViewDialogAddedToFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogAddedToFavoritesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root rather than the
    // parent. The view is added manually when `attachToParent` is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_added_to_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogAddedToFavoritesBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws `ClassCastException` if the view is not a `FrameLayout`.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new ViewDialogAddedToFavoritesBinding((FrameLayout) rootView, rootView_);
  }
}
