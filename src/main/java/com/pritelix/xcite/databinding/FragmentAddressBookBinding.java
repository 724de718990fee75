/*
 * Declares the abstract data-binding type for the fragment_address_book layout. Public final
 * fields hold its views, two of them as nested bindings of included layouts, and a bindable
 * view-model slot is written by a setter that the subclass supplies. The static inflate overloads
 * all funnel into inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default one. The
 * constructor only stores the views it is given, so the instance is as complete as the caller's
 * arguments.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final LocalizedButton btnAddNewAddress;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBackExpanded;

  /**
   * This is a nested binding for an included layout rather than a plain view; its own fields reach
   * the views inside it.
   */
  @NonNull
  public final PartialAddressBookEmptyBinding emptyLayout;

  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is also a nested binding, so its views are reached through its fields rather than
   * directly from this class.
   */
  @NonNull
  public final PartialWishlistSkeletonBinding skeletonLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  @NonNull
  public final LocalizedTextView tvAddressBook;

  @NonNull
  public final LocalizedTextView tvAddressBookExpanded;

  @NonNull
  public final AppCompatTextView tvAddressCount;

  @NonNull
  public final AppCompatTextView tvAddressCountExpanded;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until set.
   */
  @Bindable
  protected AddressBookViewModel mViewModel;

  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizedButton btnAddNewAddress, ImageButton btnBack, ImageButton btnBackExpanded,
      PartialAddressBookEmptyBinding emptyLayout, ConstraintLayout expandedTopBar,
      RecyclerView recyclerview, PartialWishlistSkeletonBinding skeletonLayout, Toolbar toolbar,
      LinearLayout toolbarLinearLayout, LocalizedTextView tvAddressBook,
      LocalizedTextView tvAddressBookExpanded, AppCompatTextView tvAddressCount,
      AppCompatTextView tvAddressCountExpanded) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0. The view fields are then stored one by one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnBack = btnBack;
    this.btnBackExpanded = btnBackExpanded;
    this.emptyLayout = emptyLayout;
    this.expandedTopBar = expandedTopBar;
    this.recyclerview = recyclerview;
    this.skeletonLayout = skeletonLayout;
    this.toolbar = toolbar;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.tvAddressBook = tvAddressBook;
    this.tvAddressBookExpanded = tvAddressBookExpanded;
    this.tvAddressCount = tvAddressCount;
    this.tvAddressCountExpanded = tvAddressCountExpanded;
  }

  public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

  @Nullable
  public AddressBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_address_book and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
  }

  public static FragmentAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_address_book view hierarchy; the result is cast to this type.
    return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
  }
}
