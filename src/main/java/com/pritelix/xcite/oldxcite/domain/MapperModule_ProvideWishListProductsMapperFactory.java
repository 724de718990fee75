package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.WishListProductsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideWishListProductsMapperFactory implements Factory<WishListProductsMapper> {
  @Override
  public WishListProductsMapper get() {
    return provideWishListProductsMapper();
  }

  public static MapperModule_ProvideWishListProductsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WishListProductsMapper provideWishListProductsMapper() {
    // Dagger's check returns the mapper when it is present and throws when the module returned
    // null.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideWishListProductsMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideWishListProductsMapperFactory INSTANCE = new MapperModule_ProvideWishListProductsMapperFactory();
  }
}
