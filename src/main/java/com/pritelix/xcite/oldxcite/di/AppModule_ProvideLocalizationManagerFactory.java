/*
 * Supplies a LocalizationManager that depends on a DataStoreRepository. get resolves the
 * repository from its provider and passes it through provideLocalizationManager to AppModule,
 * whose result must be non-null.
 */
package com.pritelix.xcite.oldxcite.di;

import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utils.localization.LocalizationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalizationManagerFactory implements Factory<LocalizationManager> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public AppModule_ProvideLocalizationManagerFactory(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public LocalizationManager get() {
    // A new repository lookup and module call happen on each get(); this class caches nothing.
    return provideLocalizationManager(dataStoreRepositoryProvider.get());
  }

  public static AppModule_ProvideLocalizationManagerFactory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AppModule_ProvideLocalizationManagerFactory(dataStoreRepositoryProvider);
  }

  public static LocalizationManager provideLocalizationManager(
      DataStoreRepository dataStoreRepository) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalizationManager(dataStoreRepository));
  }
}
