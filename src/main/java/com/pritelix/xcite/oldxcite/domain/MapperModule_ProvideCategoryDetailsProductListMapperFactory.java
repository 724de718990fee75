package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsProductListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideCategoryDetailsProductListMapperFactory implements Factory<CategoryDetailsProductListMapper> {
  @Override
  public CategoryDetailsProductListMapper get() {
    return provideCategoryDetailsProductListMapper();
  }

  public static MapperModule_ProvideCategoryDetailsProductListMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Being static, this can be called without a factory instance; a null from the module raises an
   * exception.
   */
  public static CategoryDetailsProductListMapper provideCategoryDetailsProductListMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideCategoryDetailsProductListMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideCategoryDetailsProductListMapperFactory INSTANCE = new MapperModule_ProvideCategoryDetailsProductListMapperFactory();
  }
}
