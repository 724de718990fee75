/*
 * Builds OldCartViewModel instances for Dagger from nine providers. They cover the Android
 * context, the cart and checkout use cases, dialog and analytics services, the event logger, and
 * session and data-store access. The constructor and create only store the providers, and nothing
 * is resolved until get runs. get then pulls one value from each provider and passes them to
 * newInstance in constructor order. newInstance can also be called directly with ready values,
 * which keeps the argument order in a single place.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.UserSessionUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.cart.CartUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.checkout.CheckoutUseCase;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so a component can ask it for view models on demand.
 */
public final class OldCartViewModel_Factory implements Factory<OldCartViewModel> {
  /**
   * Each field holds one provider and stays unresolved, so every get does a fresh lookup.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CartUseCase> cartUseCaseProvider;

  private final Provider<CheckoutUseCase> checkoutUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<UserSessionUseCase> userSessionUseCaseProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public OldCartViewModel_Factory(Provider<Context> contextProvider,
      Provider<CartUseCase> cartUseCaseProvider, Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserSessionUseCase> userSessionUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.userSessionUseCaseProvider = userSessionUseCaseProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  /**
   * Each call resolves all nine providers again and returns a new view model. If any provider
   * throws, construction stops before the OldCartViewModel constructor runs.
   */
  @Override
  public OldCartViewModel get() {
    return newInstance(contextProvider.get(), cartUseCaseProvider.get(), checkoutUseCaseProvider.get(), dialogServiceProvider.get(), analyticsManagerProvider.get(), appEventsLoggerProvider.get(), userSessionRepositoryProvider.get(), userSessionUseCaseProvider.get(), dataStoreRepositoryProvider.get());
  }

  /**
   * Works the same as the constructor. The parameter order here, in the constructor and in
   * newInstance must match OldCartViewModel's constructor, because all nine values are passed by
   * position.
   */
  public static OldCartViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CartUseCase> cartUseCaseProvider, Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserSessionUseCase> userSessionUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new OldCartViewModel_Factory(contextProvider, cartUseCaseProvider, checkoutUseCaseProvider, dialogServiceProvider, analyticsManagerProvider, appEventsLoggerProvider, userSessionRepositoryProvider, userSessionUseCaseProvider, dataStoreRepositoryProvider);
  }

  /**
   * Calls the view model constructor directly and does no null checks of its own. Whatever the
   * caller passes reaches OldCartViewModel unchanged.
   */
  public static OldCartViewModel newInstance(Context context, CartUseCase cartUseCase,
      CheckoutUseCase checkoutUseCase, DialogService dialogService,
      AnalyticsManager analyticsManager, AppEventsLogger appEventsLogger,
      UserSessionRepository userSessionRepository, UserSessionUseCase userSessionUseCase,
      DataStoreRepository dataStoreRepository) {
    return new OldCartViewModel(context, cartUseCase, checkoutUseCase, dialogService, analyticsManager, appEventsLogger, userSessionRepository, userSessionUseCase, dataStoreRepository);
  }
}
