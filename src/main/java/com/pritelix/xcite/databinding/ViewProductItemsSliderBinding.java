/*
 * Gives typed access to the seven child views of the product items slider layout, inflated
 * directly into a caller's parent. inflate adds the layout's views into the given parent and then
 * calls bind on that parent, so the parent becomes the binding's root. bind can also be called on
 * its own for a view tree that is already inflated. bind looks up each required child by id and
 * either returns a binding with every field filled or throws, so a returned binding never holds a
 * null view.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.SliderIndicatorView;

import java.util.Objects;

public final class ViewProductItemsSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnCta;

  @NonNull
  public final Guideline guideline60Percent;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SliderIndicatorView sliderIndicator;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ViewProductItemsSliderBinding(@NonNull View rootView, @NonNull AppCompatButton btnCta,
      @NonNull Guideline guideline60Percent, @NonNull ImageView ivBackground,
      @NonNull RecyclerView recyclerview, @NonNull SliderIndicatorView sliderIndicator,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.guideline60Percent = guideline60Percent;
    this.ivBackground = ivBackground;
    this.recyclerview = recyclerview;
    this.sliderIndicator = sliderIndicator;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductItemsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it and it is searched
    // afterwards; a null parent fails here with the message "parent" rather than later.
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored: with a non-null parent the inflated views are attached to it,
    // which is why bind is given parent.
    inflater.inflate(R.layout.view_product_items_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductItemsSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every failed lookup jumps past the constructor to the throw below, and lookups run in field
    // order, so only the first missing id is reported. Example: if btn_cta is found but
    // guideline_60_percent is not, id still holds R.id.guideline_60_percent when the block exits.
    missingId: {
      id = R.id.btn_cta;
      AppCompatButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.guideline_60_percent;
      Guideline guideline60Percent = ViewBindings.findChildViewById(rootView, id);
      if (guideline60Percent == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.slider_indicator;
      SliderIndicatorView sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewProductItemsSliderBinding(rootView, btnCta, guideline60Percent, ivBackground,
          recyclerview, sliderIndicator, tvTag, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/guideline_60_percent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
