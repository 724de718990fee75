/*
 * Wraps the order-history layout and exposes its nine required child views as final fields, with a
 * RelativeLayout as the root. Both inflate overloads end in bind, which looks up each view by ID
 * in a fixed order. On the first view that is missing, bind throws a NullPointerException naming
 * that ID's resource name; otherwise it calls the private constructor once. Callers pass getRoot
 * to the fragment or parent that displays the layout.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartShopping;

  @NonNull
  public final LinearLayout emptyOrderHistory;

  @NonNull
  public final TextView emptyOrdersTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SearchView ohSearchView;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView orderHistoryTitle;

  @NonNull
  public final RecyclerView recyclerViewParent;

  @NonNull
  public final TextView topMessage;

  private FragmentOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartShopping, @NonNull LinearLayout emptyOrderHistory,
      @NonNull TextView emptyOrdersTitle, @NonNull ProgressBar loading,
      @NonNull SearchView ohSearchView, @NonNull TextView or, @NonNull TextView orderHistoryTitle,
      @NonNull RecyclerView recyclerViewParent, @NonNull TextView topMessage) {
    this.rootView = rootView;
    this.btnStartShopping = btnStartShopping;
    this.emptyOrderHistory = emptyOrderHistory;
    this.emptyOrdersTitle = emptyOrdersTitle;
    this.loading = loading;
    this.ohSearchView = ohSearchView;
    this.or = or;
    this.orderHistoryTitle = orderHistoryTitle;
    this.recyclerViewParent = recyclerViewParent;
    this.topMessage = topMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no parent layout params are applied to the root during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true, then added
    // by hand. The parent still supplies layout params. A true attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed,
    // and the remaining lookups are skipped. For example, a missing loading view leaves id equal
    // to R.id.loading, and the code after the block reports that name.
    missingId: {
      id = R.id.btn_start_shopping;
      Button btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.empty_order_history;
      LinearLayout emptyOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderHistory == null) {
        break missingId;
      }

      id = R.id.empty_orders_title;
      TextView emptyOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrdersTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.oh_searchView;
      SearchView ohSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ohSearchView == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.order_history_title;
      TextView orderHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_parent;
      RecyclerView recyclerViewParent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParent == null) {
        break missingId;
      }

      id = R.id.top_message;
      TextView topMessage = ViewBindings.findChildViewById(rootView, id);
      if (topMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentOrderHistoryBinding((RelativeLayout) rootView, btnStartShopping,
          emptyOrderHistory, emptyOrdersTitle, loading, ohSearchView, or, orderHistoryTitle,
          recyclerViewParent, topMessage);
    }
    // Only reached through a break. The resource name of the failed ID becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
