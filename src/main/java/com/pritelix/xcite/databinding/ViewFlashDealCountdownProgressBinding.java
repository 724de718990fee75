/*
 * Gives typed access to the flash-deal countdown progress layout: an icon, a linear countdown
 * timer view, a progress bar and a localized label. `inflate` puts the layout's views straight
 * into the supplied parent and then binds against that parent, so the parent is the binding's
 * root. `bind` requires all four ids and returns a complete binding; otherwise it throws naming
 * the first id it could not find.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.countdown_timer.LinearCountDownTimerView;

import java.util.Objects;

/**
 * A view binding class for the view_flash_deal_countdown_progress.xml
 */
public final class ViewFlashDealCountdownProgressBinding implements ViewBinding {
  /**
   * The view that all lookups were made under; after `inflate` it is the caller's parent.
   */
  private final View rootView;

  public final ImageView ivFlashDealsIcon;

  public final LinearCountDownTimerView linearCountdownView;

  public final ProgressBar progressBar;

  public final LocalizedTextView tvFlashDealEndIn;

  private ViewFlashDealCountdownProgressBinding(View rootView,
      ImageView ivFlashDealsIcon, LinearCountDownTimerView linearCountdownView,
      ProgressBar progressBar, LocalizedTextView tvFlashDealEndIn) {
    this.rootView = rootView;
    this.ivFlashDealsIcon = ivFlashDealsIcon;
    this.linearCountdownView = linearCountdownView;
    this.progressBar = progressBar;
    this.tvFlashDealEndIn = tvFlashDealEndIn;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the views are inflated directly into it and the parent is
   * then used as the root for `bind`.
   */
  public static ViewFlashDealCountdownProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_flash_deal_countdown_progress, parent);
    return bind(parent);
  }

  public static ViewFlashDealCountdownProgressBinding bind(View rootView) {
    // Remembers the id of the lookup in progress so the failure path can report it.
    int id;
    // Each lookup stores its id before searching and breaks on null. For example, if
    // `progress_bar` is absent, `tv_flash_deal_end_in` is never searched and the message names
    // `progress_bar`.
    missingId: {
      id = R.id.iv_flash_deals_icon;
      ImageView ivFlashDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashDealsIcon == null) {
        break missingId;
      }

      id = R.id.linear_countdown_view;
      LinearCountDownTimerView linearCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (linearCountdownView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_flash_deal_end_in;
      LocalizedTextView tvFlashDealEndIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashDealEndIn == null) {
        break missingId;
      }

      return new ViewFlashDealCountdownProgressBinding(rootView, ivFlashDealsIcon, linearCountdownView, progressBar, tvFlashDealEndIn);
    }
    // Resolves the numeric id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
