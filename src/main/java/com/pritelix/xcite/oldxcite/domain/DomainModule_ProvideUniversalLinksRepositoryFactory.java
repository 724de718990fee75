/*
 * Builds UniversalLinksRepository objects for Dagger. It holds providers for a DispatcherProvider,
 * a UniversalLinksMapper and a UniversalLinksRemoteDataSource. Each get() resolves all three and
 * passes them to the static provideUniversalLinksRepository. That method delegates to the
 * DomainModule singleton and rejects a null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.universal_links.UniversalLinksRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.UniversalLinksMapper;
import com.pritelix.xcite.oldxcite.network.sources.UniversalLinksRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideUniversalLinksRepositoryFactory implements Factory<UniversalLinksRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UniversalLinksMapper> universalLinksMapperProvider;

  private final Provider<UniversalLinksRemoteDataSource> universalLinksRemoteDataSourceProvider;

  // Only assigns the providers; none is called or null-checked, so a failing provider shows up
  // only at get().
  public DomainModule_ProvideUniversalLinksRepositoryFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UniversalLinksMapper> universalLinksMapperProvider,
      Provider<UniversalLinksRemoteDataSource> universalLinksRemoteDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.universalLinksMapperProvider = universalLinksMapperProvider;
    this.universalLinksRemoteDataSourceProvider = universalLinksRemoteDataSourceProvider;
  }

  @Override
  public UniversalLinksRepository get() {
    // The mapper is passed before the remote source, matching the static method. The distinct
    // parameter types make a swapped order a compile error. Every call repeats the three lookups
    // and caches no result.
    return provideUniversalLinksRepository(dispatcherProvider.get(), universalLinksMapperProvider.get(), universalLinksRemoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideUniversalLinksRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UniversalLinksMapper> universalLinksMapperProvider,
      Provider<UniversalLinksRemoteDataSource> universalLinksRemoteDataSourceProvider) {
    // Only wraps the constructor with the same providers in the same order.
    return new DomainModule_ProvideUniversalLinksRepositoryFactory(dispatcherProvider, universalLinksMapperProvider, universalLinksRemoteDataSourceProvider);
  }

  public static UniversalLinksRepository provideUniversalLinksRepository(
      DispatcherProvider dispatcherProvider, UniversalLinksMapper universalLinksMapper,
      UniversalLinksRemoteDataSource universalLinksRemoteDataSource) {
    // Callers that already hold the dependencies can use this directly. checkNotNullFromProvides
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideUniversalLinksRepository(dispatcherProvider, universalLinksMapper, universalLinksRemoteDataSource));
  }
}
