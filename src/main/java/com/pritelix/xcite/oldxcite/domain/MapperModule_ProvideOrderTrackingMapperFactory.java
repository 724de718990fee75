package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderTrackingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideOrderTrackingMapperFactory implements Factory<OrderTrackingMapper> {
  @Override
  public OrderTrackingMapper get() {
    return provideOrderTrackingMapper();
  }

  public static MapperModule_ProvideOrderTrackingMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderTrackingMapper provideOrderTrackingMapper() {
    // Because this is static, the mapper can be obtained without a factory object; a null from the
    // module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideOrderTrackingMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideOrderTrackingMapperFactory INSTANCE = new MapperModule_ProvideOrderTrackingMapperFactory();
  }
}
