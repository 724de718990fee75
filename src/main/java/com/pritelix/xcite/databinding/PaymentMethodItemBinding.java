/*
 * Binds a payment-method list row: a LinearLayout root holding a CVV field, an info icon, a
 * payment icon and a title. bind looks up those four children by id in a fixed order and throws on
 * the first one missing. The row container is not looked up; it is the root itself, so two fields
 * refer to one view.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCvv;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView paymentIcon;

  /**
   * Refers to the same object as rootView and getRoot(), so anything done through either one
   * affects the same LinearLayout.
   */
  @NonNull
  public final LinearLayout paymentMethodsListItemContainer;

  @NonNull
  public final TextView paymentTitle;

  private PaymentMethodItemBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCvv,
      @NonNull ImageView infoIcon, @NonNull ImageView paymentIcon,
      @NonNull LinearLayout paymentMethodsListItemContainer, @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.edtCvv = edtCvv;
    this.infoIcon = infoIcon;
    this.paymentIcon = paymentIcon;
    this.paymentMethodsListItemContainer = paymentMethodsListItemContainer;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may supply layout parameters, but attaching is left to the explicit addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so the exception after the block names the view that was missing.
    missingId: {
      id = R.id.edt_cvv;
      EditText edtCvv = ViewBindings.findChildViewById(rootView, id);
      if (edtCvv == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      // The root layout itself is the list item container
      LinearLayout paymentMethodsListItemContainer = (LinearLayout) rootView;

      // The title is checked last. If the three earlier views exist but the title does not, the
      // exception names payment_title.
      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the list-item container.
      return new PaymentMethodItemBinding((LinearLayout) rootView, edtCvv, infoIcon, paymentIcon,
          paymentMethodsListItemContainer, paymentTitle);
    }
    // Reached only after a break; getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
