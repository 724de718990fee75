/*
 * Binds the warranty_plan_feature_item layout to a holder that exposes its icon, inner container
 * and feature text. inflate creates the view tree without attaching it, adds it to the parent when
 * asked, then passes it to bind. bind looks up the three children in a fixed order and builds the
 * holder only when all of them are present.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class WarrantyPlanFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final LinearLayout parentAll;

  @NonNull
  public final TextView tvFeature;

  private WarrantyPlanFeatureItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featureIcon, @NonNull LinearLayout parentAll,
      @NonNull TextView tvFeature) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.parentAll = parentAll;
    this.tvFeature = tvFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyPlanFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarrantyPlanFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warranty_plan_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyPlanFeatureItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id on
    // the first child not found. For example, if featureIcon exists but parent_all does not, the
    // message names parent_all and tvFeature is never searched.
    missingId: {
      id = R.id.featureIcon;
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.parent_all;
      LinearLayout parentAll = ViewBindings.findChildViewById(rootView, id);
      if (parentAll == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      return new WarrantyPlanFeatureItemBinding((LinearLayout) rootView, featureIcon, parentAll,
          tvFeature);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
