/*
 * Declares the data-binding contract for the payment screen, which holds a WebView and a back
 * button and declares no layout variables. Its inflate and bind methods pass this layout's id to
 * ViewDataBinding, which returns the concrete subclass for the layout.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

/**
 * Data-binding base for activity_payment. The generated ActivityPaymentBindingImpl maps its views.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackExpanded;

  /**
   * Exposed directly; configuring the WebView and loading content into it are left to the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * With no view model field, the constructor only stores the two views after passing the rest to
   * ViewDataBinding.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBackExpanded, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackExpanded = btnBackExpanded;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast, since that method is typed as ViewDataBinding.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
