/*
 * Binds the showroom item layout, whose root is a ConstraintLayout, to typed fields for its map
 * button and three text views. Callers either inflate a fresh copy with one of the inflate
 * overloads, optionally attaching it to a parent, or pass an existing view to bind. In both cases
 * bind finds all four children by id and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class ViewShowroomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedTextView btnShowOnMap;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvShowroomName;

  @NonNull
  public final AppCompatTextView tvShowroomTime;

  private ViewShowroomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedTextView btnShowOnMap, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvShowroomName, @NonNull AppCompatTextView tvShowroomTime) {
    this.rootView = rootView;
    this.btnShowOnMap = btnShowOnMap;
    this.tvAddress = tvAddress;
    this.tvShowroomName = tvShowroomName;
    this.tvShowroomTime = tvShowroomTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowroomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowroomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so parent only supplies layout parameters and the
    // returned view is the new item itself rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_showroom_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the single-argument inflate passes null with false, which skips this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowroomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each missing lookup breaks out to the throw and skips the constructor; lookups stop at the
    // first absent id.
    missingId: {
      id = R.id.btn_show_on_map;
      LocalizedTextView btnShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOnMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_showroom_name;
      AppCompatTextView tvShowroomName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowroomName == null) {
        break missingId;
      }

      id = R.id.tv_showroom_time;
      AppCompatTextView tvShowroomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowroomTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new ViewShowroomItemBinding((ConstraintLayout) rootView, btnShowOnMap, tvAddress,
          tvShowroomName, tvShowroomTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
