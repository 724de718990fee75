/*
 * Holds a typed reference to each widget of the bottom_sheet_old_login layout, so callers can use
 * fields instead of looking views up one by one. Both inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up each required child id in a fixed order,
 * types each result to its field's class, and hands them all to the private constructor. If any id
 * has no matching view below the root, bind throws a NullPointerException naming that id, so a
 * binding never exists with a looked-up field left null. Every field is final and set once, and
 * the class keeps no other state.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.presentation.activities.customlibs.PrefixSuffixEditText;

/**
 * Meets the ViewBinding contract by returning the LinearLayout root from getRoot. The constructor
 * is private, so every instance comes from bind, directly or through inflate.
 */
public final class BottomSheetOldLoginBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind also stores this same object as bottomSheet, so the two fields
   * point at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back2;

  @NonNull
  public final TextView back3;

  @NonNull
  public final TextView back4;

  /**
   * Not found by id. bind casts the root itself to LinearLayout, so this is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnConfirmLogin;

  @NonNull
  public final Button btnConfirmNewPassword;

  @NonNull
  public final Button btnContinue;

  /**
   * Bound as a TextView rather than a Button, as is btnGoogle. Button-only API needs a cast, but
   * click listeners, which live on View, can be set directly.
   */
  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnGoogle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtEmail;

  /**
   * Typed as TextView, unlike the other edt-prefixed fields, which are EditText. Its getText
   * returns a CharSequence, not an Editable, unless it is cast.
   */
  @NonNull
  public final TextView edtEmail3;

  @NonNull
  public final EditText edtLoginEmail;

  @NonNull
  public final EditText edtLoginPassword;

  @NonNull
  public final EditText edtPassword;

  /**
   * Typed as the project's PrefixSuffixEditText. If the layout puts a view of an unrelated class
   * under this id, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PrefixSuffixEditText edtPrimaryPhoneNo;

  @NonNull
  public final EditText edtSignupEmail;

  @NonNull
  public final EditText edtSignupFirstName;

  @NonNull
  public final EditText edtSignupLastName;

  @NonNull
  public final TextView forgottenYourPassword;

  @NonNull
  public final TextView insertCodeDesc;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layoutPasswordRecovery1;

  @NonNull
  public final LinearLayout layoutPasswordRecovery2;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final TextView loginGenericHeading;

  @NonNull
  public final TextView loginHeading;

  @NonNull
  public final TextView loginRegisterHeading;

  @NonNull
  public final TextView loginSignupHeading;

  @NonNull
  public final TextView loginVerifyHeading;

  @NonNull
  public final LinearLayout orderConfirmCheckboxContainer;

  @NonNull
  public final TextView passwordRecoveryBack1;

  @NonNull
  public final TextView passwordRecoveryBack2;

  @NonNull
  public final EditText passwordRecoveryCode;

  @NonNull
  public final EditText passwordRecoveryEmail;

  @NonNull
  public final TextView passwordRecoveryHeading;

  @NonNull
  public final TextView passwordRecoveryHeading2;

  @NonNull
  public final EditText passwordRecoveryNewPassword;

  @NonNull
  public final TextView passwordRecoveryPasswordError;

  @NonNull
  public final TextView passwordRecoveryPasswordOption;

  @NonNull
  public final TextView passwordRecoveryResendCodeDesc;

  /**
   * This field and the two show-pass fields below are plain ImageViews, and this class attaches no
   * listeners, so any show or hide behaviour must be wired up by whoever holds the binding.
   */
  @NonNull
  public final ImageView passwordRecoveryShowPass;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final ImageView showPassBtn1;

  @NonNull
  public final TextView signUpLink;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvPasswordOption;

  /**
   * Typed as a SwitchCompat despite its name. Its checked state goes through the CompoundButton
   * API, such as isChecked and setOnCheckedChangeListener, not through a CheckBox.
   */
  @NonNull
  public final SwitchCompat userSignupCheckbox;

  @NonNull
  public final TextView userSignupTerms;

  /**
   * Called only from bind, after every lookup has returned non-null. Many parameters share a type
   * (TextView, EditText, LinearLayout), so the argument order in bind must match this list
   * exactly. Swapping two of the same type would still compile and bind the wrong widget to a
   * field.
   */
  private BottomSheetOldLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView back2,
      @NonNull TextView back3, @NonNull TextView back4, @NonNull LinearLayout bottomSheet,
      @NonNull Button btnConfirmLogin, @NonNull Button btnConfirmNewPassword,
      @NonNull Button btnContinue, @NonNull TextView btnFacebook, @NonNull TextView btnGoogle,
      @NonNull Button btnLogin, @NonNull Button btnSignup, @NonNull Button btnVerify,
      @NonNull EditText edtCode, @NonNull EditText edtEmail, @NonNull TextView edtEmail3,
      @NonNull EditText edtLoginEmail, @NonNull EditText edtLoginPassword,
      @NonNull EditText edtPassword, @NonNull PrefixSuffixEditText edtPrimaryPhoneNo,
      @NonNull EditText edtSignupEmail, @NonNull EditText edtSignupFirstName,
      @NonNull EditText edtSignupLastName, @NonNull TextView forgottenYourPassword,
      @NonNull TextView insertCodeDesc, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layoutPasswordRecovery1, @NonNull LinearLayout layoutPasswordRecovery2,
      @NonNull LinearLayout llSocialMedia, @NonNull TextView loginGenericHeading,
      @NonNull TextView loginHeading, @NonNull TextView loginRegisterHeading,
      @NonNull TextView loginSignupHeading, @NonNull TextView loginVerifyHeading,
      @NonNull LinearLayout orderConfirmCheckboxContainer, @NonNull TextView passwordRecoveryBack1,
      @NonNull TextView passwordRecoveryBack2, @NonNull EditText passwordRecoveryCode,
      @NonNull EditText passwordRecoveryEmail, @NonNull TextView passwordRecoveryHeading,
      @NonNull TextView passwordRecoveryHeading2,
      @NonNull EditText passwordRecoveryNewPassword,
      @NonNull TextView passwordRecoveryPasswordError,
      @NonNull TextView passwordRecoveryPasswordOption,
      @NonNull TextView passwordRecoveryResendCodeDesc,
      @NonNull ImageView passwordRecoveryShowPass, @NonNull ImageView showPassBtn,
      @NonNull ImageView showPassBtn1, @NonNull TextView signUpLink,
      @NonNull TextView tvPasswordError, @NonNull TextView tvPasswordOption,
      @NonNull SwitchCompat userSignupCheckbox, @NonNull TextView userSignupTerms) {
    // Stores references, not copies, so any change made through a field acts on the live widget
    // inside the tree that getRoot returns.
    this.rootView = rootView;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.bottomSheet = bottomSheet;
    this.btnConfirmLogin = btnConfirmLogin;
    this.btnConfirmNewPassword = btnConfirmNewPassword;
    this.btnContinue = btnContinue;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.btnVerify = btnVerify;
    this.edtCode = edtCode;
    this.edtEmail = edtEmail;
    this.edtEmail3 = edtEmail3;
    this.edtLoginEmail = edtLoginEmail;
    this.edtLoginPassword = edtLoginPassword;
    this.edtPassword = edtPassword;
    this.edtPrimaryPhoneNo = edtPrimaryPhoneNo;
    this.edtSignupEmail = edtSignupEmail;
    this.edtSignupFirstName = edtSignupFirstName;
    this.edtSignupLastName = edtSignupLastName;
    this.forgottenYourPassword = forgottenYourPassword;
    this.insertCodeDesc = insertCodeDesc;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutPasswordRecovery1 = layoutPasswordRecovery1;
    this.layoutPasswordRecovery2 = layoutPasswordRecovery2;
    this.llSocialMedia = llSocialMedia;
    this.loginGenericHeading = loginGenericHeading;
    this.loginHeading = loginHeading;
    this.loginRegisterHeading = loginRegisterHeading;
    this.loginSignupHeading = loginSignupHeading;
    this.loginVerifyHeading = loginVerifyHeading;
    this.orderConfirmCheckboxContainer = orderConfirmCheckboxContainer;
    this.passwordRecoveryBack1 = passwordRecoveryBack1;
    this.passwordRecoveryBack2 = passwordRecoveryBack2;
    this.passwordRecoveryCode = passwordRecoveryCode;
    this.passwordRecoveryEmail = passwordRecoveryEmail;
    this.passwordRecoveryHeading = passwordRecoveryHeading;
    this.passwordRecoveryHeading2 = passwordRecoveryHeading2;
    this.passwordRecoveryNewPassword = passwordRecoveryNewPassword;
    this.passwordRecoveryPasswordError = passwordRecoveryPasswordError;
    this.passwordRecoveryPasswordOption = passwordRecoveryPasswordOption;
    this.passwordRecoveryResendCodeDesc = passwordRecoveryResendCodeDesc;
    this.passwordRecoveryShowPass = passwordRecoveryShowPass;
    this.showPassBtn = showPassBtn;
    this.showPassBtn1 = showPassBtn1;
    this.signUpLink = signUpLink;
    this.tvPasswordError = tvPasswordError;
    this.tvPasswordOption = tvPasswordOption;
    this.userSignupCheckbox = userSignupCheckbox;
    this.userSignupTerms = userSignupTerms;
  }

  /**
   * Does no inflation or lookup. It hands back the root that bind received, which is the view to
   * place in a dialog or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent with no attach. With no container, the inflater has nothing to
   * build layout params from, so the root's XML layout attributes are not applied until something
   * adds the view to a parent.
   */
  @NonNull
  public static BottomSheetOldLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even when attachToParent
   * is false. The parent is used only for that and, if requested, for the addView below.
   */
  @NonNull
  public static BottomSheetOldLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. That root is what bind and getRoot need. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.bottom_sheet_old_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so bind sees the same tree whether or not it now sits inside parent.
    return bind(root);
  }

  /**
   * Accepts any root built from this layout, whether made by inflate or inflated elsewhere. The
   * root must be a LinearLayout, and every required id must exist below it.
   */
  @NonNull
  public static BottomSheetOldLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and the first missing id ends the block. The error therefore
    // names only that id, even if several are absent. Example: if back2 and back3 resolve but
    // back4 does not, id holds R.id.back4 at the break, and the lookups for btn_confirm_login
    // onward never run.
    missingId: {
      id = R.id.back2;
      // findChildViewById searches the views below rootView. Its generic result is cast to
      // TextView at this assignment, so a view of an unrelated class under this id fails here with
      // ClassCastException instead of giving null.
      TextView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.back3;
      TextView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      TextView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      // The root itself serves as the bottom sheet. The cast runs after the three back lookups, so
      // a root that is not a LinearLayout throws ClassCastException only if back2, back3 and back4
      // were all found. Otherwise the NullPointerException path comes first.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.btn_confirm_login;
      Button btnConfirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLogin == null) {
        break missingId;
      }

      id = R.id.btn_confirm_new_password;
      Button btnConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      TextView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      TextView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_email3;
      // Looked up as a TextView, which matches the field type. Any TextView subclass placed under
      // this id is accepted.
      TextView edtEmail3 = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail3 == null) {
        break missingId;
      }

      id = R.id.edt_login_email;
      EditText edtLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginEmail == null) {
        break missingId;
      }

      id = R.id.edt_login_password;
      EditText edtLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPassword == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_primary_phone_no;
      // The cast to the project class happens here. A plain EditText under edt_primary_phone_no
      // would throw ClassCastException, not take the missing-view path.
      PrefixSuffixEditText edtPrimaryPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPrimaryPhoneNo == null) {
        break missingId;
      }

      id = R.id.edt_signup_email;
      EditText edtSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtSignupEmail == null) {
        break missingId;
      }

      id = R.id.edt_signup_first_name;
      EditText edtSignupFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtSignupFirstName == null) {
        break missingId;
      }

      id = R.id.edt_signup_last_name;
      EditText edtSignupLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtSignupLastName == null) {
        break missingId;
      }

      id = R.id.forgotten_your_password;
      TextView forgottenYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgottenYourPassword == null) {
        break missingId;
      }

      id = R.id.insert_code_desc;
      TextView insertCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (insertCodeDesc == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_password_recovery1;
      LinearLayout layoutPasswordRecovery1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordRecovery1 == null) {
        break missingId;
      }

      id = R.id.layout_password_recovery2;
      LinearLayout layoutPasswordRecovery2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordRecovery2 == null) {
        break missingId;
      }

      // This id and signUpLink are camelCase in the R class while the rest are snake case. Each
      // R.id reference must match the id exactly as the layout writes it.
      id = R.id.llSocialMedia;
      LinearLayout llSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMedia == null) {
        break missingId;
      }

      id = R.id.login_generic_heading;
      TextView loginGenericHeading = ViewBindings.findChildViewById(rootView, id);
      if (loginGenericHeading == null) {
        break missingId;
      }

      id = R.id.login_heading;
      TextView loginHeading = ViewBindings.findChildViewById(rootView, id);
      if (loginHeading == null) {
        break missingId;
      }

      id = R.id.login_register_heading;
      TextView loginRegisterHeading = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterHeading == null) {
        break missingId;
      }

      id = R.id.login_signup_heading;
      TextView loginSignupHeading = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupHeading == null) {
        break missingId;
      }

      id = R.id.login_verify_heading;
      TextView loginVerifyHeading = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyHeading == null) {
        break missingId;
      }

      id = R.id.order_confirm_checkbox_container;
      LinearLayout orderConfirmCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.password_recovery_back1;
      TextView passwordRecoveryBack1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryBack1 == null) {
        break missingId;
      }

      id = R.id.password_recovery_back2;
      TextView passwordRecoveryBack2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryBack2 == null) {
        break missingId;
      }

      id = R.id.password_recovery_code;
      EditText passwordRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryCode == null) {
        break missingId;
      }

      id = R.id.password_recovery_email;
      EditText passwordRecoveryEmail = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryEmail == null) {
        break missingId;
      }

      id = R.id.password_recovery_heading;
      TextView passwordRecoveryHeading = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryHeading == null) {
        break missingId;
      }

      id = R.id.password_recovery_heading2;
      TextView passwordRecoveryHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryHeading2 == null) {
        break missingId;
      }

      id = R.id.password_recovery_new_password;
      EditText passwordRecoveryNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryNewPassword == null) {
        break missingId;
      }

      id = R.id.password_recovery_password_error;
      TextView passwordRecoveryPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryPasswordError == null) {
        break missingId;
      }

      id = R.id.password_recovery_password_option;
      TextView passwordRecoveryPasswordOption = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryPasswordOption == null) {
        break missingId;
      }

      id = R.id.password_recovery_resend_code_desc;
      TextView passwordRecoveryResendCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryResendCodeDesc == null) {
        break missingId;
      }

      id = R.id.password_recovery_show_pass;
      ImageView passwordRecoveryShowPass = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryShowPass == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.show_pass_btn1;
      ImageView showPassBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn1 == null) {
        break missingId;
      }

      id = R.id.signUpLink;
      TextView signUpLink = ViewBindings.findChildViewById(rootView, id);
      if (signUpLink == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_password_option;
      TextView tvPasswordOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordOption == null) {
        break missingId;
      }

      id = R.id.user_signup_checkbox;
      // A SwitchCompat is required here. A CheckBox under user_signup_checkbox would fail the
      // cast, because the two classes are siblings under CompoundButton.
      SwitchCompat userSignupCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (userSignupCheckbox == null) {
        break missingId;
      }

      id = R.id.user_signup_terms;
      TextView userSignupTerms = ViewBindings.findChildViewById(rootView, id);
      if (userSignupTerms == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout again for the
      // rootView parameter, and this is the same object already passed as bottomSheet.
      return new BottomSheetOldLoginBinding((LinearLayout) rootView, back2, back3, back4,
          bottomSheet, btnConfirmLogin, btnConfirmNewPassword, btnContinue, btnFacebook, btnGoogle,
          btnLogin, btnSignup, btnVerify, edtCode, edtEmail, edtEmail3, edtLoginEmail,
          edtLoginPassword, edtPassword, edtPrimaryPhoneNo, edtSignupEmail, edtSignupFirstName,
          edtSignupLastName, forgottenYourPassword, insertCodeDesc, layout1, layout2, layout3,
          layout4, layoutPasswordRecovery1, layoutPasswordRecovery2, llSocialMedia,
          loginGenericHeading, loginHeading, loginRegisterHeading, loginSignupHeading,
          loginVerifyHeading, orderConfirmCheckboxContainer, passwordRecoveryBack1,
          passwordRecoveryBack2, passwordRecoveryCode, passwordRecoveryEmail,
          passwordRecoveryHeading, passwordRecoveryHeading2, passwordRecoveryNewPassword,
          passwordRecoveryPasswordError, passwordRecoveryPasswordOption,
          passwordRecoveryResendCodeDesc, passwordRecoveryShowPass, showPassBtn, showPassBtn1,
          signUpLink, tvPasswordError, tvPasswordOption, userSignupCheckbox, userSignupTerms);
    }
    // Runs only after a break from the labeled block, with id holding the first missing id.
    // getResourceName turns that number into its full package:type/entry name, so the message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it. A layout missing a required
    // view fails at bind time, not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
