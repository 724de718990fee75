/*
 * Binds a two-view row, a state icon and a validation label, inflated straight into a
 * caller-supplied parent that serves as the binding's root.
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

public final class ViewPasswordValidationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIconState;

  @NonNull
  public final TextView tvValidationLabel;

  private ViewPasswordValidationBinding(@NonNull View rootView, @NonNull ImageView ivIconState,
      @NonNull TextView tvValidationLabel) {
    this.rootView = rootView;
    this.ivIconState = ivIconState;
    this.tvValidationLabel = tvValidationLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: a null value throws NullPointerException("parent") before inflating.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views to parent, so bind(parent) then looks them up beneath it.
    inflater.inflate(R.layout.view_password_validation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPasswordValidationBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, the break skips construction, and id identifies which of the
    // two was not found.
    missingId: {
      id = R.id.iv_icon_state;
      ImageView ivIconState = ViewBindings.findChildViewById(rootView, id);
      if (ivIconState == null) {
        break missingId;
      }

      id = R.id.tv_validation_label;
      TextView tvValidationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationLabel == null) {
        break missingId;
      }

      return new ViewPasswordValidationBinding(rootView, ivIconState, tvValidationLabel);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
