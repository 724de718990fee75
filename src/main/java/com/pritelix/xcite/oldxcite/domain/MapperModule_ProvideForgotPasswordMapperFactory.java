/*
 * Supplies Dagger's ForgotPasswordMapper: get delegates to the static provideForgotPasswordMapper,
 * which calls MapperModule's single instance. Because the factory holds no state, create can
 * return one shared factory.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.ForgotPasswordMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideForgotPasswordMapperFactory implements Factory<ForgotPasswordMapper> {
  @Override
  public ForgotPasswordMapper get() {
    return provideForgotPasswordMapper();
  }

  public static MapperModule_ProvideForgotPasswordMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPasswordMapper provideForgotPasswordMapper() {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null mapper.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideForgotPasswordMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideForgotPasswordMapperFactory INSTANCE = new MapperModule_ProvideForgotPasswordMapperFactory();
  }
}
