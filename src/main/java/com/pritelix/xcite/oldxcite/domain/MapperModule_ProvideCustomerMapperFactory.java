package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideCustomerMapperFactory implements Factory<CustomerMapper> {
  @Override
  public CustomerMapper get() {
    return provideCustomerMapper();
  }

  /**
   * Returns the same factory object on each call, since INSTANCE is final.
   */
  public static MapperModule_ProvideCustomerMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerMapper provideCustomerMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideCustomerMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideCustomerMapperFactory INSTANCE = new MapperModule_ProvideCustomerMapperFactory();
  }
}
