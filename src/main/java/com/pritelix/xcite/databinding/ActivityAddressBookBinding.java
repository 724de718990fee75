/*
 * Exposes the views of the activity_address_book layout together with a slot for an
 * AddressBookViewModel. Two fields, PartialAddressBookEmptyBinding and
 * PartialWishlistSkeletonBinding, are themselves bindings for included layouts. The views inside
 * those layouts are reached through those objects rather than directly. Creation goes through the
 * inflate or bind overloads, which delegate to ViewDataBinding with the default component unless
 * one is given and return the concrete subclass.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final LocalizedButton btnAddNewAddress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A binding for the included empty-state layout, not a plain view; its own fields give access to
   * the views inside it.
   */
  @NonNull
  public final PartialAddressBookEmptyBinding emptyLayout;

  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Also a nested binding, wrapping the included skeleton layout.
   */
  @NonNull
  public final PartialWishlistSkeletonBinding skeletonLayout;

  @NonNull
  public final LocalizedTextView tvAddressBookExpanded;

  @NonNull
  public final AppCompatTextView tvAddressCountExpanded;

  /**
   * Null until setViewModel is called; getViewModel returns the stored reference.
   */
  @Bindable
  protected AddressBookViewModel mViewModel;

  /**
   * Field references are fixed here; the bindings for the included layouts arrive already built by
   * the subclass.
   */
  protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizedButton btnAddNewAddress, ConstraintLayout constraintLayout,
      PartialAddressBookEmptyBinding emptyLayout, ConstraintLayout expandedTopBar,
      RecyclerView recyclerview, PartialWishlistSkeletonBinding skeletonLayout,
      LocalizedTextView tvAddressBookExpanded, AppCompatTextView tvAddressCountExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewAddress = btnAddNewAddress;
    this.constraintLayout = constraintLayout;
    this.emptyLayout = emptyLayout;
    this.expandedTopBar = expandedTopBar;
    this.recyclerview = recyclerview;
    this.skeletonLayout = skeletonLayout;
    this.tvAddressBookExpanded = tvAddressBookExpanded;
    this.tvAddressCountExpanded = tvAddressCountExpanded;
  }

  public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

  @Nullable
  public AddressBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null parent gives the inflated root its layout params; with attachToRoot true the root
   * is also added to that parent.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_address_book from R.layout.
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_address_book; the result is cast to this
   * type.
   */
  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
  }
}
