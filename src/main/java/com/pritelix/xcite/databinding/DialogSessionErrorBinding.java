/*
 * Binds the session error dialog layout under a CardView root, exposing the login button, icon and
 * three text views as non-null public fields. inflate creates dialog_session_error and always
 * hands the result to bind. bind searches for each child by id and throws, naming the first
 * missing view, before any binding object is built, so a constructed binding never holds a null
 * field.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class DialogSessionErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LocalizedButton btnGoToLogin;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorSubtitle;

  @NonNull
  public final LocalizedTextView tvErrorTitle;

  private DialogSessionErrorBinding(@NonNull CardView rootView,
      @NonNull LocalizedButton btnGoToLogin, @NonNull ImageView ivErrorIcon,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorSubtitle,
      @NonNull LocalizedTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation time; attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_session_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Views are searched in a fixed order, and the first miss skips the rest. For example, if
    // tv_error_description is absent, the block exits with id equal to R.id.tv_error_description,
    // so the subtitle and title are never looked up and the message names the description view.
    missingId: {
      id = R.id.btn_go_to_login;
      LocalizedButton btnGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_description;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tv_error_subtitle;
      TextView tvErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      LocalizedTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a layout whose top view is not a
      // CardView throws ClassCastException here even after every child was found.
      return new DialogSessionErrorBinding((CardView) rootView, btnGoToLogin, ivErrorIcon,
          tvErrorDescription, tvErrorSubtitle, tvErrorTitle);
    }
    // Converts the numeric id left by the failed lookup into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
