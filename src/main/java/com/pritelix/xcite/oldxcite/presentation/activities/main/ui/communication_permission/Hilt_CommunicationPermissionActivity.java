/*
 * Base for the communication-permission activity that injects its fields once a Context is
 * available. The constructor registers a listener with the activity. When the context arrives,
 * inject() gets the component from this activity, casts it to the activity's injector interface,
 * and passes the activity itself in.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommunicationPermissionActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any later call to inject() does nothing.
   */
  private boolean injected = false;

  Hilt_CommunicationPermissionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs injection when the context becomes available, before the activity can use its injected
    // fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Both casts are unchecked: a ClassCastException follows if this is not a
    // CommunicationPermissionActivity or if its component does not implement the injector
    // interface.
    if (!injected) {
      injected = true;
      ((CommunicationPermissionActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectCommunicationPermissionActivity(UnsafeCasts.<CommunicationPermissionActivity>unsafeCast(this));
    }
  }
}
