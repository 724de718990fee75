/*
 * Base class that makes CmsPageActivity inject its dependencies once its context becomes
 * available. The constructor registers a listener that calls inject. inject casts the activity to
 * its component holder, gets the component and calls injectCmsPageActivity on it.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CmsPageActivity extends BaseActivity {
  /**
   * Records whether injection has already happened for this activity instance.
   */
  private boolean injected = false;

  Hilt_CmsPageActivity() {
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
    // The flag turns every call after the first into a no-op, so fields that are already set are
    // not replaced.
    if (!injected) {
      // The flag is set before injecting, so it stays true even if the injection call throws.
      injected = true;
      ((CmsPageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CmsPageActivity>unsafeCast(this)).generatedComponent()).injectCmsPageActivity(UnsafeCasts.<CmsPageActivity>unsafeCast(this));
    }
  }
}
