/*
 * Builds ProductDetailsViewModel objects. get() pulls a ProductDetailsUseCase from the stored
 * provider and passes it to newInstance(), which calls the view model's constructor.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp;

import com.pritelix.xcite.oldxcite.domain.usecase.product.details.ProductDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<ProductDetailsUseCase> productDetailsUseCaseProvider;

  public ProductDetailsViewModel_Factory(
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider) {
    this.productDetailsUseCaseProvider = productDetailsUseCaseProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // The factory keeps no instance, so each call builds a new view model.
    return newInstance(productDetailsUseCaseProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider) {
    return new ProductDetailsViewModel_Factory(productDetailsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build the view model without any provider.
   */
  public static ProductDetailsViewModel newInstance(
      ProductDetailsUseCase productDetailsUseCase) {
    return new ProductDetailsViewModel(productDetailsUseCase);
  }
}
