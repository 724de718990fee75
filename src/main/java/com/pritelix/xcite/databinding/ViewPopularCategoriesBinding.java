/*
 * Binds a RecyclerView and two title TextViews, inflated directly into a given parent that becomes
 * the binding's root. bind checks the recycler first, then titleTv, then xciteTitleTv, and throws
 * NullPointerException naming the first one absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

import java.util.Objects;

public final class ViewPopularCategoriesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView popularCategoriesRecycler;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView xciteTitleTv;

  private ViewPopularCategoriesBinding(@NonNull View rootView,
      @NonNull RecyclerView popularCategoriesRecycler, @NonNull TextView titleTv,
      @NonNull TextView xciteTitleTv) {
    this.rootView = rootView;
    this.popularCategoriesRecycler = popularCategoriesRecycler;
    this.titleTv = titleTv;
    this.xciteTitleTv = xciteTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException("parent") immediately, since the layout has to be
    // attached into it.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches to the non-null parent, so the views are already children of parent
    // when it is bound next.
    inflater.inflate(R.layout.view_popular_categories, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPopularCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. If the recycler is missing, the titles are never looked up
    // and the recycler's id is the one reported.
    missingId: {
      id = R.id.popular_categories_recycler;
      RecyclerView popularCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popularCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.xcite_title_tv;
      TextView xciteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (xciteTitleTv == null) {
        break missingId;
      }

      // Only reached once all three views were found. rootView is kept as given and is not cast.
      return new ViewPopularCategoriesBinding(rootView, popularCategoriesRecycler, titleTv,
          xciteTitleTv);
    }
    // The numeric id is mapped to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
