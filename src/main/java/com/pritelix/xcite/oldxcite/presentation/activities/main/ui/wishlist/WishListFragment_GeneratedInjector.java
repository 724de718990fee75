/*
 * Contract a component implements to fill a WishListFragment's injected fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist;

public interface WishListFragment_GeneratedInjector {
  void injectWishListFragment(WishListFragment wishListFragment);
}
