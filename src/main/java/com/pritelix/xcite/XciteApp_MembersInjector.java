/*
 * Assigns a LocalizationManager and a DataStoreRepository into an already constructed XciteApp.
 * The create factory captures two providers, and injectMembers asks each provider for a value and
 * hands it to a static setter that writes the matching field directly.
 */
package com.pritelix.xcite;

import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utils.localization.LocalizationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XciteApp_MembersInjector implements MembersInjector<XciteApp> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public XciteApp_MembersInjector(Provider<LocalizationManager> localizationManagerProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  public static MembersInjector<XciteApp> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new XciteApp_MembersInjector(localizationManagerProvider, dataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(XciteApp instance) {
    // Each call asks the providers again, so whether the same objects come back depends on how
    // those providers are scoped. The localization manager is always assigned before the data
    // store repository.
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
  }

  public static void injectLocalizationManager(XciteApp instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectDataStoreRepository(XciteApp instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }
}
