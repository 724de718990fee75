/*
 * Binds a product card layout of twelve child views: a CardView, a favorite CheckBox, a tag
 * FlowLayout, the ivARIcon image, a price LinearLayout, a stock-out sub-layout, a
 * ScalableImageView, a countdown timer view and four TextViews. inflate puts the layout's views
 * directly into the supplied parent and binds that parent as the root. bind looks each view up in
 * a fixed order and throws on the first one absent. The stock-out part is held as its own
 * PartialViewStockOutBinding, built from the view found under layout_stock_out, so its children
 * are reached through layoutStockOut rather than directly.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ScalableImageView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.flash_deal.FlashDealCountDownProgressView;

import java.util.Objects;

public final class ViewProductItemCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkboxFavorite;

  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final ImageView ivARIcon;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * A nested binding rather than a View. The included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final PartialViewStockOutBinding layoutStockOut;

  @NonNull
  public final ScalableImageView scalableImageView;

  @NonNull
  public final FlashDealCountDownProgressView timer;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrevPrice;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvProductName;

  private ViewProductItemCardBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkboxFavorite, @NonNull FlowLayout flowLayoutTags,
      @NonNull ImageView ivARIcon, @NonNull LinearLayout layoutPrice,
      @NonNull PartialViewStockOutBinding layoutStockOut, @NonNull ScalableImageView scalableImageView,
      @NonNull FlashDealCountDownProgressView timer, @NonNull TextView tvDiscount,
      @NonNull TextView tvPrevPrice, @NonNull TextView tvPriceAfter,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkboxFavorite = checkboxFavorite;
    this.flowLayoutTags = flowLayoutTags;
    this.ivARIcon = ivARIcon;
    this.layoutPrice = layoutPrice;
    this.layoutStockOut = layoutStockOut;
    this.scalableImageView = scalableImageView;
    this.timer = timer;
    this.tvDiscount = tvDiscount;
    this.tvPrevPrice = tvPrevPrice;
    this.tvPriceAfter = tvPriceAfter;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException("parent") before inflating, because the views are
    // attached into it.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root attaches the card's views to parent, so bind(parent) finds
    // them as descendants of parent.
    inflater.inflate(R.layout.view_product_item_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductItemCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first absent view.
    // The order here decides which id is reported when several are missing.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkbox_favorite;
      CheckBox checkboxFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFavorite == null) {
        break missingId;
      }

      id = R.id.flow_layout_tags;
      FlowLayout flowLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutTags == null) {
        break missingId;
      }

      id = R.id.iv_AR_icon;
      ImageView ivARIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivARIcon == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_stock_out;
      // Fetched as a plain View because only its presence is checked here. Its typed contents are
      // bound in the next step.
      View layoutStockOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockOut == null) {
        break missingId;
      }
      // The found view is handed to PartialViewStockOutBinding.bind as that binding's root. This
      // runs before the remaining eight lookups continue.
      PartialViewStockOutBinding binding_layoutStockOut = PartialViewStockOutBinding.bind(layoutStockOut);

      id = R.id.scalable_image_view;
      ScalableImageView scalableImageView = ViewBindings.findChildViewById(rootView, id);
      if (scalableImageView == null) {
        break missingId;
      }

      id = R.id.timer;
      FlashDealCountDownProgressView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_prev_price;
      TextView tvPrevPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_after;
      TextView tvPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfter == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // binding_layoutStockOut, not the raw view, is passed, so the field holds the nested
      // binding. rootView is kept as the root without a cast.
      return new ViewProductItemCardBinding(rootView, cardView, checkboxFavorite, flowLayoutTags,
          ivARIcon, layoutPrice, binding_layoutStockOut, scalableImageView, timer, tvDiscount,
          tvPrevPrice, tvPriceAfter, tvProductName);
    }
    // Maps the failing id to its resource name and throws NullPointerException with it. For
    // example, if the timer view is absent, the message names R.id.timer's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
