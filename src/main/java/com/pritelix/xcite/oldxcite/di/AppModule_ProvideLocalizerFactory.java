/*
 * Supplies a Localizer built from a Context: get fetches the Context and passes it through
 * provideLocalizer to AppModule, rejecting a null result with a NullPointerException.
 */
package com.pritelix.xcite.oldxcite.di;

import android.content.Context;

import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalizerFactory implements Factory<Localizer> {
  private final Provider<Context> appProvider;

  public AppModule_ProvideLocalizerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Localizer get() {
    return provideLocalizer(appProvider.get());
  }

  public static AppModule_ProvideLocalizerFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideLocalizerFactory(appProvider);
  }

  /**
   * Static, so a caller holding a Context can build a Localizer without a factory instance.
   */
  public static Localizer provideLocalizer(Context app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalizer(app));
  }
}
