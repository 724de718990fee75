/*
 * Gives typed access to the toast_success layout: its LinearLayout root, exposed a second time as
 * couponAddedContainer, and the toastText child. It follows the same inflate-then-bind path as the
 * error toast binding, and the only difference is the layout resource inflated.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class ToastSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout couponAddedContainer;

  @NonNull
  public final TextView toastText;

  private ToastSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponAddedContainer, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.couponAddedContainer = couponAddedContainer;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView; false leaves attaching to the
   * caller.
   */
  @NonNull
  public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast first, so the layout's root must be a LinearLayout before toast_text is
      // even searched for.
      LinearLayout couponAddedContainer = (LinearLayout) rootView;

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // rootView and couponAddedContainer end up as the same object.
      return new ToastSuccessBinding((LinearLayout) rootView, couponAddedContainer, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
