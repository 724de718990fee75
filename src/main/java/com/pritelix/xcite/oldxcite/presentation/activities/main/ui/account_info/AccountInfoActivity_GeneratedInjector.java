/*
 * Hilt_AccountInfoActivity casts the activity's component to this contract so that it can inject
 * an AccountInfoActivity.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info;

public interface AccountInfoActivity_GeneratedInjector {
  void injectAccountInfoActivity(AccountInfoActivity accountInfoActivity);
}
