package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideLocalizationMapperFactory implements Factory<LocalizationMapper> {
  @Override
  public LocalizationMapper get() {
    return provideLocalizationMapper();
  }

  public static MapperModule_ProvideLocalizationMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizationMapper provideLocalizationMapper() {
    // checkNotNullFromProvides returns the mapper unchanged when it is non-null and throws
    // otherwise.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideLocalizationMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideLocalizationMapperFactory INSTANCE = new MapperModule_ProvideLocalizationMapperFactory();
  }
}
