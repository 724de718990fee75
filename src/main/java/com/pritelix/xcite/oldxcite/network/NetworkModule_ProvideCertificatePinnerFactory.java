/*
 * Supplies a CertificatePinner from NetworkModule.INSTANCE.provideCertificatePinner, which takes
 * no inputs, so one stateless factory instance serves every caller.
 */
package com.pritelix.xcite.oldxcite.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class NetworkModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  @Override
  public CertificatePinner get() {
    return provideCertificatePinner();
  }

  public static NetworkModule_ProvideCertificatePinnerFactory create() {
    // create() always returns the same holder-held instance rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static CertificatePinner provideCertificatePinner() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCertificatePinner());
  }

  /**
   * The JVM initialises this nested holder class on first use of create(), which gives lazy,
   * one-time construction without locking.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideCertificatePinnerFactory INSTANCE = new NetworkModule_ProvideCertificatePinnerFactory();
  }
}
