/*
 * Binds the bottomsheet_update_password layout, rooted at a LinearLayout, to a change-password
 * button, current and new password fields, and three validation views. The inflate methods create
 * the tree and delegate to bind, which finds six children by id in a fixed order. If all are
 * found, bind builds the binding. If one is missing, it throws, naming that id. The root itself
 * gets no field of its own and is reached through getRoot.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.FormInputFieldView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.PasswordValidationView;

public final class BottomsheetUpdatePasswordBinding implements ViewBinding {
  /**
   * Unlike the card-based sheets, the root is only returned by getRoot and is not exposed as a
   * named view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedButton btnChangePassword;

  @NonNull
  public final FormInputFieldView etCurrentPassword;

  @NonNull
  public final FormInputFieldView etNewPassword;

  @NonNull
  public final PasswordValidationView passwordValidation1;

  @NonNull
  public final PasswordValidationView passwordValidation2;

  @NonNull
  public final PasswordValidationView passwordValidation3;

  /**
   * Private, so every instance holds six views that bind has already found.
   */
  private BottomsheetUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedButton btnChangePassword, @NonNull FormInputFieldView etCurrentPassword,
      @NonNull FormInputFieldView etNewPassword,
      @NonNull PasswordValidationView passwordValidation1,
      @NonNull PasswordValidationView passwordValidation2,
      @NonNull PasswordValidationView passwordValidation3) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.passwordValidation1 = passwordValidation1;
    this.passwordValidation2 = passwordValidation2;
    this.passwordValidation3 = passwordValidation3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching happens below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from the button down to password_validation_3, and the first null ends the block.
    // For example, if password_validation_2 is missing, the first four lookups pass and id names
    // password_validation_2.
    missingId: {
      id = R.id.btn_change_password;
      // The found view is cast to the declared class, so a different view type at this id throws
      // ClassCastException instead of a missing-view error.
      LocalizedButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      FormInputFieldView etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      FormInputFieldView etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.password_validation_1;
      PasswordValidationView passwordValidation1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidation1 == null) {
        break missingId;
      }

      id = R.id.password_validation_2;
      PasswordValidationView passwordValidation2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidation2 == null) {
        break missingId;
      }

      id = R.id.password_validation_3;
      PasswordValidationView passwordValidation3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidation3 == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new BottomsheetUpdatePasswordBinding((LinearLayout) rootView, btnChangePassword,
          etCurrentPassword, etNewPassword, passwordValidation1, passwordValidation2,
          passwordValidation3);
    }
    // id holds the failed lookup, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
