package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderDetailsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideOrderDetailsMapperFactory implements Factory<OrderDetailsMapper> {
  @Override
  public OrderDetailsMapper get() {
    return provideOrderDetailsMapper();
  }

  /**
   * Every call yields the same factory, held in the lazily loaded holder below.
   */
  public static MapperModule_ProvideOrderDetailsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsMapper provideOrderDetailsMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideOrderDetailsMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideOrderDetailsMapperFactory INSTANCE = new MapperModule_ProvideOrderDetailsMapperFactory();
  }
}
