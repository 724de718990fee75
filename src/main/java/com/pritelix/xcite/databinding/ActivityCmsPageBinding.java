/*
 * Declares the views of the activity_cms_page layout (a back button, a title text and a WebView)
 * plus its CmsPageViewModel variable. It also offers the static ways to inflate the layout or bind
 * an existing view of it. Each overload without a component uses DataBindingUtil's default
 * component. Every path ends in inflateInternal or bind with the layout id activity_cms_page.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageViewModel;

/**
 * Data-binding base for activity_cms_page. The generated ActivityCmsPageBindingImpl maps its views.
 */
public abstract class ActivityCmsPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackExpanded;

  @NonNull
  public final AppCompatTextView tvTitleExpanded;

  @NonNull
  public final WebView webView;

  @Bindable
  protected CmsPageViewModel mViewModel;

  protected ActivityCmsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBackExpanded, AppCompatTextView tvTitleExpanded, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackExpanded = btnBackExpanded;
    this.tvTitleExpanded = tvTitleExpanded;
    this.webView = webView;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CmsPageViewModel viewModel);

  @Nullable
  public CmsPageViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCmsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // their layout parameters.
    return ViewDataBinding.<ActivityCmsPageBinding>inflateInternal(inflater, R.layout.activity_cms_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCmsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against one.
    return ViewDataBinding.<ActivityCmsPageBinding>inflateInternal(inflater, R.layout.activity_cms_page, null, false, component);
  }

  public static ActivityCmsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCmsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_cms_page layout, and the result is cast to
    // this type.
    return (ActivityCmsPageBinding)bind(component, view, R.layout.activity_cms_page);
  }
}
