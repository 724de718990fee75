package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.UniversalLinksMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideUniversalLinksMapperFactory implements Factory<UniversalLinksMapper> {
  @Override
  public UniversalLinksMapper get() {
    return provideUniversalLinksMapper();
  }

  public static MapperModule_ProvideUniversalLinksMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UniversalLinksMapper provideUniversalLinksMapper() {
    // The non-null check throws if the module returns null, so no null mapper is handed out.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideUniversalLinksMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideUniversalLinksMapperFactory INSTANCE = new MapperModule_ProvideUniversalLinksMapperFactory();
  }
}
