/*
 * Exposes the views of the fragment_account_delete_info layout as typed final fields: a close
 * MaterialButton, a submit LocalizedButton, a MaterialCardView, an AppCompatEditText, an error
 * TextView and three LocalizedTextViews. Its static factories either inflate that layout or wrap a
 * view already inflated from it. Each path ends in ViewDataBinding.inflateInternal or the base
 * bind, which choose the concrete subclass by layout id and fill these fields through the
 * protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every factory goes the
 * same way.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

@SuppressWarnings("unused")
public abstract class FragmentAccountDeleteInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is non-null by contract, so code using
   * the binding can read it without a null check.
   */
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LocalizedButton btnSubmit;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatEditText etInfo;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LocalizedTextView txtMaxCount;

  @NonNull
  public final LocalizedTextView txtMinCount;

  @NonNull
  public final LocalizedTextView txtWords;

  /**
   * The view arguments are stored as given, in the same order as the fields; _localFieldCount goes
   * to the base class as the number of observable fields it tracks.
   */
  protected FragmentAccountDeleteInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, LocalizedButton btnSubmit,
      MaterialCardView cardView, AppCompatEditText etInfo, TextView tvError,
      LocalizedTextView txtMaxCount, LocalizedTextView txtMinCount, LocalizedTextView txtWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.etInfo = etInfo;
    this.tvError = tvError;
    this.txtMaxCount = txtMaxCount;
    this.txtMinCount = txtMinCount;
    this.txtWords = txtWords;
  }

  @NonNull
  public static FragmentAccountDeleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when attachToRoot is true; otherwise root only
    // supplies layout params, and a null root leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDeleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for
    // fragment_account_delete_info, typed to this class.
    return ViewDataBinding.<FragmentAccountDeleteInfoBinding>inflateInternal(inflater, R.layout.fragment_account_delete_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDeleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDeleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDeleteInfoBinding>inflateInternal(inflater, R.layout.fragment_account_delete_info, null, false, component);
  }

  public static FragmentAccountDeleteInfoBinding bind(@NonNull View view) {
    // The view passed in must be the root of a tree inflated from fragment_account_delete_info for
    // the lookup by layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDeleteInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding found by layout id, which is why the result is cast
    // to this type here.
    return (FragmentAccountDeleteInfoBinding)bind(component, view, R.layout.fragment_account_delete_info);
  }
}
