/*
 * Declares the one method a Dagger component exposes to inject a HomeFragmentOldXcite's fields.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home;

public interface HomeFragmentOldXcite_GeneratedInjector {
  void injectHomeFragmentOldXcite(HomeFragmentOldXcite homeFragmentOldXcite);
}
