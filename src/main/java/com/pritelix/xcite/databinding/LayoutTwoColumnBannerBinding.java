/*
 * Exposes the two-column banner layout, a ConstraintLayout root with a LinearLayout block, an
 * ImageView and three TextViews (heading, content, cta). inflate creates the tree from the layout
 * resource and hands its root to bind, which resolves the five children in a fixed order. The
 * binding is built only when all five are found; the first absent one raises a
 * NullPointerException whose message holds its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class LayoutTwoColumnBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerBlock;

  @NonNull
  public final TextView bannerContent;

  @NonNull
  public final TextView bannerCta;

  @NonNull
  public final TextView bannerHeading;

  @NonNull
  public final ImageView bannerImg;

  /**
   * Private, so that only bind can create an instance, and only after all five lookups succeed;
   * this backs the non-null annotations on the fields.
   */
  private LayoutTwoColumnBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerBlock, @NonNull TextView bannerContent,
      @NonNull TextView bannerCta, @NonNull TextView bannerHeading, @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerBlock = bannerBlock;
    this.bannerContent = bannerContent;
    this.bannerCta = bannerCta;
    this.bannerHeading = bannerHeading;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoColumnBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoColumnBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_two_column_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoColumnBannerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookup order is banner_block, banner_content, banner_cta, banner_heading, banner_img. If
      // banner_cta and banner_img are both absent, the message names banner_cta, because the block
      // is left at the first failure.
      id = R.id.banner_block;
      LinearLayout bannerBlock = ViewBindings.findChildViewById(rootView, id);
      if (bannerBlock == null) {
        break missingId;
      }

      id = R.id.banner_content;
      TextView bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.banner_cta;
      TextView bannerCta = ViewBindings.findChildViewById(rootView, id);
      if (bannerCta == null) {
        break missingId;
      }

      id = R.id.banner_heading;
      TextView bannerHeading = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeading == null) {
        break missingId;
      }

      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      return new LayoutTwoColumnBannerBinding((ConstraintLayout) rootView, bannerBlock,
          bannerContent, bannerCta, bannerHeading, bannerImg);
    }
    // id holds whichever lookup ran last, which is the failing one, since every failure breaks at
    // once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
