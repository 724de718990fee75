/*
 * Binds a layout that is inflated straight into a caller's container instead of into a root of its
 * own, then finds the card, icon and title beneath that container. inflate requires the parent,
 * adds the layout's views to it and binds the parent itself. getRoot therefore returns the
 * container, not a view from this layout. bind can also be applied to a container that already
 * holds these views.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritelix.xcite.R;

public final class ItemProfileDashboardHighlightedBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container the views were bound from.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProfileDashboardHighlightedBinding(@NonNull View rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDashboardHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation, so a null parent fails here with the message
    // parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so calling this twice on one
    // parent adds the views a second time.
    inflater.inflate(R.layout.item_profile_dashboard_highlighted, parent);
    // Binds the parent rather than the inflate result, because the views to look up now sit inside
    // the parent.
    return bind(parent);
  }

  @NonNull
  public static ItemProfileDashboardHighlightedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The card is found by id here, unlike layouts whose root is the card, because the root is
      // the caller's container.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProfileDashboardHighlightedBinding(rootView, cardView, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
