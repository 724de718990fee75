/*
 * Binds the text row layout, a ConstraintLayout root containing one RecyclerView exposed as
 * textRowRecyclerView. inflate builds the tree from the layout resource and defers to bind. bind
 * returns a binding when that RecyclerView is found and otherwise throws a NullPointerException
 * naming its ID.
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

public final class LayoutTextRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView textRowRecyclerView;

  private LayoutTextRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView textRowRecyclerView) {
    this.rootView = rootView;
    this.textRowRecyclerView = textRowRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextRowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextRowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching, when requested, is done by addView. This
    // way bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_text_row_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextRowComponentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // With a single required child, text_row_recycler_view is the only ID this method can report
      // as missing.
      id = R.id.text_row_recycler_view;
      RecyclerView textRowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textRowRecyclerView == null) {
        break missingId;
      }

      return new LayoutTextRowComponentBinding((ConstraintLayout) rootView, textRowRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
