/*
 * Supplies Dagger's CategoriesTreeMapper: get delegates to the static provideCategoriesTreeMapper,
 * which reads it from MapperModule's single instance, and create returns the shared factory.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideCategoriesTreeMapperFactory implements Factory<CategoriesTreeMapper> {
  @Override
  public CategoriesTreeMapper get() {
    return provideCategoriesTreeMapper();
  }

  public static MapperModule_ProvideCategoriesTreeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesTreeMapper provideCategoriesTreeMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideCategoriesTreeMapper());
  }

  /**
   * The JVM loads this holder on the first create call, so the one shared factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideCategoriesTreeMapperFactory INSTANCE = new MapperModule_ProvideCategoriesTreeMapperFactory();
  }
}
