/*
 * A one-method contract through which a component injects the members of a DeleteAccountFragment.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_delete;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
