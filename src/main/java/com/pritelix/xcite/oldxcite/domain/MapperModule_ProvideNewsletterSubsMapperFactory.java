package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.network.model.mapper.newsletter.NewsletterSubsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideNewsletterSubsMapperFactory implements Factory<NewsletterSubsMapper> {
  @Override
  public NewsletterSubsMapper get() {
    return provideNewsletterSubsMapper();
  }

  public static MapperModule_ProvideNewsletterSubsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsletterSubsMapper provideNewsletterSubsMapper() {
    // A null from the module stops here with an exception, so a missing mapper shows up at
    // injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideNewsletterSubsMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideNewsletterSubsMapperFactory INSTANCE = new MapperModule_ProvideNewsletterSubsMapperFactory();
  }
}
