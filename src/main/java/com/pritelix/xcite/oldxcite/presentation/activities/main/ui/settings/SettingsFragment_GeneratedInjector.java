/*
 * Declares the single hook that injects dependencies into a SettingsFragment.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
