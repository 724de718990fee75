/*
 * Interface with one method that takes a MenuCategoryFragment so its dependencies can be injected.
 */
package com.pritelix.xcite.presentation.activities.menucategorypage;

public interface MenuCategoryFragment_GeneratedInjector {
  void injectMenuCategoryFragment(MenuCategoryFragment menuCategoryFragment);
}
