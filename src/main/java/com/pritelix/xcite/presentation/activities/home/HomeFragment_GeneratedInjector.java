/*
 * Declares the Hilt component hook that injects HomeFragment's dependencies.
 */
package com.pritelix.xcite.presentation.activities.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
