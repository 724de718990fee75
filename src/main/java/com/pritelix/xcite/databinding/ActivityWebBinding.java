/*
 * Base data binding for activity_web. It exposes the image button, progress bar, bottom
 * navigation, container view and web view as final fields, keeps a ConfigViewModel slot, and
 * offers static inflate and bind entry points. Every entry point funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_web, which creates the concrete
 * subclass. That subclass passes the found views into the constructor and implements setViewModel.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.pritelix.xcite.R;
import com.pritelix.xcite.presentation.activities.languageCountry.ConfigViewModel;

/**
 * Data-binding base for activity_web. The generated ActivityWebBindingImpl maps its views.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Typed as plain View, so any view class declared with this id in the layout fits here.
   */
  @NonNull
  public final View shadowContainer;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * Each view is assigned once, and the fields are final, so a binding always refers to the views
   * of the tree it was built from.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, ProgressBar loading, BottomNavigationView navView, View shadowContainer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.loading = loading;
    this.navView = navView;
    this.shadowContainer = shadowContainer;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null nothing can be attached, and the inflated view is returned on its own
    // whatever attachToRoot says.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding only when view is the root of an activity_web layout, and the cast fixes
    // the result to this type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
