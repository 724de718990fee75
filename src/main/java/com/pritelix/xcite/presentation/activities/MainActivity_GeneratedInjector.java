/*
 * Declares the Hilt component hook that injects MainActivity's dependencies.
 */
package com.pritelix.xcite.presentation.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
