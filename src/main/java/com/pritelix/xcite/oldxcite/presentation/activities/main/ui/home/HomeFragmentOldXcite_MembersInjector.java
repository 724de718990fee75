/*
 * Injects five dependencies into a HomeFragmentOldXcite: a dialog service, a data store
 * repository, a config repository, a user session repository and an analytics manager. The
 * constructor, or create, stores one provider for each. injectMembers then resolves the providers
 * one at a time and passes each value to a static setter that assigns the matching field on the
 * fragment. Each setter can also be called alone to place one value without going through a
 * provider.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentOldXcite_MembersInjector implements MembersInjector<HomeFragmentOldXcite> {
  /**
   * One provider per injected field, and none is resolved before injectMembers runs.
   */
  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeFragmentOldXcite_MembersInjector(Provider<DialogService> dialogServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dialogServiceProvider = dialogServiceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HomeFragmentOldXcite> create(
      Provider<DialogService> dialogServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeFragmentOldXcite_MembersInjector(dialogServiceProvider, dataStoreRepositoryProvider, configRepositoryProvider, userSessionRepositoryProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragmentOldXcite instance) {
    // Fields are set in this fixed order. If a provider's get throws, the fields already assigned
    // keep their new values and the later fields are left untouched.
    injectDialogService(instance, dialogServiceProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each setter writes the field directly, so every injected field on the fragment must be visible
   * from this package. A null value is assigned as given.
   */
  public static void injectDialogService(HomeFragmentOldXcite instance,
      DialogService dialogService) {
    instance.dialogService = dialogService;
  }

  public static void injectDataStoreRepository(HomeFragmentOldXcite instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }

  public static void injectConfigRepository(HomeFragmentOldXcite instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectUserSessionRepository(HomeFragmentOldXcite instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectAnalyticsManager(HomeFragmentOldXcite instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
