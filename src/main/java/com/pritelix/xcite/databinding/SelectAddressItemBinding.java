/*
 * Binds an address row: a title, a description and an icon inside a LinearLayout root. inflate
 * creates R.layout.select_address_item and calls bind. bind finds address_desc, address_icon and
 * address_title in that order, then reuses the root as savedAddressListItemContainer. The binding
 * keeps five references, two of which are the same root view.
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

/**
 * Holds the views of R.layout.select_address_item. savedAddressListItemContainer is the
 * LinearLayout root itself, not a child.
 */
public final class SelectAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDesc;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressTitle;

  /**
   * Same object as rootView, so a listener or background set through either field applies to the
   * whole row.
   */
  @NonNull
  public final LinearLayout savedAddressListItemContainer;

  private SelectAddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressDesc,
      @NonNull ImageView addressIcon, @NonNull TextView addressTitle,
      @NonNull LinearLayout savedAddressListItemContainer) {
    this.rootView = rootView;
    this.addressDesc = addressDesc;
    this.addressIcon = addressIcon;
    this.addressTitle = addressTitle;
    this.savedAddressListItemContainer = savedAddressListItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the row itself; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.select_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.address_desc;
      TextView addressDesc = ViewBindings.findChildViewById(rootView, id);
      if (addressDesc == null) {
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a missing child is reported before a wrong root
      // type could surface as ClassCastException.
      LinearLayout savedAddressListItemContainer = (LinearLayout) rootView;

      return new SelectAddressItemBinding((LinearLayout) rootView, addressDesc, addressIcon,
          addressTitle, savedAddressListItemContainer);
    }
    // id never holds a value for the root container, because the root is not looked up; only the
    // three child ids can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
