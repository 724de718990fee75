/*
 * Supplies CoroutineDispatcherProvider objects through a Factory whose get builds a new one on
 * every call. create hands back a single shared factory kept in a nested holder class. That holder
 * is initialised on first use, so the factory is built only once.
 */
package com.pritelix.xcite.utils.dispatcher;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutineDispatcherProvider_Factory implements Factory<CoroutineDispatcherProvider> {
  @Override
  public CoroutineDispatcherProvider get() {
    return newInstance();
  }

  public static CoroutineDispatcherProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcherProvider newInstance() {
    return new CoroutineDispatcherProvider();
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatcherProvider_Factory INSTANCE = new CoroutineDispatcherProvider_Factory();
  }
}
