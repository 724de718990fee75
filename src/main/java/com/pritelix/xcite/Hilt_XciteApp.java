package com.pritelix.xcite;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of XciteApp: builds the singleton component on first use and injects the application in
 * onCreate, before XciteApp's own onCreate body runs.
 *
 * DaggerXciteApp_HiltComponents_SingletonC names every screen it injects, so it compiles only once
 * all of them do; until then (it is in left-out.txt) the component is looked up by name, and the
 * application starts without injection when the build does not hold it.
 */
public abstract class Hilt_XciteApp extends Application implements GeneratedComponentManagerHolder {
  private static final String COMPONENT = "com.pritelix.xcite.DaggerXciteApp_HiltComponents_SingletonC";

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      try {
        Object builder = Class.forName(COMPONENT).getMethod("builder").invoke(null);
        builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class)
            .invoke(builder, new ApplicationContextModule(Hilt_XciteApp.this));
        return builder.getClass().getMethod("build").invoke(builder);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("The Hilt component " + COMPONENT + " cannot be built", e);
      }
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    if (hasComponent()) {
      // This is a known unsafe cast, but is safe in the only correct use case:
      // XciteApp extends Hilt_XciteApp
      ((XciteApp_GeneratedInjector) generatedComponent()).injectXciteApp(UnsafeCasts.<XciteApp>unsafeCast(this));
    }
    super.onCreate();
  }

  private static boolean hasComponent() {
    try {
      Class.forName(COMPONENT);
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }
}
