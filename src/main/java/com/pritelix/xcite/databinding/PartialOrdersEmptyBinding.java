/*
 * Wraps the empty-orders layout in typed fields: a ConstraintLayout root holding one image and
 * three LocalizedTextViews. Both inflate overloads inflate the layout and then hand the root to
 * bind. bind looks up every child by id and either returns a complete binding or throws, so a
 * returned binding has no null field.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class PartialOrdersEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LocalizedTextView localizedTextView;

  @NonNull
  public final LocalizedTextView localizedTextView2;

  @NonNull
  public final LocalizedTextView localizedTextView3;

  private PartialOrdersEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull LocalizedTextView localizedTextView, @NonNull LocalizedTextView localizedTextView2,
      @NonNull LocalizedTextView localizedTextView3) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.localizedTextView = localizedTextView;
    this.localizedTextView2 = localizedTextView2;
    this.localizedTextView3 = localizedTextView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets the parent supply layout parameters. The attach
    // step is done by hand below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.partial_orders_empty, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The one-argument inflate passes null together with false, so it
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialOrdersEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the labeled block, id still
    // holds the id of the first view that was not found.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view. For example, if only localizedTextView2 is absent,
      // the image and the first text view are found and the exception names localizedTextView2.
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.localizedTextView;
      LocalizedTextView localizedTextView = ViewBindings.findChildViewById(rootView, id);
      if (localizedTextView == null) {
        break missingId;
      }

      id = R.id.localizedTextView2;
      LocalizedTextView localizedTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (localizedTextView2 == null) {
        break missingId;
      }

      id = R.id.localizedTextView3;
      LocalizedTextView localizedTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (localizedTextView3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PartialOrdersEmptyBinding((ConstraintLayout) rootView, appCompatImageView,
          localizedTextView, localizedTextView2, localizedTextView3);
    }
    // This line runs only after a break. The resource name of the missing id goes into the
    // message, so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
