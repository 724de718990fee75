/*
 * Gives typed access to the eight child views of the unique set item layout: two custom image
 * views, a card, a guideline, an image and three texts. inflate adds the layout's views directly
 * into a caller's parent and then binds against that parent, so the parent becomes the root that
 * getRoot returns. bind resolves each child by id in field order. It returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.SquareImageView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.UniqueSetItemBlurImageView;

import java.util.Objects;

public final class ViewUniqueSetItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareImageView blurIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline40Pecent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final UniqueSetItemBlurImageView setIv;

  @NonNull
  public final TextView setRedLabelTv;

  @NonNull
  public final TextView setTitleTv;

  private ViewUniqueSetItemBinding(@NonNull View rootView, @NonNull SquareImageView blurIv,
      @NonNull CardView cardView, @NonNull Guideline guideline40Pecent, @NonNull ImageView ivImage,
      @NonNull TextView priceTv, @NonNull UniqueSetItemBlurImageView setIv,
      @NonNull TextView setRedLabelTv, @NonNull TextView setTitleTv) {
    this.rootView = rootView;
    this.blurIv = blurIv;
    this.cardView = cardView;
    this.guideline40Pecent = guideline40Pecent;
    this.ivImage = ivImage;
    this.priceTv = priceTv;
    this.setIv = setIv;
    this.setRedLabelTv = setRedLabelTv;
    this.setTitleTv = setTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUniqueSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent; the return value is ignored because bind works on
    // parent.
    inflater.inflate(R.layout.view_unique_set_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUniqueSetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Eight lookups run in field order, and any null breaks to the throw, so later ids are not
    // checked. Example: with blur_iv and card_view present but guideline_40_pecent absent, id
    // holds R.id.guideline_40_pecent when the block exits, and that name appears in the message.
    missingId: {
      id = R.id.blur_iv;
      SquareImageView blurIv = ViewBindings.findChildViewById(rootView, id);
      if (blurIv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline_40_pecent;
      Guideline guideline40Pecent = ViewBindings.findChildViewById(rootView, id);
      if (guideline40Pecent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.set_iv;
      UniqueSetItemBlurImageView setIv = ViewBindings.findChildViewById(rootView, id);
      if (setIv == null) {
        break missingId;
      }

      id = R.id.set_red_label_tv;
      TextView setRedLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (setRedLabelTv == null) {
        break missingId;
      }

      id = R.id.set_title_tv;
      TextView setTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setTitleTv == null) {
        break missingId;
      }

      return new ViewUniqueSetItemBinding(rootView, blurIv, cardView, guideline40Pecent, ivImage,
          priceTv, setIv, setRedLabelTv, setTitleTv);
    }
    // getResourceName maps the id to its full package:type/entry name, which the
    // NullPointerException carries so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
