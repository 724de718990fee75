/*
 * Binds the cart_promotion_list_item layout, whose root is a ConstraintLayout, to typed handles
 * for an icon and a text view. inflate builds the tree and passes its root to bind. bind looks up
 * the two children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class CartPromotionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the root view itself, not a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout promotionContainer;

  @NonNull
  public final ImageView promotionIcon;

  @NonNull
  public final TextView promotionText;

  private CartPromotionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promotionContainer, @NonNull ImageView promotionIcon,
      @NonNull TextView promotionText) {
    this.rootView = rootView;
    this.promotionContainer = promotionContainer;
    this.promotionIcon = promotionIcon;
    this.promotionText = promotionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPromotionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself for bind. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.cart_promotion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPromotionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is cast from the root instead of being looked up, so this step can never
      // take the missing-id path. A root that is not a ConstraintLayout fails here with a
      // ClassCastException before either child is checked.
      ConstraintLayout promotionContainer = (ConstraintLayout) rootView;

      id = R.id.promotion_icon;
      ImageView promotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIcon == null) {
        break missingId;
      }

      id = R.id.promotion_text;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      return new CartPromotionListItemBinding((ConstraintLayout) rootView, promotionContainer,
          promotionIcon, promotionText);
    }
    // Runs only after a break. id holds whichever of the two lookups returned null; for example,
    // it is R.id.promotion_text when the icon is found but the text is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
