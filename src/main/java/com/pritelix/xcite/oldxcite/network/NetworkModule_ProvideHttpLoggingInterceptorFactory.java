/*
 * Provides the HttpLoggingInterceptor from NetworkModule.INSTANCE.provideHttpLoggingInterceptor.
 * It takes no inputs, so one shared factory instance is enough, and that instance is created
 * lazily.
 */
package com.pritelix.xcite.oldxcite.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // Each call goes back to the module method, because this factory keeps no interceptor of its
    // own.
    return provideHttpLoggingInterceptor();
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * The holder class is loaded on the first create() call, so the JVM builds the instance lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();
  }
}
