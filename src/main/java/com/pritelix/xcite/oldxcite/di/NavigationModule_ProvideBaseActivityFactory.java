/*
 * Supplies a BaseActivity for an Activity: get reads the Activity provider and passes it to
 * NavigationModule, whose non-null result is returned.
 */
package com.pritelix.xcite.oldxcite.di;

import android.app.Activity;

import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideBaseActivityFactory implements Factory<BaseActivity> {
  private final Provider<Activity> activityProvider;

  public NavigationModule_ProvideBaseActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    // The Activity is requested on every call, so the result follows whatever Activity the
    // provider yields at that moment.
    return provideBaseActivity(activityProvider.get());
  }

  public static NavigationModule_ProvideBaseActivityFactory create(
      Provider<Activity> activityProvider) {
    return new NavigationModule_ProvideBaseActivityFactory(activityProvider);
  }

  public static BaseActivity provideBaseActivity(Activity activity) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideBaseActivity(activity));
  }
}
