/*
 * Fills PaymentActivity's dependencies from five stored providers. create() or the constructor
 * keeps the providers, and injectMembers() takes one value from each and assigns it. The data
 * store and user session repositories go through BaseActivity_MembersInjector's static setters.
 * The dialog service, app-events logger and analytics manager go through this class's own static
 * setters, which write package-visible fields of PaymentActivity directly.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.payment;

import com.facebook.appevents.AppEventsLogger;
import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity_MembersInjector;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  /**
   * Providers are kept rather than values, so get() runs on each injectMembers call; whether that
   * yields a new object depends on the provider.
   */
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PaymentActivity_MembersInjector(Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<PaymentActivity> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PaymentActivity_MembersInjector(dataStoreRepositoryProvider, userSessionRepositoryProvider, dialogServiceProvider, appEventsLoggerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Base-class fields are set first, then the PaymentActivity ones, with one get() per provider
    // on each call.
    BaseActivity_MembersInjector.injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectDialogService(instance, dialogServiceProvider.get());
    injectAppEventsLogger(instance, appEventsLoggerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; the value is assigned
   * without a null check.
   */
  public static void injectDialogService(PaymentActivity instance, DialogService dialogService) {
    instance.dialogService = dialogService;
  }

  public static void injectAppEventsLogger(PaymentActivity instance,
      AppEventsLogger appEventsLogger) {
    instance.appEventsLogger = appEventsLogger;
  }

  public static void injectAnalyticsManager(PaymentActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
