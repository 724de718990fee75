/*
 * Binds the added-to-price-alert dialog layout: a `FrameLayout` root plus one `TextView` found by
 * id. The `inflate` overloads create the view without attaching, adding it to the parent only on
 * request, and then hand it to `bind`. `bind` requires the text view and reuses the cast root as
 * `thisIsMyViewLeaveItAlone`.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

/**
 * A view binding class for the view_dialog_added_to_price_alert.xml
 */
public final class ViewDialogAddedToPriceAlertBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView textView;

  public final FrameLayout thisIsMyViewLeaveItAlone;

  private ViewDialogAddedToPriceAlertBinding(FrameLayout rootView, TextView textView,
      FrameLayout thisIsMyViewLeaveItAlone) {
    this.rootView = rootView;
    this.textView = textView;
    this.thisIsMyViewLeaveItAlone = thisIsMyViewLeaveItAlone;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewDialogAddedToPriceAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when `attachToParent` is false; otherwise `parent.addView` is
   * called on it.
   */
  public static ViewDialogAddedToPriceAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_added_to_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogAddedToPriceAlertBinding bind(View rootView) {
    int id;
    // If the text view lookup returns null, control jumps past the return to the throw, carrying
    // the id that failed.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast runs only after the text view is found, so a missing text view is reported before
      // a root of the wrong type would raise `ClassCastException`.
      FrameLayout thisIsMyViewLeaveItAlone = (FrameLayout) rootView;

      return new ViewDialogAddedToPriceAlertBinding((FrameLayout) rootView, textView, thisIsMyViewLeaveItAlone);
    }
    // Looks up the resource name of the failing id so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
