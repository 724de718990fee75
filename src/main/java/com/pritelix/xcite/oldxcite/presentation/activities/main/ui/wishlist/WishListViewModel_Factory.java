/*
 * Creates WishListViewModel instances from a context provider, a wish list repository provider and
 * a dialog service provider. get() asks each provider for one value and hands all three to
 * newInstance, which calls the view model constructor. create() builds the factory from the same
 * three providers.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist;

import android.content.Context;

import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  /**
   * Supplies the Context passed into each view model; which Context it returns depends on the
   * binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public WishListViewModel_Factory(Provider<Context> contextProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.contextProvider = contextProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  /**
   * Each call returns a new view model built from values taken fresh from the three providers, in
   * the constructor's order.
   */
  @Override
  public WishListViewModel get() {
    return newInstance(contextProvider.get(), wishListRepositoryProvider.get(), dialogServiceProvider.get());
  }

  public static WishListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new WishListViewModel_Factory(contextProvider, wishListRepositoryProvider, dialogServiceProvider);
  }

  public static WishListViewModel newInstance(Context context,
      WishListRepository wishListRepository, DialogService dialogService) {
    return new WishListViewModel(context, wishListRepository, dialogService);
  }
}
