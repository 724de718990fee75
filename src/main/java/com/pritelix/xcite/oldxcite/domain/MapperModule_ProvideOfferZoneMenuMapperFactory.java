/*
 * Supplies Dagger's OfferZoneMenuMapper: get and the static provideOfferZoneMenuMapper both end in
 * MapperModule's single instance, and create returns the one stateless factory.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.OfferZoneMenuMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideOfferZoneMenuMapperFactory implements Factory<OfferZoneMenuMapper> {
  @Override
  public OfferZoneMenuMapper get() {
    // Asks the module again on every call, and MapperModule decides whether that gives a fresh
    // mapper.
    return provideOfferZoneMenuMapper();
  }

  public static MapperModule_ProvideOfferZoneMenuMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferZoneMenuMapper provideOfferZoneMenuMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideOfferZoneMenuMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideOfferZoneMenuMapperFactory INSTANCE = new MapperModule_ProvideOfferZoneMenuMapperFactory();
  }
}
