/*
 * Builds LocalizationManagerImpl objects for Dagger. get() pulls a DataStoreRepository from the
 * stored provider on each call and passes it to newInstance, which calls the constructor. create
 * wraps a provider in a new factory.
 */
package com.pritelix.xcite.oldxcite.utils.localization;

import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizationManagerImpl_Factory implements Factory<LocalizationManagerImpl> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public LocalizationManagerImpl_Factory(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public LocalizationManagerImpl get() {
    // Each call builds a new LocalizationManagerImpl. Whether the repository is shared between
    // calls depends on the provider.
    return newInstance(dataStoreRepositoryProvider.get());
  }

  public static LocalizationManagerImpl_Factory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new LocalizationManagerImpl_Factory(dataStoreRepositoryProvider);
  }

  public static LocalizationManagerImpl newInstance(DataStoreRepository dataStoreRepository) {
    return new LocalizationManagerImpl(dataStoreRepository);
  }
}
