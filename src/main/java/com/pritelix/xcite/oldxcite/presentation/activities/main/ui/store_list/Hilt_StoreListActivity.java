/*
 * Fills StoreListActivity's dependencies once, when a context first becomes available. The
 * constructor registers a listener that calls inject(). inject() casts the activity to a component
 * holder and passes it to that component's StoreListActivity injector.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreListActivity extends BaseActivity {
  /**
   * Set on the first inject() call so that any later call returns without injecting again.
   */
  private boolean injected = false;

  Hilt_StoreListActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before the cast and the injection run, so if either one throws, later calls
    // still return early and do not retry.
    injected = true;
    ((StoreListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStoreListActivity(UnsafeCasts.<StoreListActivity>unsafeCast(this));
  }
}
