/*
 * Holds typed references to the ten id-tagged views of the activity_add_credit_card layout. These
 * are the card number, expiry and CVV input fields, a checkbox, back and add-card buttons, two
 * text views, a frame and the top bar. Unlike the account, address book and address details
 * bindings, it declares no view model, so it only exposes views. The inflate overloads create the
 * layout and the bind overloads wrap an existing root. Each goes through ViewDataBinding with the
 * default component unless one is supplied.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class ActivityAddCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final LocalizedButton btnAddCard;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final FormInputFieldView etCardNumber;

  @NonNull
  public final FormInputFieldView etCvv;

  @NonNull
  public final FormInputFieldView etExpiry;

  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LocalizedTextView tvMoreCardSecurity;

  @NonNull
  public final LocalizedTextView tvTitle;

  /**
   * The subclass passes the views in parameter order, which is alphabetical by field name rather
   * than layout order. Swapping two arguments of the same type, such as the three
   * FormInputFieldView ones, would still compile but would fill the wrong field.
   */
  protected ActivityAddCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizedButton btnAddCard, ImageButton btnBack, AppCompatCheckBox checkbox,
      FormInputFieldView etCardNumber, FormInputFieldView etCvv, FormInputFieldView etExpiry,
      ConstraintLayout expandedTopBar, FrameLayout frameLayout, LocalizedTextView tvMoreCardSecurity,
      LocalizedTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.btnBack = btnBack;
    this.checkbox = checkbox;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpiry = etExpiry;
    this.expandedTopBar = expandedTopBar;
    this.frameLayout = frameLayout;
    this.tvMoreCardSecurity = tvMoreCardSecurity;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null parent supplies layout params; with attachToRoot true the layout is also added to
   * that parent.
   */
  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_credit_card from R.layout.
    return ViewDataBinding.<ActivityAddCreditCardBinding>inflateInternal(inflater, R.layout.activity_add_credit_card, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach; the caller places getRoot() in the view hierarchy.
   */
  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCreditCardBinding>inflateInternal(inflater, R.layout.activity_add_credit_card, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_add_credit_card and casts the result to this type.
   */
  public static ActivityAddCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCreditCardBinding)bind(component, view, R.layout.activity_add_credit_card);
  }
}
