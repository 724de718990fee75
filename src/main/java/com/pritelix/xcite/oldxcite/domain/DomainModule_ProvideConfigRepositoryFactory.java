/*
 * Supplies a ConfigRepository as a Dagger Factory built from six dependencies: a configs mapper, a
 * data store repository, a config remote data source, a dispatcher provider, a localization mapper
 * and a categories tree mapper. The constructor and create only store the providers. The work
 * happens in get(), which fetches one instance from each provider and forwards them through the
 * static provideConfigRepository to DomainModule.INSTANCE. A null result from the module is turned
 * into a NullPointerException there.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper;
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  /**
   * The six providers are stored unchecked; a null one fails only when get() calls it.
   */
  private final Provider<ConfigsMapper> configsMapperProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<LocalizationMapper> localizationMapperProvider;

  private final Provider<CategoriesTreeMapper> categoriesTreeMapperProvider;

  public DomainModule_ProvideConfigRepositoryFactory(Provider<ConfigsMapper> configsMapperProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider, Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<LocalizationMapper> localizationMapperProvider, Provider<CategoriesTreeMapper> categoriesTreeMapperProvider) {
    this.configsMapperProvider = configsMapperProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.configRemoteDataSourceProvider = configRemoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.localizationMapperProvider = localizationMapperProvider;
    this.categoriesTreeMapperProvider = categoriesTreeMapperProvider;
  }

  /**
   * Fetches the dependencies in the order of the module method's parameters, configs mapper first
   * and categories tree mapper last. Java evaluates these left to right, so a provider that throws
   * stops the later ones from being asked. No result is cached, so as far as this class goes every
   * call builds anew.
   */
  @Override
  public ConfigRepository get() {
    return provideConfigRepository(configsMapperProvider.get(), dataStoreRepositoryProvider.get(), configRemoteDataSourceProvider.get(), dispatcherProviderProvider.get(), localizationMapperProvider.get(), categoriesTreeMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static DomainModule_ProvideConfigRepositoryFactory create(Provider<ConfigsMapper> configsMapperProvider, Provider<DataStoreRepository> dataStoreRepositoryProvider, Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<LocalizationMapper> localizationMapperProvider, Provider<CategoriesTreeMapper> categoriesTreeMapperProvider) {
    return new DomainModule_ProvideConfigRepositoryFactory(configsMapperProvider, dataStoreRepositoryProvider, configRemoteDataSourceProvider, dispatcherProviderProvider, localizationMapperProvider, categoriesTreeMapperProvider);
  }

  /**
   * Lets a caller that already holds the six instances get a repository without providers. The six
   * parameter types are all distinct, so swapped arguments fail to compile instead of binding
   * wrongly.
   */
  public static ConfigRepository provideConfigRepository(ConfigsMapper configsMapper, DataStoreRepository dataStoreRepository, ConfigRemoteDataSource configRemoteDataSource, DispatcherProvider dispatcherProvider, LocalizationMapper localizationMapper, CategoriesTreeMapper categoriesTreeMapper) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideConfigRepository(configsMapper, dataStoreRepository, configRemoteDataSource, dispatcherProvider, localizationMapper, categoriesTreeMapper));
  }
}
