/*
 * Wraps the `input_form_section` layout, whose `LinearLayout` root is its only bound view, so
 * `bind` checks and casts the root without looking up any children.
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

public final class InputFormSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InputFormSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only when asked, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.input_form_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormSectionBinding bind(@NonNull View rootView) {
    // An explicit check reports a null root as `NullPointerException("rootView")` instead of
    // failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws `ClassCastException`.
    return new InputFormSectionBinding((LinearLayout) rootView);
  }
}
