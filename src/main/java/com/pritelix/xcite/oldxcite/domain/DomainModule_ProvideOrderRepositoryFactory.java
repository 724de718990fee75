/*
 * Builds OrderRepository objects for Dagger. The constructor or create stores six providers: a
 * DispatcherProvider, an OrderRemoteDataSource and four mappers for order lists, success results,
 * details and tracking. Each get() resolves all six and passes them to the static
 * provideOrderRepository. That method forwards them to the DomainModule singleton and rejects a
 * null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.order.OrderRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderDetailsMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderListMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderSuccessMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderTrackingMapper;
import com.pritelix.xcite.oldxcite.network.sources.OrderRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

  // The four mapper providers each have a distinct type, so the compiler checks their position in
  // every call below.
  private final Provider<OrderListMapper> orderListMapperProvider;

  private final Provider<OrderSuccessMapper> orderSuccessMapperProvider;

  private final Provider<OrderDetailsMapper> orderDetailsMapperProvider;

  private final Provider<OrderTrackingMapper> orderTrackingMapperProvider;

  // Only assigns the providers; none is called or checked for null here, so a faulty provider
  // surfaces only when get() runs.
  public DomainModule_ProvideOrderRepositoryFactory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider,
      Provider<OrderListMapper> orderListMapperProvider,
      Provider<OrderSuccessMapper> orderSuccessMapperProvider,
      Provider<OrderDetailsMapper> orderDetailsMapperProvider,
      Provider<OrderTrackingMapper> orderTrackingMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.orderRemoteDataSourceProvider = orderRemoteDataSourceProvider;
    this.orderListMapperProvider = orderListMapperProvider;
    this.orderSuccessMapperProvider = orderSuccessMapperProvider;
    this.orderDetailsMapperProvider = orderDetailsMapperProvider;
    this.orderTrackingMapperProvider = orderTrackingMapperProvider;
  }

  @Override
  public OrderRepository get() {
    // Providers are queried in declaration order: dispatcher, remote source, then the list,
    // success, details and tracking mappers. Every call repeats all six lookups and caches
    // nothing. Any exception a provider throws stops the call before the module is reached.
    return provideOrderRepository(dispatcherProvider.get(), orderRemoteDataSourceProvider.get(), orderListMapperProvider.get(), orderSuccessMapperProvider.get(), orderDetailsMapperProvider.get(), orderTrackingMapperProvider.get());
  }

  public static DomainModule_ProvideOrderRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider,
      Provider<OrderListMapper> orderListMapperProvider,
      Provider<OrderSuccessMapper> orderSuccessMapperProvider,
      Provider<OrderDetailsMapper> orderDetailsMapperProvider,
      Provider<OrderTrackingMapper> orderTrackingMapperProvider) {
    // Only wraps the constructor with the same six providers in the same order.
    return new DomainModule_ProvideOrderRepositoryFactory(dispatcherProvider, orderRemoteDataSourceProvider, orderListMapperProvider, orderSuccessMapperProvider, orderDetailsMapperProvider, orderTrackingMapperProvider);
  }

  public static OrderRepository provideOrderRepository(DispatcherProvider dispatcherProvider,
      OrderRemoteDataSource orderRemoteDataSource, OrderListMapper orderListMapper,
      OrderSuccessMapper orderSuccessMapper, OrderDetailsMapper orderDetailsMapper,
      OrderTrackingMapper orderTrackingMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null repository escapes get().
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideOrderRepository(dispatcherProvider, orderRemoteDataSource, orderListMapper, orderSuccessMapper, orderDetailsMapper, orderTrackingMapper));
  }
}
