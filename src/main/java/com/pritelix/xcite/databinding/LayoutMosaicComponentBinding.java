/*
 * Binds the mosaic layout, a ConstraintLayout root with a single RecyclerView exposed as
 * mosaicRecyclerView. inflate builds the tree from the layout resource and hands its root to bind.
 * bind either finds the RecyclerView and builds the binding, or throws a NullPointerException
 * carrying the missing ID's resource name.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class LayoutMosaicComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mosaicRecyclerView;

  private LayoutMosaicComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mosaicRecyclerView) {
    this.rootView = rootView;
    this.mosaicRecyclerView = mosaicRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMosaicComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMosaicComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mosaic_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMosaicComponentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.mosaic_recycler_view;
      RecyclerView mosaicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mosaicRecyclerView == null) {
        break missingId;
      }

      // Construction happens only after the single null check, so mosaicRecyclerView is never null
      // in a returned binding. A root of another type fails this cast with ClassCastException.
      return new LayoutMosaicComponentBinding((ConstraintLayout) rootView, mosaicRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
