/*
 * Declares typed view fields for the dialog_password_success layout on top of the data binding
 * runtime; the dirty-flag and rebind work is in DialogPasswordSuccessBindingImpl. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The overloads without a component substitute DataBindingUtil.getDefaultComponent(),
 * and the runtime's result is cast to this type.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;

public abstract class DialogPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoToHomePage;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views arrive already resolved and _localFieldCount goes straight to ViewDataBinding,
   * so this class performs no lookups of its own.
   */
  protected DialogPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoToHomePage, ImageView ivErrorIcon, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToHomePage = btnGoToHomePage;
    this.ivErrorIcon = ivErrorIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object; callers without a custom one can use
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root takes no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<DialogPasswordSuccessBinding>inflateInternal(inflater, R.layout.dialog_password_success, null, false, component);
  }

  @NonNull
  public static DialogPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object; callers without a custom one can use
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root and attachToRoot reach the inflater unchanged, so the new view can take the
    // container's layout parameters and, if requested, be attached to it in the same step.
    return ViewDataBinding.<DialogPasswordSuccessBinding>inflateInternal(inflater, R.layout.dialog_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object; callers without a custom one can use
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogPasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's bind returns a general ViewDataBinding for the layout id; the cast narrows it
    // to this type, and it fails if the view was bound for a different layout.
    return (DialogPasswordSuccessBinding)bind(component, view, R.layout.dialog_password_success);
  }
}
