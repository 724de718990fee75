/*
 * Binds a layout whose ConstraintLayout root has no child views referenced by ID, so the binding
 * holds only the root. inflate builds it from the layout resource, and bind just checks for null
 * and casts.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritelix.xcite.R;

public final class ListLoadingErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListLoadingErrorItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadingErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoadingErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_loading_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadingErrorItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no children to resolve: a null root is
    // reported as a NullPointerException with message rootView. A non-null root of another type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListLoadingErrorItemBinding((ConstraintLayout) rootView);
  }
}
