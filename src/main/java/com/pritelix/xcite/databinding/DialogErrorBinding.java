/*
 * Binds the dialog_error layout, whose root is a CardView, to typed fields for its retry button,
 * icon and three text views. The inflate overloads build the tree and delegate to bind. bind
 * resolves the five children by id in order and throws a NullPointerException naming the first id
 * it cannot find, so an instance always holds all five views.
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

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LocalizedButton btnRetry;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorSubtitle;

  @NonNull
  public final LocalizedTextView tvErrorTitle;

  /**
   * Reachable only from bind, after every lookup has returned a view.
   */
  private DialogErrorBinding(@NonNull CardView rootView, @NonNull LocalizedButton btnRetry,
      @NonNull ImageView ivErrorIcon, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorSubtitle, @NonNull LocalizedTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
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
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's CardView root and not the parent;
    // attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    // A true attachToParent with a null parent cannot succeed, because addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early and falls through to the throw, while success
    // returns from inside it.
    missingId: {
      id = R.id.btn_retry;
      LocalizedButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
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

      // Casting to CardView means the layout's root element must be a CardView, or this throws
      // ClassCastException.
      return new DialogErrorBinding((CardView) rootView, btnRetry, ivErrorIcon, tvErrorDescription,
          tvErrorSubtitle, tvErrorTitle);
    }
    // getResourceName turns the numeric value in id into its resource name for the message, for
    // example the name of tv_error_subtitle when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
