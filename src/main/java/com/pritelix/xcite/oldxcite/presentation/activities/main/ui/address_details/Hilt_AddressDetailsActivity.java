/*
 * Base for AddressDetailsActivity that runs Hilt injection once the activity's context is
 * available. The constructor registers a listener, and the listener calls inject. inject casts the
 * activity to reach its component and passes the activity to injectAddressDetailsActivity.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressDetailsActivity extends BaseActivity {
  /**
   * Set before injecting, so any later call to inject returns without injecting again.
   */
  private boolean injected = false;

  Hilt_AddressDetailsActivity() {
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
      injected = true;
      ((AddressDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressDetailsActivity(UnsafeCasts.<AddressDetailsActivity>unsafeCast(this));
    }
  }
}
