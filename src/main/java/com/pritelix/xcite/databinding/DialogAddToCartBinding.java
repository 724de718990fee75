/*
 * Declares the data-binding class for the add-to-cart dialog, with fields for its close,
 * back-to-shop and go-to-cart buttons, card, two images and two texts. Unlike the plain view
 * bindings, it is abstract and extends ViewDataBinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the dialog_add_to_cart layout. Both bind overloads go
 * through ViewDataBinding.bind with that same layout and cast the result. Overloads without a
 * component use DataBindingUtil.getDefaultComponent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class DialogAddToCartBinding extends ViewDataBinding {
  @NonNull
  public final LocalizedButton btnBackToShop;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LocalizedButton btnGoToCart;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LocalizedTextView tvAddToCartLabel;

  @NonNull
  public final TextView tvProductName;

  /**
   * Protected, so only subclasses construct it. The first three arguments go to ViewDataBinding,
   * with _localFieldCount passed through unchanged.
   */
  protected DialogAddToCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LocalizedButton btnBackToShop, @NonNull MaterialButton btnClose,
      @NonNull LocalizedButton btnGoToCart, @NonNull MaterialCardView cardView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivProduct,
      @NonNull LocalizedTextView tvAddToCartLabel, @NonNull TextView tvProductName) {
    // Java requires super to run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToShop = btnBackToShop;
    this.btnClose = btnClose;
    this.btnGoToCart = btnGoToCart;
    this.cardView = cardView;
    this.ivCheck = ivCheck;
    this.ivProduct = ivProduct;
    this.tvAddToCartLabel = tvAddToCartLabel;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; the deprecated
    // four-argument form takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflating and binding for this layout ID, with attachToRoot keeping
    // its usual LayoutInflater meaning.
    return ViewDataBinding.<DialogAddToCartBinding>inflateInternal(inflater, R.layout.dialog_add_to_cart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and no attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddToCartBinding>inflateInternal(inflater, R.layout.dialog_add_to_cart, null, false, component);
  }

  @NonNull
  public static DialogAddToCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddToCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which layout the view is expected to come from, and
    // the result is cast to this type.
    return (DialogAddToCartBinding)bind(component, view, R.layout.dialog_add_to_cart);
  }
}
