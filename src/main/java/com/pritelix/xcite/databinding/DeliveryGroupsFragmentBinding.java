/*
 * Binds the delivery groups screen: a RelativeLayout root holding a pay button, a title, a scroll
 * view and a RecyclerView of delivery groups. The inflate overloads build the tree and pass it to
 * bind, which resolves the four children in order. It throws naming the first absent ID, so a
 * binding is only returned once every field is non-null.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class DeliveryGroupsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RecyclerView rvDeliveryGroups;

  @NonNull
  public final NestedScrollView scrollView;

  private DeliveryGroupsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull TextView mainTitle, @NonNull RecyclerView rvDeliveryGroups,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.mainTitle = mainTitle;
    this.rvDeliveryGroups = rvDeliveryGroups;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params come from the parent while root stays the
    // screen's own top view. Attaching is left to addView.
    View root = inflater.inflate(R.layout.delivery_groups_fragment, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryGroupsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a break carries it to the error below.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // Like the other children, this is searched for below the root rather than in a fixed
      // position, so it may sit at any depth under the root.
      id = R.id.rvDeliveryGroups;
      RecyclerView rvDeliveryGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryGroups == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new DeliveryGroupsFragmentBinding((RelativeLayout) rootView, btnPay, mainTitle,
          rvDeliveryGroups, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
