/*
 * Binds the layout_cart_warranty_item layout, whose LinearLayout root also carries the
 * warranty_item id. It exposes one image and six text views: change, brand, name, price, remove
 * and the parent item name. inflate produces the view tree and passes it to bind. bind resolves
 * each child once and stores it, giving callers direct field access. The root appears twice, as
 * getRoot and as warrantyItem. bind either returns a fully filled binding or throws, naming the
 * first child it could not find.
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

public final class LayoutCartWarrantyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView warrantyChange;

  /**
   * The same LinearLayout as rootView; bind fills it by cast, not by a child search.
   */
  @NonNull
  public final LinearLayout warrantyItem;

  @NonNull
  public final TextView warrantyItemBrand;

  @NonNull
  public final ImageView warrantyItemImage;

  @NonNull
  public final TextView warrantyItemName;

  @NonNull
  public final TextView warrantyItemPrice;

  @NonNull
  public final TextView warrantyItemRemove;

  @NonNull
  public final TextView warrantyParentItemName;

  /**
   * Reachable only through bind, which checks every view for null first, so every field holds a
   * real view.
   */
  private LayoutCartWarrantyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView warrantyChange, @NonNull LinearLayout warrantyItem,
      @NonNull TextView warrantyItemBrand, @NonNull ImageView warrantyItemImage,
      @NonNull TextView warrantyItemName, @NonNull TextView warrantyItemPrice,
      @NonNull TextView warrantyItemRemove, @NonNull TextView warrantyParentItemName) {
    this.rootView = rootView;
    this.warrantyChange = warrantyChange;
    this.warrantyItem = warrantyItem;
    this.warrantyItemBrand = warrantyItemBrand;
    this.warrantyItemImage = warrantyItemImage;
    this.warrantyItemName = warrantyItemName;
    this.warrantyItemPrice = warrantyItemPrice;
    this.warrantyItemRemove = warrantyItemRemove;
    this.warrantyParentItemName = warrantyParentItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartWarrantyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartWarrantyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is always this layout's LinearLayout; attaching is
    // handled separately.
    View root = inflater.inflate(R.layout.layout_cart_warranty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartWarrantyItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.warranty_change;
      TextView warrantyChange = ViewBindings.findChildViewById(rootView, id);
      if (warrantyChange == null) {
        break missingId;
      }

      // Unlike the other layouts, the root cast happens between lookups, so a non-LinearLayout
      // root throws ClassCastException even if a later child such as warranty_item_brand is also
      // missing.
      LinearLayout warrantyItem = (LinearLayout) rootView;

      id = R.id.warranty_item_brand;
      TextView warrantyItemBrand = ViewBindings.findChildViewById(rootView, id);
      if (warrantyItemBrand == null) {
        break missingId;
      }

      id = R.id.warranty_item_image;
      ImageView warrantyItemImage = ViewBindings.findChildViewById(rootView, id);
      if (warrantyItemImage == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, so the value left in id always names the view
      // that was not found.
      id = R.id.warranty_item_name;
      TextView warrantyItemName = ViewBindings.findChildViewById(rootView, id);
      if (warrantyItemName == null) {
        break missingId;
      }

      id = R.id.warranty_item_price;
      TextView warrantyItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (warrantyItemPrice == null) {
        break missingId;
      }

      id = R.id.warranty_item_remove;
      TextView warrantyItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (warrantyItemRemove == null) {
        break missingId;
      }

      id = R.id.warranty_parent_item_name;
      TextView warrantyParentItemName = ViewBindings.findChildViewById(rootView, id);
      if (warrantyParentItemName == null) {
        break missingId;
      }

      return new LayoutCartWarrantyItemBinding((LinearLayout) rootView, warrantyChange,
          warrantyItem, warrantyItemBrand, warrantyItemImage, warrantyItemName, warrantyItemPrice,
          warrantyItemRemove, warrantyParentItemName);
    }
    // For a layout lacking only warranty_item_price, id is R.id.warranty_item_price here and the
    // exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
