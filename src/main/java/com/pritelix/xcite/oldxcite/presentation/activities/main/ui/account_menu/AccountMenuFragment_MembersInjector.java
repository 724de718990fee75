/*
 * Fills five injected fields of an AccountMenuFragment from providers supplied at creation.
 * injectMembers takes one value from each provider and hands it to a per-field static setter, in a
 * fixed order: localizer, analytics manager, user session repository, data store repository, then
 * dialog service. The static setters can also be called alone to set a single field. They assign
 * the field directly, so those fields must stay visible to this package.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMenuFragment_MembersInjector implements MembersInjector<AccountMenuFragment> {
  private final Provider<Localizer> localizerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public AccountMenuFragment_MembersInjector(Provider<Localizer> localizerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.localizerProvider = localizerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on that contract.
   * Apart from this, the method only calls the constructor.
   */
  public static MembersInjector<AccountMenuFragment> create(Provider<Localizer> localizerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new AccountMenuFragment_MembersInjector(localizerProvider, analyticsManagerProvider, userSessionRepositoryProvider, dataStoreRepositoryProvider, dialogServiceProvider);
  }

  @Override
  public void injectMembers(AccountMenuFragment instance) {
    // Each provider is queried at injection time, so one injector can serve many fragments. If any
    // provider throws, injection stops and the fields after it stay unset.
    injectLocalizer(instance, localizerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    injectDialogService(instance, dialogServiceProvider.get());
  }

  public static void injectLocalizer(AccountMenuFragment instance, Localizer localizer) {
    // Overwrites any existing value with no null check. A null from the provider is stored
    // unchanged.
    instance.localizer = localizer;
  }

  public static void injectAnalyticsManager(AccountMenuFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserSessionRepository(AccountMenuFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectDataStoreRepository(AccountMenuFragment instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }

  public static void injectDialogService(AccountMenuFragment instance,
      DialogService dialogService) {
    instance.dialogService = dialogService;
  }
}
