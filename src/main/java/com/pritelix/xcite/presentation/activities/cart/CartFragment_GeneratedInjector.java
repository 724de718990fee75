/*
 * Declares the Hilt component hook that injects CartFragment's dependencies.
 */
package com.pritelix.xcite.presentation.activities.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
