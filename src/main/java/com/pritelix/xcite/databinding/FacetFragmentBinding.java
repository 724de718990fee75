/*
 * Binds the facet_fragment layout, a ConstraintLayout holding a facet RecyclerView and a Toolbar.
 * inflate creates the tree from the layout and hands it to bind, which looks up both children by
 * id and returns the holder, or throws a NullPointerException naming the first id that is absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class FacetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView facetList;

  @NonNull
  public final Toolbar toolbar;

  private FacetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView facetList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.facetList = facetList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; the attach step is done separately by
    // addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.facet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view; for example, a
    // tree that has facetList but no toolbar yields a message naming the toolbar id.
    missingId: {
      id = R.id.facetList;
      RecyclerView facetList = ViewBindings.findChildViewById(rootView, id);
      if (facetList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FacetFragmentBinding((ConstraintLayout) rootView, facetList, toolbar);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
