/*
 * Binds the bundle product card layout to eleven required views, one of which, layoutStockOut, is
 * an included layout exposed as its own nested binding. inflate attaches the layout into a
 * non-null parent and binds against that parent. bind looks up every view under the root in
 * declaration order, builds the nested stock-out binding, and then passes all results to the
 * private constructor. If any lookup fails, it throws a NullPointerException that carries the
 * resource name of the first missing id.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ScrollingPagerIndicator.ScrollingPagerIndicator;

import java.util.Objects;

public final class ViewBundleProductItemCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox checkboxFavorite;

  @NonNull
  public final FlowLayout flowLayoutTags;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutPrice;

  /**
   * Holds a nested binding rather than a View, so the stock-out views are reached through this
   * object's own fields. Its root is the included view found under R.id.layout_stock_out.
   */
  @NonNull
  public final PartialViewStockOutBinding layoutStockOut;

  @NonNull
  public final RecyclerView productImagesRecycler;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPrevPrice;

  @NonNull
  public final AppCompatTextView tvPriceAfter;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private: only bind builds instances, and only after every lookup has returned non-null, so no
   * field of a constructed binding is null.
   */
  private ViewBundleProductItemCardBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull AppCompatCheckBox checkboxFavorite, @NonNull FlowLayout flowLayoutTags,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ConstraintLayout layoutPrice,
      @NonNull PartialViewStockOutBinding layoutStockOut,
      @NonNull RecyclerView productImagesRecycler, @NonNull TextView tvDiscount,
      @NonNull AppCompatTextView tvPrevPrice, @NonNull AppCompatTextView tvPriceAfter,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkboxFavorite = checkboxFavorite;
    this.flowLayoutTags = flowLayoutTags;
    this.indicator = indicator;
    this.layoutPrice = layoutPrice;
    this.layoutStockOut = layoutStockOut;
    this.productImagesRecycler = productImagesRecycler;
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
  public static ViewBundleProductItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the views are attached into it and then searched for
    // inside it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_bundle_product_item_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBundleProductItemCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step sets id before searching, so a break leaves id naming the view just found missing.
    // Checks run in declaration order; if both checkbox_favorite and tv_discount are missing, the
    // message names checkbox_favorite.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkbox_favorite;
      AppCompatCheckBox checkboxFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFavorite == null) {
        break missingId;
      }

      id = R.id.flow_layout_tags;
      FlowLayout flowLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutTags == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_stock_out;
      // The include is found as a plain View first, and only after the null check is it handed to
      // the nested binding's bind.
      View layoutStockOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockOut == null) {
        break missingId;
      }
      // Anything thrown by the nested bind is not caught here and leaves this method as is; the
      // id-based message below is not used for it.
      PartialViewStockOutBinding binding_layoutStockOut = PartialViewStockOutBinding.bind(layoutStockOut);

      id = R.id.product_images_recycler;
      RecyclerView productImagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productImagesRecycler == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_prev_price;
      AppCompatTextView tvPrevPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_after;
      AppCompatTextView tvPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfter == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. tvDiscount and tvProductName
      // share a type, as do tvPrevPrice and tvPriceAfter, so swapping either pair would compile
      // but wire the wrong views.
      return new ViewBundleProductItemCardBinding(rootView, cardView, checkboxFavorite,
          flowLayoutTags, indicator, layoutPrice, binding_layoutStockOut, productImagesRecycler,
          tvDiscount, tvPrevPrice, tvPriceAfter, tvProductName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
