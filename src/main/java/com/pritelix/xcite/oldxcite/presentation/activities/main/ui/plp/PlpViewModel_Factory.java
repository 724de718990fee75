/*
 * Builds PlpViewModel instances from three providers. The constructor stores them, get reads each
 * one once per call and passes the values to newInstance, and newInstance calls the PlpViewModel
 * constructor directly. create is a static alias for the constructor, so callers can wire the
 * factory without using new.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp;

import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryDetailsUseCase;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlpViewModel_Factory implements Factory<PlpViewModel> {
  private final Provider<CategoryDetailsUseCase> categoryDetailsUseCaseProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public PlpViewModel_Factory(Provider<CategoryDetailsUseCase> categoryDetailsUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.categoryDetailsUseCaseProvider = categoryDetailsUseCaseProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public PlpViewModel get() {
    // Arguments follow the PlpViewModel constructor order: category details use case, data store
    // repository, then user session repository. Each get call fetches all three again from the
    // providers, so one factory can yield many view models.
    return newInstance(categoryDetailsUseCaseProvider.get(), dataStoreRepositoryProvider.get(), userSessionRepositoryProvider.get());
  }

  public static PlpViewModel_Factory create(
      Provider<CategoryDetailsUseCase> categoryDetailsUseCaseProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new PlpViewModel_Factory(categoryDetailsUseCaseProvider, dataStoreRepositoryProvider, userSessionRepositoryProvider);
  }

  public static PlpViewModel newInstance(CategoryDetailsUseCase categoryDetailsUseCase,
      DataStoreRepository dataStoreRepository, UserSessionRepository userSessionRepository) {
    return new PlpViewModel(categoryDetailsUseCase, dataStoreRepository, userSessionRepository);
  }
}
