/*
 * Binds the view_active_order_card layout, whose views are inflated straight into a parent
 * supplied by the caller instead of into a standalone root. inflate therefore always attaches to
 * that parent and then binds the parent itself. As a result, getRoot returns the parent, and the
 * six required children are found beneath it. bind throws a NullPointerException naming the first
 * required id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

import java.util.Objects;

public final class ViewActiveOrderCardBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnTrackOrder;

  /**
   * The Guideline is required too, so a layout without it fails to bind even though a guideline
   * draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivOrderBackground;

  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTitle;

  private ViewActiveOrderCardBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnTrackOrder, @NonNull Guideline guideline,
      @NonNull ImageView ivOrderBackground, @NonNull ImageView ivOrderIcon,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.btnTrackOrder = btnTrackOrder;
    this.guideline = guideline;
    this.ivOrderBackground = ivOrderBackground;
    this.ivOrderIcon = ivOrderIcon;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views need a container to be added
   * to.
   */
  @NonNull
  public static ViewActiveOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a NullPointerException with message "parent" before any inflation
    // starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    inflater.inflate(R.layout.view_active_order_card, parent);
    // The parent is bound, not the inflate result, because the lookups search beneath the given
    // view and the parent now holds the card's views. If the parent already contained views with
    // the same ids, findChildViewById returns the first match in child order.
    return bind(parent);
  }

  /**
   * Takes a plain View with no cast, so any container holding the card's children can be bound.
   */
  @NonNull
  public static ViewActiveOrderCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // btn_track_order is checked first, so it is the id reported when several are missing.
      id = R.id.btn_track_order;
      AppCompatButton btnTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackOrder == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_order_background;
      ImageView ivOrderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBackground == null) {
        break missingId;
      }

      id = R.id.iv_order_icon;
      ImageView ivOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // rootView is passed through unchanged; through inflate it is the parent container.
      return new ViewActiveOrderCardBinding(rootView, btnTrackOrder, guideline, ivOrderBackground,
          ivOrderIcon, tvOrderStatus, tvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
