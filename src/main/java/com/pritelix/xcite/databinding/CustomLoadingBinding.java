/*
 * Binds the loading indicator layout, whose LinearLayout root is its only exposed view. inflate
 * builds the tree and attaches it through addView when requested. bind just checks for null and
 * casts to LinearLayout.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritelix.xcite.R;

import java.util.Objects;

public final class CustomLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view. parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.custom_loading, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingBinding bind(@NonNull View rootView) {
    // There is nothing to look up, so the only checks are non-null here and the LinearLayout cast
    // below, which throws ClassCastException for any other root type.
    Objects.requireNonNull(rootView, "rootView");

    return new CustomLoadingBinding((LinearLayout) rootView);
  }
}
