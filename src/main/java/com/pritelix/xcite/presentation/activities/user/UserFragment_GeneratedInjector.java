/*
 * Interface with one method that takes a UserFragment so its dependencies can be injected.
 */
package com.pritelix.xcite.presentation.activities.user;

public interface UserFragment_GeneratedInjector {
  void injectUserFragment(UserFragment userFragment);
}
