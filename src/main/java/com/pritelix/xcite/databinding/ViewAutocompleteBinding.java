/*
 * Binds the view_autocomplete layout, made up of an AppCompatEditText, two ImageViews, a CardView,
 * a plain View, a RecyclerView and a LinearLayoutExpandable. As with the active order card, its
 * views are inflated directly into a required parent, and that parent becomes the binding's root.
 * bind checks seven ids in a fixed order and throws a NullPointerException with the resource name
 * of the first one absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.utlis.LinearLayoutExpandable;

import java.util.Objects;

public final class ViewAutocompleteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * bind only requires a view with this id. A view of another type under the same id throws a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayoutExpandable expandableLayout;

  @NonNull
  public final CardView mtContainer;

  @NonNull
  public final ImageView search;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the binding.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final RecyclerView suggestionsRecycler;

  private ViewAutocompleteBinding(@NonNull View rootView, @NonNull ImageView clear,
      @NonNull AppCompatEditText etSearch, @NonNull LinearLayoutExpandable expandableLayout,
      @NonNull CardView mtContainer, @NonNull ImageView search, @NonNull View shadow,
      @NonNull RecyclerView suggestionsRecycler) {
    this.rootView = rootView;
    this.clear = clear;
    this.etSearch = etSearch;
    this.expandableLayout = expandableLayout;
    this.mtContainer = mtContainer;
    this.search = search;
    this.shadow = shadow;
    this.suggestionsRecycler = suggestionsRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory, since the inflated views go straight into it and it is then used as the
   * root.
   */
  @NonNull
  public static ViewAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" instead of failing later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the content to parent.
    inflater.inflate(R.layout.view_autocomplete, parent);
    // The parent, which now contains the views, is the tree that bind searches.
    return bind(parent);
  }

  /**
   * The root is never cast, so the only failures are missing ids or children of an unexpected
   * type.
   */
  @NonNull
  public static ViewAutocompleteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // clear is looked up first, so it is the id reported when several are absent.
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      LinearLayoutExpandable expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.mt_container;
      CardView mtContainer = ViewBindings.findChildViewById(rootView, id);
      if (mtContainer == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.suggestions_recycler;
      RecyclerView suggestionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecycler == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView is whatever view was passed in.
      return new ViewAutocompleteBinding(rootView, clear, etSearch, expandableLayout, mtContainer,
          search, shadow, suggestionsRecycler);
    }
    // id still holds the failed lookup's resource id, which is turned into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
