/*
 * Contract a component implements to fill the fields of a WishListRemoveItemConfirmDialog.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist;

public interface WishListRemoveItemConfirmDialog_GeneratedInjector {
  void injectWishListRemoveItemConfirmDialog(WishListRemoveItemConfirmDialog wishListRemoveItemConfirmDialog);
}
