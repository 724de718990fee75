/*
 * Assembles an OkHttpClient from three injected parts: a CertificatePinner, an
 * HttpLoggingInterceptor and a BaseRequestInterceptor. get() resolves each provider, hands all
 * three to NetworkModule.INSTANCE.provideOkHttpClient, and null-checks the client it returns. The
 * Retrofit factory in this package takes an OkHttpClient provider, so a client of this type is an
 * input to Retrofit construction.
 */
package com.pritelix.xcite.oldxcite.network;

import com.pritelix.xcite.oldxcite.network.remote.interceptor.BaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<CertificatePinner> certificatePinnerProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<BaseRequestInterceptor> baseRequestInterceptorProvider;

  /**
   * All three providers are stored as they are and none is resolved until get() runs, so
   * constructing this factory calls none of them.
   */
  public NetworkModule_ProvideOkHttpClientFactory(Provider<CertificatePinner> certificatePinnerProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<BaseRequestInterceptor> baseRequestInterceptorProvider) {
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.baseRequestInterceptorProvider = baseRequestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the pinner, then the logging interceptor, then
    // the request interceptor are obtained in that order, matching the module method's parameter
    // order.
    return provideOkHttpClient(certificatePinnerProvider.get(), httpLoggingInterceptorProvider.get(), baseRequestInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<CertificatePinner> certificatePinnerProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<BaseRequestInterceptor> baseRequestInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(certificatePinnerProvider, httpLoggingInterceptorProvider, baseRequestInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(CertificatePinner certificatePinner, HttpLoggingInterceptor httpLoggingInterceptor, BaseRequestInterceptor baseRequestInterceptor) {
    // Because the three parameter types differ, passing the arguments in the wrong order would not
    // compile; a null client from the module throws.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(certificatePinner, httpLoggingInterceptor, baseRequestInterceptor));
  }
}
