/*
 * Holds the two RecyclerViews of the example layout under a ConstraintLayout root, using plain
 * view binding with no observers or rebinding. inflate builds the view tree and passes it to bind,
 * which looks up each required child by id in a fixed order and either constructs the holder or
 * throws an exception naming the first id it could not find.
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

public final class ExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView facetList;

  @NonNull
  public final RecyclerView recyclerViewPlp;

  private ExampleBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView facetList,
      @NonNull RecyclerView recyclerViewPlp) {
    this.rootView = rootView;
    this.facetList = facetList;
    this.recyclerViewPlp = recyclerViewPlp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // keeping the root as the returned view; attaching is then done by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the id that failed; for
    // example, if facetList is found but recycler_viewPlp is not, the error names
    // recycler_viewPlp.
    missingId: {
      id = R.id.facetList;
      RecyclerView facetList = ViewBindings.findChildViewById(rootView, id);
      if (facetList == null) {
        break missingId;
      }

      id = R.id.recycler_viewPlp;
      RecyclerView recyclerViewPlp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ExampleBinding((ConstraintLayout) rootView, facetList, recyclerViewPlp);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
