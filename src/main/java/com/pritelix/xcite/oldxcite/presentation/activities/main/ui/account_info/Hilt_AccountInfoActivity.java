/*
 * Acts as the base for AccountInfoActivity and performs its member injection once the activity's
 * context becomes available. The constructor registers a listener, and the listener calls
 * inject(). inject() casts the activity to its component holder, treats the component as an
 * AccountInfoActivity_GeneratedInjector and injects this activity through it.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.BaseActivityWithExpandedToolbar;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountInfoActivity extends BaseActivityWithExpandedToolbar {
  /**
   * Makes injection happen at most once. inject() overrides a base method and can be reached by
   * more than the listener, so repeated calls must do nothing.
   */
  private boolean injected = false;

  Hilt_AccountInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a call that re-enters during injection
      // returns without injecting again.
      injected = true;
      ((AccountInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountInfoActivity((AccountInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
