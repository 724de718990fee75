/*
 * A Dagger factory for CategoryDetailsRepository, the widest of these factories with six
 * providers. They supply a dispatcher provider, the department, product-list and offer-zone menu
 * mappers, the HomeMapper and the category details remote data source. get resolves each in turn
 * and calls the static provideCategoryDetailsRepository. That method forwards them to DomainModule
 * and turns a null result into an exception.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsDepartmentMapper;
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsProductListMapper;
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.OfferZoneMenuMapper;
import com.pritelix.xcite.oldxcite.domain.repository.category_details.CategoryDetailsRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper;
import com.pritelix.xcite.oldxcite.network.sources.CategoryDetailsRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCategoryDetailsRepositoryFactory implements Factory<CategoryDetailsRepository> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<CategoryDetailsDepartmentMapper> categoryDetailsDepartmentMapperProvider;

  private final Provider<CategoryDetailsProductListMapper> categoryDetailsProductListMapperProvider;

  private final Provider<OfferZoneMenuMapper> offerZoneMenuMapperProvider;

  private final Provider<HomeMapper> homeMapperProvider;

  private final Provider<CategoryDetailsRemoteDataSource> categoryDetailsRemoteDataSourceProvider;

  /**
   * Only the six providers are stored here; none is invoked. Resolution waits for get, so a
   * dependency that cannot be built fails on first use of the repository, not when the factory is
   * created.
   */
  public DomainModule_ProvideCategoryDetailsRepositoryFactory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CategoryDetailsDepartmentMapper> categoryDetailsDepartmentMapperProvider, Provider<CategoryDetailsProductListMapper> categoryDetailsProductListMapperProvider, Provider<OfferZoneMenuMapper> offerZoneMenuMapperProvider, Provider<HomeMapper> homeMapperProvider, Provider<CategoryDetailsRemoteDataSource> categoryDetailsRemoteDataSourceProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.categoryDetailsDepartmentMapperProvider = categoryDetailsDepartmentMapperProvider;
    this.categoryDetailsProductListMapperProvider = categoryDetailsProductListMapperProvider;
    this.offerZoneMenuMapperProvider = offerZoneMenuMapperProvider;
    this.homeMapperProvider = homeMapperProvider;
    this.categoryDetailsRemoteDataSourceProvider = categoryDetailsRemoteDataSourceProvider;
  }

  @Override
  public CategoryDetailsRepository get() {
    // The providers are called left to right in the listed order, from the dispatcher provider
    // through the remote data source. If, for example, the offer-zone mapper provider throws, the
    // HomeMapper and remote data source providers are never called. Every call requests all six
    // again and yields a new module result.
    return provideCategoryDetailsRepository(dispatcherProviderProvider.get(), categoryDetailsDepartmentMapperProvider.get(), categoryDetailsProductListMapperProvider.get(), offerZoneMenuMapperProvider.get(), homeMapperProvider.get(), categoryDetailsRemoteDataSourceProvider.get());
  }

  /**
   * create has the same parameter order as the constructor, so callers can build the factory from
   * providers without knowing its class details.
   */
  public static DomainModule_ProvideCategoryDetailsRepositoryFactory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CategoryDetailsDepartmentMapper> categoryDetailsDepartmentMapperProvider, Provider<CategoryDetailsProductListMapper> categoryDetailsProductListMapperProvider, Provider<OfferZoneMenuMapper> offerZoneMenuMapperProvider, Provider<HomeMapper> homeMapperProvider, Provider<CategoryDetailsRemoteDataSource> categoryDetailsRemoteDataSourceProvider) {
    return new DomainModule_ProvideCategoryDetailsRepositoryFactory(dispatcherProviderProvider, categoryDetailsDepartmentMapperProvider, categoryDetailsProductListMapperProvider, offerZoneMenuMapperProvider, homeMapperProvider, categoryDetailsRemoteDataSourceProvider);
  }

  /**
   * This method can be called directly with ready-made dependencies, bypassing the providers. Its
   * six parameters must keep the order of DomainModule.provideCategoryDetailsRepository.
   * checkNotNullFromProvides makes a null from the module throw here instead of reaching the code
   * that injects the repository.
   */
  public static CategoryDetailsRepository provideCategoryDetailsRepository(DispatcherProvider dispatcherProvider, CategoryDetailsDepartmentMapper categoryDetailsDepartmentMapper, CategoryDetailsProductListMapper categoryDetailsProductListMapper, OfferZoneMenuMapper offerZoneMenuMapper, HomeMapper homeMapper, CategoryDetailsRemoteDataSource categoryDetailsRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideCategoryDetailsRepository(dispatcherProvider, categoryDetailsDepartmentMapper, categoryDetailsProductListMapper, offerZoneMenuMapper, homeMapper, categoryDetailsRemoteDataSource));
  }
}
