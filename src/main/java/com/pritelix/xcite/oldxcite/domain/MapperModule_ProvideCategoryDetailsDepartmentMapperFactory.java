package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsDepartmentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideCategoryDetailsDepartmentMapperFactory implements Factory<CategoryDetailsDepartmentMapper> {
  @Override
  public CategoryDetailsDepartmentMapper get() {
    return provideCategoryDetailsDepartmentMapper();
  }

  public static MapperModule_ProvideCategoryDetailsDepartmentMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryDetailsDepartmentMapper provideCategoryDetailsDepartmentMapper() {
    // A null return from the module throws here instead of being injected into a field.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideCategoryDetailsDepartmentMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideCategoryDetailsDepartmentMapperFactory INSTANCE = new MapperModule_ProvideCategoryDetailsDepartmentMapperFactory();
  }
}
