/*
 * Binds the payment and price summary layout: a LinearLayout container plus a payment method icon,
 * method text, description and title. inflate places the layout's views into the given parent and
 * binds the parent as the root. bind checks that all five views exist before it builds the object,
 * and throws naming the first one it cannot find.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

import java.util.Objects;

public final class ViewOrderPricesInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout itemsLinearLayout;

  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPaymentDescription;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final LocalizedTextView tvPaymentTitle;

  private ViewOrderPricesInfoBinding(@NonNull View rootView,
      @NonNull LinearLayout itemsLinearLayout, @NonNull AppCompatImageView ivPaymentMethod,
      @NonNull AppCompatTextView tvPaymentDescription,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull LocalizedTextView tvPaymentTitle) {
    this.rootView = rootView;
    this.itemsLinearLayout = itemsLinearLayout;
    this.ivPaymentMethod = ivPaymentMethod;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderPricesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException("parent") before anything is inflated, since the
    // views are attached straight into parent.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this overload attaches the inflated views to parent, so the
    // following bind(parent) searches them under parent.
    inflater.inflate(R.layout.view_order_prices_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderPricesInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. On break it still holds the id of the first view that was
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.items_linear_layout;
      LinearLayout itemsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLinearLayout == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      AppCompatImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_description;
      AppCompatTextView tvPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      LocalizedTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // All five views were found. The binding keeps rootView, which is the parent when called
      // from inflate, as its root.
      return new ViewOrderPricesInfoBinding(rootView, itemsLinearLayout, ivPaymentMethod,
          tvPaymentDescription, tvPaymentMethod, tvPaymentTitle);
    }
    // Converts the failing id into its resource name and throws a NullPointerException naming it,
    // so a mismatch between layout and binding shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
