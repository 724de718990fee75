/*
 * Hands the about-page menu mapper to Dagger. Both get() and the static
 * provideAboutPageMenuMapper() ask MapperModule's single instance for it, and
 * checkNotNullFromProvides throws if that module returns null.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.about.AboutPageMenuMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideAboutPageMenuMapperFactory implements Factory<AboutPageMenuMapper> {
  @Override
  public AboutPageMenuMapper get() {
    return provideAboutPageMenuMapper();
  }

  /**
   * Because the holder's field is final and static, this returns the same factory on every call.
   */
  public static MapperModule_ProvideAboutPageMenuMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutPageMenuMapper provideAboutPageMenuMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideAboutPageMenuMapper());
  }

  /**
   * Its field is built on the first create() call, so every caller shares one factory that has no
   * state.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideAboutPageMenuMapperFactory INSTANCE = new MapperModule_ProvideAboutPageMenuMapperFactory();
  }
}
