/*
 * Wraps the product-listing-page layout under a ConstraintLayout root and exposes nine required
 * child views, among them a progress bar, a recycler view and several text and container views.
 * The inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * then call bind. bind resolves every ID in a fixed order and builds the binding only if all nine
 * are present. Otherwise it throws a NullPointerException carrying the first missing ID's resource
 * name.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class FragmentPlpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gist2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout plpRoot;

  @NonNull
  public final RecyclerView recyclerViewPlp;

  @NonNull
  public final LinearLayout resultBottomContainer;

  @NonNull
  public final TextView searchFilterSort;

  @NonNull
  public final TextView searchGist;

  @NonNull
  public final TextView searchResultHeading;

  @NonNull
  public final LinearLayout topReviewBar;

  /**
   * This is the only way to build the binding, and it is reached only from bind once all nine
   * views are found. That keeps every field non-null for the binding's whole life.
   */
  private FragmentPlpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gist2,
      @NonNull ProgressBar loading, @NonNull LinearLayout plpRoot,
      @NonNull RecyclerView recyclerViewPlp, @NonNull LinearLayout resultBottomContainer,
      @NonNull TextView searchFilterSort, @NonNull TextView searchGist,
      @NonNull TextView searchResultHeading, @NonNull LinearLayout topReviewBar) {
    this.rootView = rootView;
    this.gist2 = gist2;
    this.loading = loading;
    this.plpRoot = plpRoot;
    this.recyclerViewPlp = recyclerViewPlp;
    this.resultBottomContainer = resultBottomContainer;
    this.searchFilterSort = searchFilterSort;
    this.searchGist = searchGist;
    this.searchResultHeading = searchResultHeading;
    this.topReviewBar = topReviewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent, so the caller must attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here. When attachToParent is true, the root is added to parent
    // by hand on the next lines, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlpBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup leaves id set to the ID it was checking and jumps past the return to the
    // throw. For example, if recycler_viewPlp is absent, id is R.id.recycler_viewPlp and none of
    // the five later lookups run.
    missingId: {
      id = R.id.gist2;
      TextView gist2 = ViewBindings.findChildViewById(rootView, id);
      if (gist2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.plpRoot;
      LinearLayout plpRoot = ViewBindings.findChildViewById(rootView, id);
      if (plpRoot == null) {
        break missingId;
      }

      id = R.id.recycler_viewPlp;
      RecyclerView recyclerViewPlp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlp == null) {
        break missingId;
      }

      id = R.id.result_bottom_container;
      LinearLayout resultBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultBottomContainer == null) {
        break missingId;
      }

      id = R.id.search_filter_sort;
      TextView searchFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterSort == null) {
        break missingId;
      }

      id = R.id.search_gist;
      TextView searchGist = ViewBindings.findChildViewById(rootView, id);
      if (searchGist == null) {
        break missingId;
      }

      id = R.id.search_result_heading;
      TextView searchResultHeading = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHeading == null) {
        break missingId;
      }

      id = R.id.top_reviewBar;
      LinearLayout topReviewBar = ViewBindings.findChildViewById(rootView, id);
      if (topReviewBar == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout; a different root
      // throws a ClassCastException.
      return new FragmentPlpBinding((ConstraintLayout) rootView, gist2, loading, plpRoot,
          recyclerViewPlp, resultBottomContainer, searchFilterSort, searchGist, searchResultHeading,
          topReviewBar);
    }
    // Reached only when a lookup failed. The resource name of that ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
