package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideConfigMapperFactory implements Factory<ConfigsMapper> {
  @Override
  public ConfigsMapper get() {
    return provideConfigMapper();
  }

  /**
   * Returns one shared instance, built lazily by the holder class below.
   */
  public static MapperModule_ProvideConfigMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigsMapper provideConfigMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideConfigMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideConfigMapperFactory INSTANCE = new MapperModule_ProvideConfigMapperFactory();
  }
}
