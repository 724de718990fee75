/*
 * Declares one member-injection method; SingletonC implements it to fill XciteApp's injected
 * members.
 */
package com.pritelix.xcite;

public interface XciteApp_GeneratedInjector {
  void injectXciteApp(XciteApp xciteApp);
}
