/*
 * Base class for WebActivity that delays injection until the activity's context is available. The
 * constructor registers a listener whose callback calls inject(), and inject() hands this activity
 * to the component, cast to WebActivity_GeneratedInjector.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebActivity extends BaseActivity {
  /**
   * Makes inject() act only once, even if both the listener and other callers invoke it.
   */
  private boolean injected = false;

  Hilt_WebActivity() {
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
      // The flag is set before the component call, so re-entrant calls return at once.
      injected = true;
      ((WebActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectWebActivity(UnsafeCasts.<WebActivity>unsafeCast(this));
    }
  }
}
