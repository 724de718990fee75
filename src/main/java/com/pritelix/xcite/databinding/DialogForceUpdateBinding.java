/*
 * Declares the data-binding class for the dialog_force_update layout, with public typed fields for
 * its update button, icon and three text views plus static factories. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_force_update. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The returned object is cast to this abstract type, so the
 * layout must resolve to a subclass such as DialogForceUpdateBindingImpl, which fills these fields
 * through the constructor.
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

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LocalizedButton btnUpdate;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LocalizedTextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorSubtitle;

  @NonNull
  public final LocalizedTextView tvErrorTitle;

  /**
   * The fields are assigned once here from views the subclass has already located.
   * _localFieldCount is handed straight to the base class, and the subclass passes 0.
   */
  protected DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizedButton btnUpdate, ImageView ivErrorIcon, LocalizedTextView tvErrorDescription,
      TextView tvErrorSubtitle, LocalizedTextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning, and the returned binding is typed
    // by the explicit type argument.
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root view is detached.
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, null, false, component);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_force_update layout, and the general binding
    // returned by the base bind is cast to this type.
    return (DialogForceUpdateBinding)bind(component, view, R.layout.dialog_force_update);
  }
}
