/*
 * Fills a MenuCategoryFragment's dataStoreRepository field with a value drawn from a Provider. A
 * caller either builds an injector with create and calls injectMembers, or calls the static
 * injectDataStoreRepository with a repository it already holds.
 */
package com.pritelix.xcite.presentation.activities.menucategorypage;

import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuCategoryFragment_MembersInjector implements MembersInjector<MenuCategoryFragment> {
  // Queried on each injectMembers call, so whether fragments share one repository depends on this
  // provider.
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public MenuCategoryFragment_MembersInjector(Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  public static MembersInjector<MenuCategoryFragment> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new MenuCategoryFragment_MembersInjector(dataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuCategoryFragment instance) {
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
  }

  public static void injectDataStoreRepository(MenuCategoryFragment instance,
      DataStoreRepository dataStoreRepository) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.dataStoreRepository = dataStoreRepository;
  }
}
