/*
 * Binds the partial_address_book_empty layout, a ConstraintLayout root holding an image, a
 * LocalizedButton and three LocalizedTextView children. inflate creates the tree and hands the
 * root to bind. bind finds the five children by ID and builds the binding, or throws naming the
 * first missing ID. Callers typically reach the add-address button through btnEmptyAddNewAddress.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class PartialAddressBookEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Typed as LocalizedButton, so the view under btn_empty_add_new_address must be that class or a
   * subclass; any other class there makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final LocalizedButton btnEmptyAddNewAddress;

  @NonNull
  public final LocalizedTextView localizedTextView;

  @NonNull
  public final LocalizedTextView localizedTextView2;

  @NonNull
  public final LocalizedTextView localizedTextView3;

  /**
   * Private; only bind constructs it, and only after every lookup has succeeded.
   */
  private PartialAddressBookEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull LocalizedButton btnEmptyAddNewAddress,
      @NonNull LocalizedTextView localizedTextView, @NonNull LocalizedTextView localizedTextView2,
      @NonNull LocalizedTextView localizedTextView3) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnEmptyAddNewAddress = btnEmptyAddNewAddress;
    this.localizedTextView = localizedTextView;
    this.localizedTextView2 = localizedTextView2;
    this.localizedTextView3 = localizedTextView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAddressBookEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAddressBookEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the return value is always the inflated root; when attachToParent is
    // true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.partial_address_book_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAddressBookEmptyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its ID in `id`.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_empty_add_new_address;
      LocalizedButton btnEmptyAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyAddNewAddress == null) {
        break missingId;
      }

      id = R.id.localizedTextView;
      LocalizedTextView localizedTextView = ViewBindings.findChildViewById(rootView, id);
      if (localizedTextView == null) {
        break missingId;
      }

      id = R.id.localizedTextView2;
      LocalizedTextView localizedTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (localizedTextView2 == null) {
        break missingId;
      }

      id = R.id.localizedTextView3;
      LocalizedTextView localizedTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (localizedTextView3 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout whose root is another class throws
      // ClassCastException here.
      return new PartialAddressBookEmptyBinding((ConstraintLayout) rootView, appCompatImageView,
          btnEmptyAddNewAddress, localizedTextView, localizedTextView2, localizedTextView3);
    }
    // Only a break reaches this, so id holds the first missing ID, turned into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
