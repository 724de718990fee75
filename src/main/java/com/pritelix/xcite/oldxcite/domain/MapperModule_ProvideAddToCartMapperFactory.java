package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.response.cart.AddToCartMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideAddToCartMapperFactory implements Factory<AddToCartMapper> {
  @Override
  public AddToCartMapper get() {
    return provideAddToCartMapper();
  }

  public static MapperModule_ProvideAddToCartMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddToCartMapper provideAddToCartMapper() {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive a
    // null mapper.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideAddToCartMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideAddToCartMapperFactory INSTANCE = new MapperModule_ProvideAddToCartMapperFactory();
  }
}
