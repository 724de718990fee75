/*
 * Builds OrderDetailsViewModel instances for Dagger. The two providers are stored at construction,
 * and each get() call pulls an OrderUseCase and a DialogService from them and passes both to
 * newInstance(). create() is the static way to wire the providers. newInstance() is the plain
 * constructor call, usable when both dependencies are already at hand.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details;

import com.pritelix.xcite.oldxcite.domain.usecase.order.OrderUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public OrderDetailsViewModel_Factory(Provider<OrderUseCase> orderUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // The providers are read on every call rather than once in the constructor, so whether each
    // view model gets shared or fresh dependencies depends on how those providers are scoped.
    return newInstance(orderUseCaseProvider.get(), dialogServiceProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(Provider<OrderUseCase> orderUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new OrderDetailsViewModel_Factory(orderUseCaseProvider, dialogServiceProvider);
  }

  public static OrderDetailsViewModel newInstance(OrderUseCase orderUseCase,
      DialogService dialogService) {
    return new OrderDetailsViewModel(orderUseCase, dialogService);
  }
}
