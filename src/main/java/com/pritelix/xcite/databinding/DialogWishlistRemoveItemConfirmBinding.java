/*
 * Exposes the views of the dialog_wishlist_remove_item_confirm layout as typed final fields,
 * together with static factories that either inflate that layout or wrap a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or the base bind, which choose
 * the concrete subclass for the layout id and fill these fields through the protected constructor.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, so both paths share one code route.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;

@SuppressWarnings("unused")
public abstract class DialogWishlistRemoveItemConfirmBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and non-null by contract; the subclass takes each one from
   * its slot in the mapped view array.
   */
  @NonNull
  public final LocalizedButton btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LocalizedButton btnRemove;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final TextView tvProductName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * are stored as given.
   */
  protected DialogWishlistRemoveItemConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalizedButton btnCancel, ImageButton btnClose,
      LocalizedButton btnRemove, AppCompatImageView ivIcon, AppCompatImageView ivProductImage,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnRemove = btnRemove;
    this.ivIcon = ivIcon;
    this.ivProductImage = ivProductImage;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static DialogWishlistRemoveItemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also supplies layout params for the inflated view; the layout is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWishlistRemoveItemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id,
    // typed to this class.
    return ViewDataBinding.<DialogWishlistRemoveItemConfirmBinding>inflateInternal(inflater, R.layout.dialog_wishlist_remove_item_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWishlistRemoveItemConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWishlistRemoveItemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWishlistRemoveItemConfirmBinding>inflateInternal(inflater, R.layout.dialog_wishlist_remove_item_confirm, null, false, component);
  }

  public static DialogWishlistRemoveItemConfirmBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this same layout for the lookup by layout
    // id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWishlistRemoveItemConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is why the result is cast
    // here.
    return (DialogWishlistRemoveItemConfirmBinding)bind(component, view, R.layout.dialog_wishlist_remove_item_confirm);
  }
}
