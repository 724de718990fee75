/*
 * Fills the localizer field of a DeliveryGroupsFragment. injectMembers resolves the Localizer
 * provider on each call and hands the result to injectLocalizer, which writes it straight into the
 * field. The static injectLocalizer also lets a caller set a Localizer it already holds without
 * any provider.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups;

import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryGroupsFragment_MembersInjector implements MembersInjector<DeliveryGroupsFragment> {
  private final Provider<Localizer> localizerProvider;

  public DeliveryGroupsFragment_MembersInjector(Provider<Localizer> localizerProvider) {
    this.localizerProvider = localizerProvider;
  }

  public static MembersInjector<DeliveryGroupsFragment> create(
      Provider<Localizer> localizerProvider) {
    return new DeliveryGroupsFragment_MembersInjector(localizerProvider);
  }

  @Override
  public void injectMembers(DeliveryGroupsFragment instance) {
    injectLocalizer(instance, localizerProvider.get());
  }

  public static void injectLocalizer(DeliveryGroupsFragment instance, Localizer localizer) {
    // A direct field write, so the fragment's localizer field must be visible from this package.
    instance.localizer = localizer;
  }
}
