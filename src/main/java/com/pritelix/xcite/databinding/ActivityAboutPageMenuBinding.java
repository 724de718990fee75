/*
 * Declares the binding type for the about-page menu screen: typed references to the screen's
 * views, an included skeleton layout and a bindable view model slot. Callers get an instance
 * through the inflate or bind factories. Each factory routes to the ViewDataBinding helpers with
 * this screen's layout id and uses the default binding component unless one is passed. The
 * concrete subclass fills the view fields through the protected constructor and supplies
 * setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuViewModel;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class ActivityAboutPageMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageButton btnSocialFacebook;

  @NonNull
  public final ImageButton btnSocialInstagram;

  @NonNull
  public final ImageButton btnSocialTwitter;

  @NonNull
  public final ImageButton btnSocialYoutube;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as its own binding object rather than a raw view, so the skeleton's child views are
   * reached through it.
   */
  @NonNull
  public final PartialWishlistSkeletonBinding skeletonLayout;

  @NonNull
  public final LocalizedTextView tvSocialLabel;

  @NonNull
  public final AppCompatTextView tvTitleExpanded;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected AboutPageMenuViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The view arguments are stored exactly as given, matched by position.
   */
  protected ActivityAboutPageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageButton btnSocialFacebook, ImageButton btnSocialInstagram,
      ImageButton btnSocialTwitter, ImageButton btnSocialYoutube,
      ConstraintLayout constraintLayout, ConstraintLayout expandedTopBar,
      LinearLayout menuLinearLayout, NestedScrollView scrollView,
      PartialWishlistSkeletonBinding skeletonLayout, LocalizedTextView tvSocialLabel,
      AppCompatTextView tvTitleExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnSocialFacebook = btnSocialFacebook;
    this.btnSocialInstagram = btnSocialInstagram;
    this.btnSocialTwitter = btnSocialTwitter;
    this.btnSocialYoutube = btnSocialYoutube;
    this.constraintLayout = constraintLayout;
    this.expandedTopBar = expandedTopBar;
    this.menuLinearLayout = menuLinearLayout;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
    this.tvSocialLabel = tvSocialLabel;
    this.tvTitleExpanded = tvTitleExpanded;
  }

  public abstract void setViewModel(@Nullable AboutPageMenuViewModel viewModel);

  @Nullable
  public AboutPageMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, passing this screen's layout id.
    return ViewDataBinding.<ActivityAboutPageMenuBinding>inflateInternal(inflater, R.layout.activity_about_page_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivityAboutPageMenuBinding>inflateInternal(inflater, R.layout.activity_about_page_menu, null, false, component);
  }

  @NonNull
  public static ActivityAboutPageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutPageMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating. The cast assumes the view came from
    // this screen's layout.
    return (ActivityAboutPageMenuBinding)bind(component, view, R.layout.activity_about_page_menu);
  }
}
