/*
 * Binds the wishlist delete dialog layout: a LinearLayout root with a title, subtitle, bottom text
 * and one button. inflate produces the tree, and bind resolves the four children in the order
 * bottom text, button, subtitle, title. It stops at the first missing one with a
 * NullPointerException that names its resource.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class DeleteWishlistAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dBottomText;

  @NonNull
  public final Button dButton;

  @NonNull
  public final TextView dSubTitle;

  @NonNull
  public final TextView dTitle;

  private DeleteWishlistAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dBottomText, @NonNull Button dButton, @NonNull TextView dSubTitle,
      @NonNull TextView dTitle) {
    this.rootView = rootView;
    this.dBottomText = dBottomText;
    this.dButton = dButton;
    this.dSubTitle = dSubTitle;
    this.dTitle = dTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteWishlistAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteWishlistAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater, so the returned root is this layout's own view.
    // addView below attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_wishlist_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteWishlistAlertDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, if only d_sub_title is absent, the first two lookups succeed and the error reports
    // d_sub_title.
    int id;
    missingId: {
      id = R.id.d_bottom_text;
      TextView dBottomText = ViewBindings.findChildViewById(rootView, id);
      if (dBottomText == null) {
        break missingId;
      }

      id = R.id.d_button;
      Button dButton = ViewBindings.findChildViewById(rootView, id);
      if (dButton == null) {
        break missingId;
      }

      id = R.id.d_sub_title;
      TextView dSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dSubTitle == null) {
        break missingId;
      }

      id = R.id.d_title;
      TextView dTitle = ViewBindings.findChildViewById(rootView, id);
      if (dTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DeleteWishlistAlertDialogBinding((LinearLayout) rootView, dBottomText, dButton,
          dSubTitle, dTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
