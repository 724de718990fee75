/*
 * Supplies Dagger's ProductDetailsMapper: get delegates to the static provideProductDetailsMapper,
 * which asks MapperModule's single instance and rejects a null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.ProductDetailsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideProductDetailsMapperFactory implements Factory<ProductDetailsMapper> {
  @Override
  public ProductDetailsMapper get() {
    return provideProductDetailsMapper();
  }

  public static MapperModule_ProvideProductDetailsMapperFactory create() {
    // Every call returns the same factory from InstanceHolder, which is built when that holder
    // class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailsMapper provideProductDetailsMapper() {
    // A null from the module throws here and never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideProductDetailsMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideProductDetailsMapperFactory INSTANCE = new MapperModule_ProvideProductDetailsMapperFactory();
  }
}
