/*
 * Builds OrderTrackingViewModel instances for Dagger. The two providers are stored at
 * construction, and each get() call pulls an OrderUseCase and a DialogService and passes them to
 * newInstance(). create() is the static way to wire the providers. newInstance() is the plain
 * constructor call for callers that already hold both dependencies.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking;

import com.pritelix.xcite.oldxcite.domain.usecase.order.OrderUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public OrderTrackingViewModel_Factory(Provider<OrderUseCase> orderUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public OrderTrackingViewModel get() {
    // The providers are read on every call, so their scopes decide whether the dependencies are
    // shared or fresh for each view model.
    return newInstance(orderUseCaseProvider.get(), dialogServiceProvider.get());
  }

  public static OrderTrackingViewModel_Factory create(Provider<OrderUseCase> orderUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new OrderTrackingViewModel_Factory(orderUseCaseProvider, dialogServiceProvider);
  }

  public static OrderTrackingViewModel newInstance(OrderUseCase orderUseCase,
      DialogService dialogService) {
    return new OrderTrackingViewModel(orderUseCase, dialogService);
  }
}
