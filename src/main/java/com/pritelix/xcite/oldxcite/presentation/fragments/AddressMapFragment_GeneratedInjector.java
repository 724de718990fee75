/*
 * Declares the single method through which an AddressMapFragment receives its injected members.
 */
package com.pritelix.xcite.oldxcite.presentation.fragments;

public interface AddressMapFragment_GeneratedInjector {
  void injectAddressMapFragment(AddressMapFragment addressMapFragment);
}
