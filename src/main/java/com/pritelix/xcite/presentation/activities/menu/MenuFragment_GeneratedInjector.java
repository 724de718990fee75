/*
 * Interface with one method that takes a MenuFragment so its dependencies can be injected.
 */
package com.pritelix.xcite.presentation.activities.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
