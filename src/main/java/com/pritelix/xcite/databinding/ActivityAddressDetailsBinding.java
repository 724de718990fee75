/*
 * Holds typed references to the views of the activity_address_details layout, plus a slot for an
 * AddressDetailsViewModel. The views include a map container, a lockable scroll view and a linear
 * layout for the form, a header, a guideline, and resize and save buttons. A top bar holds the
 * back, delete and title views. The inflate overloads create the layout and the bind overloads
 * wrap an existing root; each delegates to ViewDataBinding with the default component unless one
 * is passed. Callers use the views through the public final fields and the model through
 * setViewModel and getViewModel, which share the protected field below.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LockableScrollView;

public abstract class ActivityAddressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackExpanded;

  /**
   * Declared as a LocalizedTextView, not a button type, so only text view APIs are available on
   * it.
   */
  @NonNull
  public final LocalizedTextView btnDeleteAddressExpanded;

  @NonNull
  public final Button btnResize;

  @NonNull
  public final LocalizedButton btnSaveAddress;

  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final LinearLayout formFieldLinearLayout;

  @NonNull
  public final Guideline guideline75Percent;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LockableScrollView scrollView;

  /**
   * Held as a plain View, so unlike a nested binding it gives no typed access to whatever the
   * skeleton contains.
   */
  @NonNull
  public final View skeletonLayout;

  @NonNull
  public final LocalizedTextView tvTitleExpanded;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns it as stored.
   */
  @Bindable
  protected AddressDetailsViewModel mViewModel;

  /**
   * Arguments come in alphabetical order of field name. Several share a type, such as the three
   * ConstraintLayouts expandedTopBar, header and rootView, so swapping two would still compile but
   * would fill the wrong field.
   */
  protected ActivityAddressDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBackExpanded, LocalizedTextView btnDeleteAddressExpanded,
      Button btnResize, LocalizedButton btnSaveAddress, ConstraintLayout expandedTopBar,
      LinearLayout formFieldLinearLayout, Guideline guideline75Percent, ConstraintLayout header,
      FrameLayout mapLayout, ConstraintLayout rootView, LockableScrollView scrollView,
      View skeletonLayout, LocalizedTextView tvTitleExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackExpanded = btnBackExpanded;
    this.btnDeleteAddressExpanded = btnDeleteAddressExpanded;
    this.btnResize = btnResize;
    this.btnSaveAddress = btnSaveAddress;
    this.expandedTopBar = expandedTopBar;
    this.formFieldLinearLayout = formFieldLinearLayout;
    this.guideline75Percent = guideline75Percent;
    this.header = header;
    this.mapLayout = mapLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
    this.tvTitleExpanded = tvTitleExpanded;
  }

  public abstract void setViewModel(@Nullable AddressDetailsViewModel viewModel);

  @Nullable
  public AddressDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null parent provides layout params; with attachToRoot true the inflated root is also
   * added to that parent.
   */
  @NonNull
  public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_address_details from R.layout.
    return ViewDataBinding.<ActivityAddressDetailsBinding>inflateInternal(inflater, R.layout.activity_address_details, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and without a parent; the caller must place getRoot() into a view tree.
   */
  @NonNull
  public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressDetailsBinding>inflateInternal(inflater, R.layout.activity_address_details, null, false, component);
  }

  public static ActivityAddressDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated activity_address_details; the result is cast to
   * this type.
   */
  @Deprecated
  public static ActivityAddressDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressDetailsBinding)bind(component, view, R.layout.activity_address_details);
  }
}
