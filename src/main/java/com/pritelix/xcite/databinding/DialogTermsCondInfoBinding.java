/*
 * Declares the binding for dialog_terms_cond_info: six typed view fields plus two bindable values,
 * a description string and the TermsAndCondInfoDialog that the buttons act on. The setters are
 * abstract so DialogTermsCondInfoBindingImpl can record each change and schedule a rebind, while
 * the getters here only return the stored fields. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When the caller
 * gives no component, DataBindingUtil.getDefaultComponent() is used.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.dialog.TermsAndCondInfoDialog;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class DialogTermsCondInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LocalizedButton btnRetry;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LocalizedTextView tvErrorDescription;

  @NonNull
  public final LocalizedTextView tvErrorSubtitle;

  @NonNull
  public final LocalizedTextView tvErrorTitle;

  /**
   * Set only through setDescription; the implementation copies it into the tvErrorDescription view
   * on the next bind pass.
   */
  @Bindable
  protected String mDescription;

  /**
   * The implementation reads this when a button is clicked, not during binding, so replacing it
   * takes effect on the next click. While it is null, clicks do nothing.
   */
  @Bindable
  protected TermsAndCondInfoDialog mDialog;

  protected DialogTermsCondInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, LocalizedButton btnRetry, ImageView ivErrorIcon,
      LocalizedTextView tvErrorDescription, LocalizedTextView tvErrorSubtitle,
      LocalizedTextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * The implementation stores the value, marks the description dirty, notifies observers and
   * requests a rebind so the text view is updated.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * The implementation stores the dialog and requests a rebind, but no view changes as a result,
   * because clicks read the field directly.
   */
  public abstract void setDialog(@Nullable TermsAndCondInfoDialog dialog);

  @Nullable
  public TermsAndCondInfoDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogTermsCondInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object; callers without a custom one can use
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogTermsCondInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root is neither given a parent's layout parameters nor
    // attached.
    return ViewDataBinding.<DialogTermsCondInfoBinding>inflateInternal(inflater, R.layout.dialog_terms_cond_info, null, false, component);
  }

  @NonNull
  public static DialogTermsCondInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object; callers without a custom one can use
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogTermsCondInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to the inflater, so the view can be sized for, and
    // optionally attached to, the given container.
    return ViewDataBinding.<DialogTermsCondInfoBinding>inflateInternal(inflater, R.layout.dialog_terms_cond_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsCondInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object; callers without a custom one can use
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogTermsCondInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's general binding for this layout id to this type; the cast fails for a
    // view bound to another layout.
    return (DialogTermsCondInfoBinding)bind(component, view, R.layout.dialog_terms_cond_info);
  }
}
