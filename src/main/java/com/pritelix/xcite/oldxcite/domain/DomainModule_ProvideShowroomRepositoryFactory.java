/*
 * Builds ShowroomRepository objects for Dagger from two providers, one for a DispatcherProvider
 * and one for a ShowroomRemoteDataSource. get() resolves both and passes them to the static
 * provideShowroomRepository. That method calls the DomainModule singleton and rejects a null
 * result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.showroom.ShowroomRepository;
import com.pritelix.xcite.oldxcite.network.sources.ShowroomRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideShowroomRepositoryFactory implements Factory<ShowroomRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShowroomRemoteDataSource> showroomRemoteDataSourceProvider;

  public DomainModule_ProvideShowroomRepositoryFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShowroomRemoteDataSource> showroomRemoteDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.showroomRemoteDataSourceProvider = showroomRemoteDataSourceProvider;
  }

  @Override
  public ShowroomRepository get() {
    // Both providers are asked on every call and nothing is stored, so each call goes through
    // DomainModule again.
    return provideShowroomRepository(dispatcherProvider.get(), showroomRemoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideShowroomRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShowroomRemoteDataSource> showroomRemoteDataSourceProvider) {
    // Only wraps the constructor; the providers are not resolved here.
    return new DomainModule_ProvideShowroomRepositoryFactory(dispatcherProvider, showroomRemoteDataSourceProvider);
  }

  public static ShowroomRepository provideShowroomRepository(DispatcherProvider dispatcherProvider,
      ShowroomRemoteDataSource showroomRemoteDataSource) {
    // A null from the module becomes NullPointerException, so callers never see null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideShowroomRepository(dispatcherProvider, showroomRemoteDataSource));
  }
}
