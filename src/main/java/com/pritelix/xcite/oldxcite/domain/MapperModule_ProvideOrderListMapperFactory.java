package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideOrderListMapperFactory implements Factory<OrderListMapper> {
  @Override
  public OrderListMapper get() {
    return provideOrderListMapper();
  }

  public static MapperModule_ProvideOrderListMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderListMapper provideOrderListMapper() {
    // A null from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideOrderListMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideOrderListMapperFactory INSTANCE = new MapperModule_ProvideOrderListMapperFactory();
  }
}
