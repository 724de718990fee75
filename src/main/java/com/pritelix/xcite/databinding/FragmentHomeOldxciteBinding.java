/*
 * Declares the data-binding form of the fragment_home_oldxcite layout: public final fields for its
 * toolbar, search controls, logos, list, guidelines and loading skeleton views, plus a
 * HomeViewModel variable. All inflate and bind methods route through ViewDataBinding.
 * inflateInternal creates the view tree from the layout id, and bind attaches to an existing tree.
 * A concrete subclass such as FragmentHomeOldxciteBindingImpl fills the fields through the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones accept the component
 * explicitly.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeViewModel;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class FragmentHomeOldxciteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCollapsedSearch;

  @NonNull
  public final LocalizedTextView btnSearchExpanded;

  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final Guideline guidline90Perc;

  @NonNull
  public final Guideline guidline90PercSkeleton;

  @NonNull
  public final ImageView ivLogoCollapsed;

  @NonNull
  public final ImageView purpleLogo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout skeleton;

  @NonNull
  public final View skeletonView1;

  @NonNull
  public final View skeletonView2;

  @NonNull
  public final View skeletonView3;

  @NonNull
  public final View skeletonView4;

  @NonNull
  public final View skeletonView5;

  @NonNull
  public final View skeletonView6;

  @NonNull
  public final View skeletonView7;

  /**
   * skeletonView8 and skeletonView9 are nested bindings of the item placeholder layout, so their
   * children are reached through that binding's own fields rather than as plain Views.
   */
  @NonNull
  public final ViewHomeItemPlaceholderBinding skeletonView8;

  @NonNull
  public final ViewHomeItemPlaceholderBinding skeletonView9;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view model for subclasses. It is read through getViewModel and written by the
   * subclass through setViewModel, which this class leaves abstract.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track, and the
   * subclass passes 0. The remaining arguments are stored unchanged, in field order, after the
   * superclass setup.
   */
  protected FragmentHomeOldxciteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCollapsedSearch, LocalizedTextView btnSearchExpanded,
      ConstraintLayout expandedTopBar, Guideline guidline90Perc, Guideline guidline90PercSkeleton,
      ImageView ivLogoCollapsed, ImageView purpleLogo, RecyclerView recyclerview,
      ConstraintLayout skeleton, View skeletonView1, View skeletonView2, View skeletonView3,
      View skeletonView4, View skeletonView5, View skeletonView6, View skeletonView7,
      ViewHomeItemPlaceholderBinding skeletonView8, ViewHomeItemPlaceholderBinding skeletonView9,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollapsedSearch = btnCollapsedSearch;
    this.btnSearchExpanded = btnSearchExpanded;
    this.expandedTopBar = expandedTopBar;
    this.guidline90Perc = guidline90Perc;
    this.guidline90PercSkeleton = guidline90PercSkeleton;
    this.ivLogoCollapsed = ivLogoCollapsed;
    this.purpleLogo = purpleLogo;
    this.recyclerview = recyclerview;
    this.skeleton = skeleton;
    this.skeletonView1 = skeletonView1;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
    this.skeletonView6 = skeletonView6;
    this.skeletonView7 = skeletonView7;
    this.skeletonView8 = skeletonView8;
    this.skeletonView9 = skeletonView9;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding decides how setting the model affects its views.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeOldxciteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOldxciteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for that layout id, cast to this type.
    return ViewDataBinding.<FragmentHomeOldxciteBinding>inflateInternal(inflater, R.layout.fragment_home_oldxcite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeOldxciteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOldxciteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment, so the bound root comes
    // back detached.
    return ViewDataBinding.<FragmentHomeOldxciteBinding>inflateInternal(inflater, R.layout.fragment_home_oldxcite, null, false, component);
  }

  public static FragmentHomeOldxciteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeOldxciteBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding class for the layout id and binds it to
    // view; the cast expects that class to be a subclass of this type.
    return (FragmentHomeOldxciteBinding)bind(component, view, R.layout.fragment_home_oldxcite);
  }
}
