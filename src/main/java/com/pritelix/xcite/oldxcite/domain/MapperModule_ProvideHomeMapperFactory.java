package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideHomeMapperFactory implements Factory<HomeMapper> {
  @Override
  public HomeMapper get() {
    return provideHomeMapper();
  }

  /**
   * Returns the one lazily created factory; it holds no state, so sharing it between callers keeps
   * nothing apart.
   */
  public static MapperModule_ProvideHomeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeMapper provideHomeMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideHomeMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideHomeMapperFactory INSTANCE = new MapperModule_ProvideHomeMapperFactory();
  }
}
