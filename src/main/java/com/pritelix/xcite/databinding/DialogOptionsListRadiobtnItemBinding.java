/*
 * Gives typed access to a layout whose root view is itself an AppCompatRadioButton. inflate builds
 * dialog_options_list_radiobtn_item and bind casts that root, exposing it through both getRoot and
 * the checkbox field.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.pritelix.xcite.R;

public final class DialogOptionsListRadiobtnItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton checkbox;

  private DialogOptionsListRadiobtnItemBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsListRadiobtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsListRadiobtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is attached by addView afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_options_list_radiobtn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsListRadiobtnItemBinding bind(@NonNull View rootView) {
    // The non-null annotation is not checked at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not an AppCompatRadioButton.
    AppCompatRadioButton checkbox = (AppCompatRadioButton) rootView;

    return new DialogOptionsListRadiobtnItemBinding((AppCompatRadioButton) rootView, checkbox);
  }
}
