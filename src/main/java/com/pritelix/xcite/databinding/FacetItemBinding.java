/*
 * Binds the facet_item layout, a LinearLayoutCompat root with two TextViews, looked up by their
 * facetCount and facetName ids. inflate creates the tree and passes it to bind, which checks the
 * two ids in that order and either returns the holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class FacetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView facetCount;

  @NonNull
  public final TextView facetName;

  private FacetItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView facetCount,
      @NonNull TextView facetName) {
    this.rootView = rootView;
    this.facetCount = facetCount;
    this.facetName = facetName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FacetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; addView
    // attaches it afterwards, so a null parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.facet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacetItemBinding bind(@NonNull View rootView) {
    int id;
    // A break carries out the id last assigned, so if facetCount is found and facetName is not,
    // the message names facetName.
    missingId: {
      id = R.id.facetCount;
      TextView facetCount = ViewBindings.findChildViewById(rootView, id);
      if (facetCount == null) {
        break missingId;
      }

      id = R.id.facetName;
      TextView facetName = ViewBindings.findChildViewById(rootView, id);
      if (facetName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new FacetItemBinding((LinearLayoutCompat) rootView, facetCount, facetName);
    }
    // getResourceName gives the readable resource name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
