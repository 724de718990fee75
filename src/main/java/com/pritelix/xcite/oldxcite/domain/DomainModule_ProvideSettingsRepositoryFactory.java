/*
 * Builds SettingsRepository objects for Dagger. It stores providers for a DispatcherProvider, a
 * SettingsRemoteDataSource and a SettingsMapper. Each get() resolves them in that order and passes
 * them to the static provideSettingsRepository. That method delegates to the DomainModule
 * singleton and rejects a null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.settings.SettingsRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.settings.SettingsMapper;
import com.pritelix.xcite.oldxcite.network.sources.SettingsRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SettingsRemoteDataSource> settingsRemoteDataSourceProvider;

  private final Provider<SettingsMapper> settingsMapperProvider;

  // Assigns the providers without calling them, so building the factory resolves no dependency.
  public DomainModule_ProvideSettingsRepositoryFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SettingsRemoteDataSource> settingsRemoteDataSourceProvider,
      Provider<SettingsMapper> settingsMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.settingsRemoteDataSourceProvider = settingsRemoteDataSourceProvider;
    this.settingsMapperProvider = settingsMapperProvider;
  }

  @Override
  public SettingsRepository get() {
    // Every call resolves all three providers afresh and caches nothing, so DomainModule is
    // reached each time.
    return provideSettingsRepository(dispatcherProvider.get(), settingsRemoteDataSourceProvider.get(), settingsMapperProvider.get());
  }

  public static DomainModule_ProvideSettingsRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SettingsRemoteDataSource> settingsRemoteDataSourceProvider,
      Provider<SettingsMapper> settingsMapperProvider) {
    // Only wraps the constructor.
    return new DomainModule_ProvideSettingsRepositoryFactory(dispatcherProvider, settingsRemoteDataSourceProvider, settingsMapperProvider);
  }

  public static SettingsRepository provideSettingsRepository(DispatcherProvider dispatcherProvider,
      SettingsRemoteDataSource settingsRemoteDataSource, SettingsMapper settingsMapper) {
    // checkNotNullFromProvides turns a null module result into NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideSettingsRepository(dispatcherProvider, settingsRemoteDataSource, settingsMapper));
  }
}
