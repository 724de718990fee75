/*
 * A one-method contract through which a component injects the members of an AccountMenuFragment.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu;

public interface AccountMenuFragment_GeneratedInjector {
  void injectAccountMenuFragment(AccountMenuFragment accountMenuFragment);
}
