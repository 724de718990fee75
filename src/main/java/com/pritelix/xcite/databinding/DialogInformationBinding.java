/*
 * Declares the data-binding class for the dialog_information layout, with typed fields for a close
 * button, a retry button, an icon and three text views, and two bindable variables: a description
 * string and an InfoDialog. The setters are abstract so the subclass can record the change as
 * dirty and schedule a rebind, while the getters only read the protected fields. Static inflate
 * and bind overloads resolve R.layout.dialog_information through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed, and cast the result to this type.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.dialog.InfoDialog;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class DialogInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LocalizedButton btnRetry;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorSubtitle;

  @NonNull
  public final LocalizedTextView tvErrorTitle;

  /**
   * Written by the subclass's setDescription and pushed into tvErrorDescription when a rebind
   * runs.
   */
  @Bindable
  protected String mDescription;

  /**
   * Not drawn into any view; the subclass reads it at click time to route the button presses.
   */
  @Bindable
  protected InfoDialog mDialog;

  /**
   * Receives the views the subclass has already located, and each is assigned once and never
   * replaced.
   */
  protected DialogInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, LocalizedButton btnRetry, ImageView ivErrorIcon,
      TextView tvErrorDescription, TextView tvErrorSubtitle, LocalizedTextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind rather than updating the
   * view at once.
   */
  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setDialog(@Nullable InfoDialog Dialog);

  /**
   * Returns whatever setDialog last stored, or null before any call.
   */
  @Nullable
  public InfoDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInformationBinding>inflateInternal(inflater, R.layout.dialog_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root comes back detached.
    return ViewDataBinding.<DialogInformationBinding>inflateInternal(inflater, R.layout.dialog_information, null, false, component);
  }

  @NonNull
  public static DialogInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_information root and casts the result to this type.
    return (DialogInformationBinding)bind(component, view, R.layout.dialog_information);
  }
}
