/*
 * Exposes the wishlist screen's views and a nullable WishListViewModel, on top of the data-binding
 * base class; two of the views are included layouts with their own bindings. The inflate and bind
 * factories substitute the default binding component and pass activity_wishlist to
 * ViewDataBinding. ViewDataBinding returns the concrete subclass, which fills these fields and
 * implements setViewModel. A caller obtains the binding, sets the view model and then works with
 * the fields.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListViewModel;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class ActivityWishlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackExpanded;

  /**
   * Included empty-state layout; its views are reached through this nested binding.
   */
  @NonNull
  public final PartialWishlistEmptyBinding emptyLayout;

  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Included skeleton layout, also reached through its own binding.
   */
  @NonNull
  public final PartialWishlistSkeletonBinding skeletonLayout;

  @NonNull
  public final AppCompatTextView tvWishlistCountExpanded;

  @NonNull
  public final LocalizedTextView tvWishlistNameExpanded;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected WishListViewModel mViewModel;

  /**
   * Each argument goes straight into the field of the same name; the subclass supplies them from
   * the inflated layout.
   */
  protected ActivityWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBackExpanded, PartialWishlistEmptyBinding emptyLayout,
      ConstraintLayout expandedTopBar, RecyclerView recyclerview,
      PartialWishlistSkeletonBinding skeletonLayout, AppCompatTextView tvWishlistCountExpanded,
      LocalizedTextView tvWishlistNameExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackExpanded = btnBackExpanded;
    this.emptyLayout = emptyLayout;
    this.expandedTopBar = expandedTopBar;
    this.recyclerview = recyclerview;
    this.skeletonLayout = skeletonLayout;
    this.tvWishlistCountExpanded = tvWishlistCountExpanded;
    this.tvWishlistNameExpanded = tvWishlistNameExpanded;
  }

  public abstract void setViewModel(@Nullable WishListViewModel viewModel);

  @Nullable
  public WishListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, delegating to the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wishlist against root, adding it to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, null, false, component);
  }

  @NonNull
  public static ActivityWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_wishlist layout.
    return (ActivityWishlistBinding)bind(component, view, R.layout.activity_wishlist);
  }
}
