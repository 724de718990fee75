package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideAccountMenuMapperFactory implements Factory<AccountMenuMapper> {
  @Override
  public AccountMenuMapper get() {
    return provideAccountMenuMapper();
  }

  public static MapperModule_ProvideAccountMenuMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module becomes an exception here rather than a null injection.
   */
  public static AccountMenuMapper provideAccountMenuMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideAccountMenuMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideAccountMenuMapperFactory INSTANCE = new MapperModule_ProvideAccountMenuMapperFactory();
  }
}
