/*
 * Wraps the showroom-map layout, a FrameLayout root that must contain one CardView. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, then call bind. bind
 * throws a NullPointerException naming btn_location if that card is absent, and otherwise builds
 * the binding.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class FragmentShowroomMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnLocation;

  private FragmentShowroomMapBinding(@NonNull FrameLayout rootView, @NonNull CardView btnLocation) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowroomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowroomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to an explicit addView, and a true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_showroom_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowroomMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_location;
      CardView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new FragmentShowroomMapBinding((FrameLayout) rootView, btnLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
