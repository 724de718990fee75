package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.settings.SettingsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideSettingsMapperFactory implements Factory<SettingsMapper> {
  @Override
  public SettingsMapper get() {
    return provideSettingsMapper();
  }

  /**
   * Returns the same factory each time; the holder creates it lazily and it has no fields.
   */
  public static MapperModule_ProvideSettingsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsMapper provideSettingsMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideSettingsMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideSettingsMapperFactory INSTANCE = new MapperModule_ProvideSettingsMapperFactory();
  }
}
