/*
 * Exposes the views of the fragment_account_delete layout as typed final fields: two
 * LocalizedButtons, a MaterialButton, a MaterialCardView and an image view. The static factories
 * either inflate that layout or wrap a view already inflated from it, and every path ends in
 * ViewDataBinding.inflateInternal or the base bind, which choose the concrete subclass by layout
 * id and fill these fields through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;

@SuppressWarnings("unused")
public abstract class FragmentAccountDeleteBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor from the subclass's mapped view array and is
   * non-null by contract.
   */
  @NonNull
  public final LocalizedButton btnCancel;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LocalizedButton btnDelete;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields it tracks.
   */
  protected FragmentAccountDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalizedButton btnCancel, MaterialButton btnClose,
      LocalizedButton btnDelete, MaterialCardView cardView, AppCompatImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.cardView = cardView;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its layout id,
    // typed to this class.
    return ViewDataBinding.<FragmentAccountDeleteBinding>inflateInternal(inflater, R.layout.fragment_account_delete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDeleteBinding>inflateInternal(inflater, R.layout.fragment_account_delete, null, false, component);
  }

  public static FragmentAccountDeleteBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_account_delete for the layout-id
    // lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, hence the cast.
    return (FragmentAccountDeleteBinding)bind(component, view, R.layout.fragment_account_delete);
  }
}
