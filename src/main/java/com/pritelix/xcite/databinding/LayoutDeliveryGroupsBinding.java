/*
 * Binds the layout_delivery_groups layout, whose RelativeLayout root holds a separator, a group
 * container, two RecyclerViews, a NestedScrollView and two LocalizedTextViews. Either inflate
 * overload builds the tree and sends it to bind. bind resolves all seven children in a fixed order
 * and passes them to the private constructor. It throws, naming the first one it cannot find, so a
 * returned binding never holds a null view.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class LayoutDeliveryGroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries delivery_layout1_sep passes the lookup.
   */
  @NonNull
  public final View deliveryLayout1Sep;

  @NonNull
  public final LinearLayout llDeliveryGroup;

  @NonNull
  public final RecyclerView rvCheckoutItems;

  @NonNull
  public final RecyclerView rvDeliveryOptions;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * LocalizedTextView comes from the app's own UI package; bind requires the view under this id to
   * be that class.
   */
  @NonNull
  public final LocalizedTextView tvDeliveryGroupTitle;

  @NonNull
  public final LocalizedTextView tvShowItems;

  /**
   * Private; bind is the only caller, and only after all seven lookups succeed.
   */
  private LayoutDeliveryGroupsBinding(@NonNull RelativeLayout rootView,
      @NonNull View deliveryLayout1Sep, @NonNull LinearLayout llDeliveryGroup,
      @NonNull RecyclerView rvCheckoutItems, @NonNull RecyclerView rvDeliveryOptions,
      @NonNull NestedScrollView scrollView, @NonNull LocalizedTextView tvDeliveryGroupTitle,
      @NonNull LocalizedTextView tvShowItems) {
    this.rootView = rootView;
    this.deliveryLayout1Sep = deliveryLayout1Sep;
    this.llDeliveryGroup = llDeliveryGroup;
    this.rvCheckoutItems = rvCheckoutItems;
    this.rvDeliveryOptions = rvDeliveryOptions;
    this.scrollView = scrollView;
    this.tvDeliveryGroupTitle = tvDeliveryGroupTitle;
    this.tvShowItems = tvShowItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the caller places the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the inflater never attaches, so the result is always
    // this layout's RelativeLayout.
    View root = inflater.inflate(R.layout.layout_delivery_groups, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryGroupsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.delivery_layout1_sep;
      // Order of lookups sets which id is reported: if both the separator and rvCheckoutItems are
      // absent, delivery_layout1_sep is named.
      View deliveryLayout1Sep = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout1Sep == null) {
        break missingId;
      }

      id = R.id.llDeliveryGroup;
      LinearLayout llDeliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryGroup == null) {
        break missingId;
      }

      id = R.id.rvCheckoutItems;
      RecyclerView rvCheckoutItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutItems == null) {
        break missingId;
      }

      id = R.id.rvDeliveryOptions;
      RecyclerView rvDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The view under R.id.scrollView must be a NestedScrollView; any other class throws
      // ClassCastException at this assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDeliveryGroupTitle;
      LocalizedTextView tvDeliveryGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvShowItems;
      LocalizedTextView tvShowItems = ViewBindings.findChildViewById(rootView, id);
      if (tvShowItems == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child lookup passes, so a missing child is
      // reported before a wrong root type.
      return new LayoutDeliveryGroupsBinding((RelativeLayout) rootView, deliveryLayout1Sep,
          llDeliveryGroup, rvCheckoutItems, rvDeliveryOptions, scrollView, tvDeliveryGroupTitle,
          tvShowItems);
    }
    // id holds the id of the failed lookup, turned into a package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
