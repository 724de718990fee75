/*
 * Holds final, typed references to the views of the user-screen layout for direct use by callers.
 * The inflate overloads inflate fragment_user and pass the root to bind, which can also be called
 * on an existing root. bind resolves each id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find; otherwise it builds the object through the private
 * constructor.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView countryLanguage;

  @NonNull
  public final ImageView ivForwardArrow;

  /**
   * Typed only as View, so any view class under other_view is accepted and callers get only View
   * methods.
   */
  @NonNull
  public final View otherView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton signOut;

  @NonNull
  public final RelativeLayout signOutLayout;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final TextView userOrders;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentUserBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView countryLanguage, @NonNull ImageView ivForwardArrow,
      @NonNull View otherView, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAccount, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton signOut, @NonNull RelativeLayout signOutLayout,
      @NonNull TextView userAccount, @NonNull TextView userOrders) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.countryLanguage = countryLanguage;
    this.ivForwardArrow = ivForwardArrow;
    this.otherView = otherView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rlAccount = rlAccount;
    this.scrollView = scrollView;
    this.signOut = signOut;
    this.signOutLayout = signOutLayout;
    this.userAccount = userAccount;
    this.userOrders = userOrders;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; attaching is then
    // done by hand with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast in the final constructor call throws
   * ClassCastException after every lookup succeeds.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If every lookup up to scroll_view succeeds but signOut is missing, id holds R.id.signOut
    // when the block exits and the later lookups are skipped.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.country_language;
      TextView countryLanguage = ViewBindings.findChildViewById(rootView, id);
      if (countryLanguage == null) {
        break missingId;
      }

      id = R.id.iv_forward_arrow;
      ImageView ivForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrow == null) {
        break missingId;
      }

      id = R.id.other_view;
      // Because the target type is plain View, this step can fail only by returning null, never by
      // a cast.
      View otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signOut;
      MaterialButton signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.signOutLayout;
      RelativeLayout signOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOutLayout == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_orders;
      TextView userOrders = ViewBindings.findChildViewById(rootView, id);
      if (userOrders == null) {
        break missingId;
      }

      // Reached only after all 12 lookups return non-null.
      return new FragmentUserBinding((CoordinatorLayout) rootView, appVersion, countryLanguage,
          ivForwardArrow, otherView, progress, recyclerView, rlAccount, scrollView, signOut,
          signOutLayout, userAccount, userOrders);
    }
    // getResourceName gives the id's name so the exception message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
