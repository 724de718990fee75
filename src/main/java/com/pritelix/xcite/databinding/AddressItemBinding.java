/*
 * Binds an address_item row whose root LinearLayout also serves as addressListItemContainer, with
 * a title, a description and an icon found beneath it. inflate creates the row and passes it to
 * bind. bind looks up each child by id and throws an exception naming the first one it cannot
 * find.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressListItemContainer;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView title;

  private AddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressListItemContainer, @NonNull TextView desc,
      @NonNull ImageView paymentIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressListItemContainer = addressListItemContainer;
    this.desc = desc;
    this.paymentIcon = paymentIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false, so parent only supplies layout parameters. The
    // addView call then attaches it, and that throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // The root itself is the container, so this cast throws ClassCastException if the layout root
    // is not a LinearLayout.
    LinearLayout addressListItemContainer = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so breaking out leaves it naming the view that was missing.
    // For example, a row without payment_icon reports that id.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AddressItemBinding((LinearLayout) rootView, addressListItemContainer, desc,
          paymentIcon, title);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
