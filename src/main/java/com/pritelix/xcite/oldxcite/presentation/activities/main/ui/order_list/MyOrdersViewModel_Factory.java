/*
 * Builds MyOrdersViewModel instances for Dagger. The providers are stored at construction, and
 * each get() call takes one OrderUseCase and one DialogService from them and passes both to
 * newInstance(). create() wires the providers. newInstance() is the bare constructor call for
 * callers that already hold both dependencies.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list;

import com.pritelix.xcite.oldxcite.domain.usecase.order.OrderUseCase;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public MyOrdersViewModel_Factory(Provider<OrderUseCase> orderUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    // Each call asks both providers again, so the scope of those providers decides whether the
    // dependencies are shared between view models.
    return newInstance(orderUseCaseProvider.get(), dialogServiceProvider.get());
  }

  public static MyOrdersViewModel_Factory create(Provider<OrderUseCase> orderUseCaseProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new MyOrdersViewModel_Factory(orderUseCaseProvider, dialogServiceProvider);
  }

  public static MyOrdersViewModel newInstance(OrderUseCase orderUseCase,
      DialogService dialogService) {
    return new MyOrdersViewModel(orderUseCase, dialogService);
  }
}
