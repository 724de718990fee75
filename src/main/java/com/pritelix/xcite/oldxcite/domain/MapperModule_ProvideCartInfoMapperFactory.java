/*
 * Supplies Dagger's CartInfoMapper: get and the static provideCartInfoMapper both ask
 * MapperModule's single instance for it, and create returns one shared factory.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.response.cart.CartInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideCartInfoMapperFactory implements Factory<CartInfoMapper> {
  @Override
  public CartInfoMapper get() {
    return provideCartInfoMapper();
  }

  public static MapperModule_ProvideCartInfoMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here, so each call asks the module again, and a null from the module throws
   * a NullPointerException.
   */
  public static CartInfoMapper provideCartInfoMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideCartInfoMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideCartInfoMapperFactory INSTANCE = new MapperModule_ProvideCartInfoMapperFactory();
  }
}
