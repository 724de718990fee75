/*
 * Base activity that injects OrderTrackingActivity through Hilt once a context exists. The
 * constructor registers a context-available listener. That callback calls inject(), which takes
 * the activity's component, casts it to the injector interface and fills the activity. The
 * injected flag makes any later call to inject() do nothing.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderTrackingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OrderTrackingActivity() {
    super();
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
      // The flag is set before injecting, so a second or re-entrant call returns at once instead
      // of filling the fields twice.
      injected = true;
      OrderTrackingActivity_GeneratedInjector generatedInjector = ((OrderTrackingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      OrderTrackingActivity activity = UnsafeCasts.unsafeCast(this);
      generatedInjector.injectOrderTrackingActivity(activity);
    }
  }
}
