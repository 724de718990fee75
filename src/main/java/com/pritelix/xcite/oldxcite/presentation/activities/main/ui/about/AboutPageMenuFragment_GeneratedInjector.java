/*
 * Declares the single method through which an AboutPageMenuFragment receives its field
 * dependencies.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about;

public interface AboutPageMenuFragment_GeneratedInjector {
  void injectAboutPageMenuFragment(AboutPageMenuFragment aboutPageMenuFragment);
}
