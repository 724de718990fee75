/*
 * Declares the binding type for the account-info screen: typed references to its form fields,
 * controls, top bar, scroll view and an included skeleton layout, plus a bindable view model slot.
 * Every inflate and bind overload funnels into the ViewDataBinding helpers with this screen's
 * layout id, using the default binding component unless one is passed. The concrete subclass
 * supplies the views through the protected constructor and implements setViewModel.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoViewModel;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormDateFieldView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormOptionsFieldView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackExpanded;

  @NonNull
  public final LocalizedButton btnSave;

  /**
   * A CardView rather than a button type, so any click handling is set on the card itself.
   */
  @NonNull
  public final CardView btnUpdatePassword;

  @NonNull
  public final AppCompatCheckBox cbBiometricLogin;

  /**
   * The form uses three field view types (date, free text and options), so code that reads or
   * fills a field must use the methods of that field's type.
   */
  @NonNull
  public final FormDateFieldView etBirthDate;

  @NonNull
  public final FormInputFieldView etEmail;

  @NonNull
  public final FormInputFieldView etFirstName;

  @NonNull
  public final FormOptionsFieldView etGender;

  @NonNull
  public final FormInputFieldView etLastName;

  @NonNull
  public final FormOptionsFieldView etMaritalStatus;

  @NonNull
  public final FormInputFieldView etMobileNo;

  @NonNull
  public final FormOptionsFieldView etNationality;

  @NonNull
  public final ConstraintLayout expandedTopBar;

  @NonNull
  public final LinearLayout formLinearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PartialWishlistSkeletonBinding skeletonLayout;

  @NonNull
  public final LocalizedTextView tvMobileNo;

  @NonNull
  public final LocalizedTextView tvTitleExpanded;

  /**
   * Null until setViewModel is called. getViewModel returns whatever was last stored.
   */
  @Bindable
  protected AccountInfoViewModel mViewModel;

  /**
   * The eighteen view arguments are matched by position in the subclass's super call. Several
   * share a type, such as the four FormInputFieldView fields, so reordering them would still
   * compile but bind the wrong views.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBackExpanded, LocalizedButton btnSave, CardView btnUpdatePassword,
      AppCompatCheckBox cbBiometricLogin, FormDateFieldView etBirthDate, FormInputFieldView etEmail,
      FormInputFieldView etFirstName, FormOptionsFieldView etGender, FormInputFieldView etLastName,
      FormOptionsFieldView etMaritalStatus, FormInputFieldView etMobileNo,
      FormOptionsFieldView etNationality, ConstraintLayout expandedTopBar,
      LinearLayout formLinearLayout, NestedScrollView scrollView,
      PartialWishlistSkeletonBinding skeletonLayout, LocalizedTextView tvMobileNo,
      LocalizedTextView tvTitleExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackExpanded = btnBackExpanded;
    this.btnSave = btnSave;
    this.btnUpdatePassword = btnUpdatePassword;
    this.cbBiometricLogin = cbBiometricLogin;
    this.etBirthDate = etBirthDate;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etGender = etGender;
    this.etLastName = etLastName;
    this.etMaritalStatus = etMaritalStatus;
    this.etMobileNo = etMobileNo;
    this.etNationality = etNationality;
    this.expandedTopBar = expandedTopBar;
    this.formLinearLayout = formLinearLayout;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
    this.tvMobileNo = tvMobileNo;
    this.tvTitleExpanded = tvTitleExpanded;
  }

  public abstract void setViewModel(@Nullable AccountInfoViewModel viewModel);

  @Nullable
  public AccountInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the one below, passing this screen's layout id.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    // Binds an existing view, which must come from this screen's layout for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
