/*
 * Builds SuccessViewModel from six dependencies: cart and order use cases, a dialog service, an
 * analytics manager, a user session repository and a data store repository. The factory holds one
 * Provider per dependency. get resolves all six and passes them to newInstance, the only place
 * here that calls the constructor. create is the static way to wrap providers into a factory.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary;

import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.cart.CartUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.order.OrderUseCase;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  /**
   * Providers are stored as given and queried only inside get, so a provider that fails does so
   * only when a view model is requested.
   */
  private final Provider<CartUseCase> cartUseCaseProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public SuccessViewModel_Factory(Provider<CartUseCase> cartUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider, Provider<DialogService> dialogServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  /**
   * Each call builds a fresh view model, asking the providers left to right in constructor order.
   * If one throws, the rest are skipped and nothing is created.
   */
  @Override
  public SuccessViewModel get() {
    return newInstance(cartUseCaseProvider.get(), orderUseCaseProvider.get(), dialogServiceProvider.get(), analyticsManagerProvider.get(), userSessionRepositoryProvider.get(), dataStoreRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; no validation of the providers happens here.
   */
  public static SuccessViewModel_Factory create(Provider<CartUseCase> cartUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider, Provider<DialogService> dialogServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new SuccessViewModel_Factory(cartUseCaseProvider, orderUseCaseProvider, dialogServiceProvider, analyticsManagerProvider, userSessionRepositoryProvider, dataStoreRepositoryProvider);
  }

  /**
   * Parameter order mirrors SuccessViewModel's constructor. All six types differ, so a swapped
   * pair is caught at compile time, unlike the two DataStoreRepository arguments in the checkout
   * factory.
   */
  public static SuccessViewModel newInstance(CartUseCase cartUseCase, OrderUseCase orderUseCase,
      DialogService dialogService, AnalyticsManager analyticsManager,
      UserSessionRepository userSessionRepository, DataStoreRepository dataStoreRepository) {
    return new SuccessViewModel(cartUseCase, orderUseCase, dialogService, analyticsManager, userSessionRepository, dataStoreRepository);
  }
}
