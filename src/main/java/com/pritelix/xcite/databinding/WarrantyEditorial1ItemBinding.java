/*
 * Binds the warranty editorial item layout, a LinearLayout root with an icon, a title and a
 * content text, to typed fields. The inflate overloads create a new root, optionally attached to a
 * parent, and hand it to bind, which finds the three children by id. savedAddressListItemContainer
 * is the root itself, so it and getRoot refer to the same LinearLayout.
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

public final class WarrantyEditorial1ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same object as rootView; never looked up by id.
   */
  @NonNull
  public final LinearLayout savedAddressListItemContainer;

  private WarrantyEditorial1ItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContent, @NonNull ImageView itemIcon, @NonNull TextView itemTitle,
      @NonNull LinearLayout savedAddressListItemContainer) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.savedAddressListItemContainer = savedAddressListItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyEditorial1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarrantyEditorial1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this item's LinearLayout; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.warranty_editorial1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyEditorial1ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Children are looked up in the order item_content, item_icon, item_title; the first one
    // absent is named in the exception and the rest are skipped.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Cast rather than searched for because it is the root; a root that is not a LinearLayout
      // throws ClassCastException here, after all three children were found.
      LinearLayout savedAddressListItemContainer = (LinearLayout) rootView;

      return new WarrantyEditorial1ItemBinding((LinearLayout) rootView, itemContent, itemIcon,
          itemTitle, savedAddressListItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
