/*
 * Holds typed references to the views of the store-list screen and a nullable StoreListViewModel,
 * on top of the data-binding base class. The static inflate and bind factories fill in the default
 * binding component when none is given. They then pass the activity_store_list layout id to
 * ViewDataBinding, which returns the concrete binding that supplies the view references and
 * implements setViewModel. A caller gets the binding from a factory, sets the view model and then
 * reads the views through the public final fields.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListViewModel;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class ActivityStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBackExpanded;

  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This included layout has its own binding, so its inner views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final PartialWishlistSkeletonBinding skeletonLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  @NonNull
  public final LocalizedTextView tvTitle;

  @NonNull
  public final LocalizedTextView tvTitleExpanded;

  /**
   * Backing field for getViewModel; only the concrete subclass's setViewModel writes it.
   */
  @Bindable
  protected StoreListViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the views it found in the inflated layout. Each view goes
   * into the field of the same name, and _localFieldCount is handed to the base class unchanged.
   */
  protected ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnBackExpanded, ConstraintLayout expandedTopBar,
      FrameLayout mapLayout, RecyclerView recyclerview, NestedScrollView scrollView,
      PartialWishlistSkeletonBinding skeletonLayout, Toolbar toolbar,
      LinearLayout toolbarLinearLayout, LocalizedTextView tvTitle, LocalizedTextView tvTitleExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBackExpanded = btnBackExpanded;
    this.expandedTopBar = expandedTopBar;
    this.mapLayout = mapLayout;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
    this.toolbar = toolbar;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.tvTitle = tvTitle;
    this.tvTitleExpanded = tvTitleExpanded;
  }

  public abstract void setViewModel(@Nullable StoreListViewModel viewModel);

  @Nullable
  public StoreListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_store_list and returns the binding for it; root supplies
    // layout parameters and is added to only when attachToRoot is true.
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, component);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view against the activity_store_list layout id, and
    // the cast assumes view is that layout's root.
    return (ActivityStoreListBinding)bind(component, view, R.layout.activity_store_list);
  }
}
