package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderSuccessMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideOrderSuccessMapperFactory implements Factory<OrderSuccessMapper> {
  @Override
  public OrderSuccessMapper get() {
    return provideOrderSuccessMapper();
  }

  /**
   * Returns one shared, lazily built factory; it has no fields, so sharing it cannot mix state.
   */
  public static MapperModule_ProvideOrderSuccessMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderSuccessMapper provideOrderSuccessMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideOrderSuccessMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideOrderSuccessMapperFactory INSTANCE = new MapperModule_ProvideOrderSuccessMapperFactory();
  }
}
