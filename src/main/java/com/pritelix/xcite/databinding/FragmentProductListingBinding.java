/*
 * Abstract data-binding base for the product-listing layout, holding 19 view fields that cover an
 * app bar, a toolbar, two recycler views, the sort and filter controls, and a switch. Every
 * factory goes through ViewDataBinding, either inflateInternal or the protected bind with this
 * layout's ID. These resolve the concrete generated subclass registered for the layout and then
 * cast it. Overloads without a component argument use DataBindingUtil.getDefaultComponent. Unlike
 * the ViewBinding classes, it keeps no root field; the root comes from ViewDataBinding.getRoot.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pritelix.xcite.R;

@SuppressWarnings("unchecked")
public abstract class FragmentProductListingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final FrameLayout btnFilterLayout;

  @NonNull
  public final ImageView btnGridCard;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final FrameLayout filterTagsFrameLayout;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final LinearLayout scrollviewLinearLayout;

  @NonNull
  public final FrameLayout sortFilterFrameLayout;

  @NonNull
  public final LinearLayout sortFilterLayout;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final ConstraintLayout switchContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  @NonNull
  public final AppCompatTextView tvFilterCount;

  @NonNull
  public final AppCompatTextView tvResultCount;

  @NonNull
  public final TextView tvToolbar;

  /**
   * The subclass supplies the views already resolved. _localFieldCount sizes the observable-field
   * listener slots in the base class, and the concrete binding passes 0.
   */
  protected FragmentProductListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnClose, ImageView btnFilter, FrameLayout btnFilterLayout,
      ImageView btnGridCard, TextView btnSort, FrameLayout filterTagsFrameLayout,
      RecyclerView rvProducts, RecyclerView rvWidgets, LinearLayout scrollviewLinearLayout,
      FrameLayout sortFilterFrameLayout, LinearLayout sortFilterLayout, SwitchCompat switch1,
      ConstraintLayout switchContainer, Toolbar toolbar, LinearLayout toolbarLinearLayout,
      AppCompatTextView tvFilterCount, AppCompatTextView tvResultCount, TextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.btnFilterLayout = btnFilterLayout;
    this.btnGridCard = btnGridCard;
    this.btnSort = btnSort;
    this.filterTagsFrameLayout = filterTagsFrameLayout;
    this.rvProducts = rvProducts;
    this.rvWidgets = rvWidgets;
    this.scrollviewLinearLayout = scrollviewLinearLayout;
    this.sortFilterFrameLayout = sortFilterFrameLayout;
    this.sortFilterLayout = sortFilterLayout;
    this.switch1 = switch1;
    this.switchContainer = switchContainer;
    this.toolbar = toolbar;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.tvFilterCount = tvFilterCount;
    this.tvResultCount = tvResultCount;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app registers none; it is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is handed directly to the inflater machinery
    // instead of being applied with a separate addView.
    return ViewDataBinding.<FragmentProductListingBinding>inflateInternal(inflater, R.layout.fragment_product_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentProductListingBinding>inflateInternal(inflater, R.layout.fragment_product_listing, null, false, component);
  }

  @NonNull
  public static FragmentProductListingBinding bind(@NonNull View view) {
    // Binds an already inflated view. The view should be the root of this layout, because the
    // lookup is keyed by the layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for this layout ID; the cast
    // narrows the result to this base type.
    return (FragmentProductListingBinding)bind(component, view, R.layout.fragment_product_listing);
  }
}
