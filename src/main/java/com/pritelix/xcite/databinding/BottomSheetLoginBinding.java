/*
 * Holds typed references to the views of a layout whose root is a RelativeLayout, as public final
 * fields. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * each required view by id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. Only when every lookup succeeds does bind call the private
 * constructor, so an instance never holds a null field. bottomSheet is not looked up; it is the
 * root itself, the same object getRoot returns.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

@SuppressWarnings("all")
public final class BottomSheetLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as bottomSheet, since bind
   * passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id checked in bind, so when back2 is absent the exception names it even if
   * later views are missing too.
   */
  @NonNull
  public final TextView back2;

  @NonNull
  public final TextView back3;

  @NonNull
  public final TextView back4;

  /**
   * Not found by id: bind casts the root itself into this field, so it can never be missing and
   * always equals getRoot().
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnConfirmLogin;

  @NonNull
  public final Button btnConfirmNewPassword;

  @NonNull
  public final Button btnContinue;

  /**
   * Held as a TextView, so the view with id btn_facebook must be a TextView or a subclass such as
   * Button. Any other type fails in bind with ClassCastException.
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
   * Typed TextView, unlike the EditText fields beside it, so getText() here returns a CharSequence
   * rather than an Editable.
   */
  @NonNull
  public final TextView edtEmail3;

  @NonNull
  public final EditText edtLoginEmail;

  @NonNull
  public final EditText edtLoginPassword;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtSignupEmail;

  @NonNull
  public final TextView forgottenYourPassword;

  @NonNull
  public final TextView insertCodeDesc;

  /**
   * layout1 to layout4 are separate LinearLayouts and each is required. Removing any of them from
   * the layout file makes bind throw, even if no code reads that field.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  /**
   * Both recovery containers are required just as the other containers are. bind has no optional
   * views, so every field of an instance is always set.
   */
  @NonNull
  public final LinearLayout layoutPasswordRecovery1;

  @NonNull
  public final LinearLayout layoutPasswordRecovery2;

  @NonNull
  public final LinearLayout llSocialMedia;

  /**
   * Must be a ProgressBar or a subclass in the layout; otherwise bind fails at the assignment with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ProgressBar loading;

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

  @NonNull
  public final ImageView passwordRecoveryShowPass;

  /**
   * showPassBtn, showPassBtn1 and passwordRecoveryShowPass are all ImageViews. bind checks
   * passwordRecoveryShowPass first, then showPassBtn, then showPassBtn1.
   */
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
   * Requires an androidx SwitchCompat or a subclass with id user_signup_checkbox. A platform
   * Switch would not pass the cast in bind.
   */
  @NonNull
  public final SwitchCompat userSignupCheckbox;

  @NonNull
  public final TextView userSignupTerms;

  /**
   * Private and reached only from bind, which checks every argument for null first. The argument
   * order must match this parameter list exactly, because many neighbouring parameters share a
   * type and a swap would still compile.
   */
  private BottomSheetLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView back2,
      @NonNull TextView back3, @NonNull TextView back4, @NonNull RelativeLayout bottomSheet,
      @NonNull Button btnConfirmLogin, @NonNull Button btnConfirmNewPassword,
      @NonNull Button btnContinue, @NonNull TextView btnFacebook, @NonNull TextView btnGoogle,
      @NonNull Button btnLogin, @NonNull Button btnSignup, @NonNull Button btnVerify,
      @NonNull EditText edtCode, @NonNull EditText edtEmail, @NonNull TextView edtEmail3,
      @NonNull EditText edtLoginEmail, @NonNull EditText edtLoginPassword,
      @NonNull EditText edtPassword, @NonNull EditText edtSignupEmail,
      @NonNull TextView forgottenYourPassword, @NonNull TextView insertCodeDesc,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layoutPasswordRecovery1,
      @NonNull LinearLayout layoutPasswordRecovery2, @NonNull LinearLayout llSocialMedia,
      @NonNull ProgressBar loading, @NonNull TextView loginGenericHeading,
      @NonNull TextView loginHeading, @NonNull TextView loginRegisterHeading,
      @NonNull TextView loginSignupHeading, @NonNull TextView loginVerifyHeading,
      @NonNull LinearLayout orderConfirmCheckboxContainer,
      @NonNull TextView passwordRecoveryBack1, @NonNull TextView passwordRecoveryBack2,
      @NonNull EditText passwordRecoveryCode, @NonNull EditText passwordRecoveryEmail,
      @NonNull TextView passwordRecoveryHeading, @NonNull TextView passwordRecoveryHeading2,
      @NonNull EditText passwordRecoveryNewPassword,
      @NonNull TextView passwordRecoveryPasswordError,
      @NonNull TextView passwordRecoveryPasswordOption,
      @NonNull TextView passwordRecoveryResendCodeDesc,
      @NonNull ImageView passwordRecoveryShowPass, @NonNull ImageView showPassBtn,
      @NonNull ImageView showPassBtn1, @NonNull TextView signUpLink,
      @NonNull TextView tvPasswordError, @NonNull TextView tvPasswordOption,
      @NonNull SwitchCompat userSignupCheckbox, @NonNull TextView userSignupTerms) {
    // Each field is final and set once here, so a binding keeps pointing at the views of the one
    // root it was built from. A different root needs its own bind call.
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
    this.edtSignupEmail = edtSignupEmail;
    this.forgottenYourPassword = forgottenYourPassword;
    this.insertCodeDesc = insertCodeDesc;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutPasswordRecovery1 = layoutPasswordRecovery1;
    this.layoutPasswordRecovery2 = layoutPasswordRecovery2;
    this.llSocialMedia = llSocialMedia;
    this.loading = loading;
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
   * Returns the RelativeLayout passed to the constructor, which is identical to bottomSheet. This
   * is the view to place in a hierarchy when inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so layout_
   * attributes on the root element are ignored. Adding the root later with addView gives it that
   * parent's default params unless others are set.
   */
  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params suited to the parent's type without
    // attaching. Attaching is done below by hand, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_login, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the root stays inside parent and
      // no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout holding a view for every required id, each of
   * its field's type or a subclass. Otherwise this method throws rather than returning null.
   */
  @NonNull
  public static BottomSheetLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id just before its lookup, which lets the code after the block report the
    // right view. A lookup moved without its id line would be reported under another view's name.
    missingId: {
      id = R.id.back2;
      // findChildViewById returns the type of the variable it is assigned to. A view of the wrong
      // type therefore raises ClassCastException at this assignment rather than the missing-view
      // exception below.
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

      // The cast comes after the back2 to back4 checks. With a root that is not a RelativeLayout,
      // a missing back3 is still reported as missing; if those three exist, ClassCastException is
      // thrown here before btn_confirm_login is looked up.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      // Lookups continue in the same order as the field declarations, so the field list shows
      // which absent id would be reported first.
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

      // Assigned as a TextView, matching the field type, so a Button or any other TextView
      // subclass in the layout passes.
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

      // The only edt_ id bound as a TextView. An EditText here passes too, since EditText extends
      // TextView.
      id = R.id.edt_email3;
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

      id = R.id.edt_signup_email;
      EditText edtSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtSignupEmail == null) {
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

      // Worked order: if both layout3 and loading are absent, the block leaves at layout3. id
      // holds layout3 when its lookup returns null, and loading is never reached.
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

      id = R.id.llSocialMedia;
      LinearLayout llSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMedia == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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
      SwitchCompat userSignupCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (userSignupCheckbox == null) {
        break missingId;
      }

      // Last check: reaching the return below means every lookup above returned a non-null view of
      // its expected type.
      id = R.id.user_signup_terms;
      TextView userSignupTerms = ViewBindings.findChildViewById(rootView, id);
      if (userSignupTerms == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as bottomSheet, which is why getRoot() and
      // bottomSheet are one object. The arguments follow the constructor's parameter order one for
      // one.
      return new BottomSheetLoginBinding((RelativeLayout) rootView, back2, back3, back4, bottomSheet,
          btnConfirmLogin, btnConfirmNewPassword, btnContinue, btnFacebook, btnGoogle, btnLogin,
          btnSignup, btnVerify, edtCode, edtEmail, edtEmail3, edtLoginEmail, edtLoginPassword,
          edtPassword, edtSignupEmail, forgottenYourPassword, insertCodeDesc, layout1, layout2,
          layout3, layout4, layoutPasswordRecovery1, layoutPasswordRecovery2, llSocialMedia,
          loading, loginGenericHeading, loginHeading, loginRegisterHeading, loginSignupHeading,
          loginVerifyHeading, orderConfirmCheckboxContainer, passwordRecoveryBack1,
          passwordRecoveryBack2, passwordRecoveryCode, passwordRecoveryEmail,
          passwordRecoveryHeading, passwordRecoveryHeading2, passwordRecoveryNewPassword,
          passwordRecoveryPasswordError, passwordRecoveryPasswordOption,
          passwordRecoveryResendCodeDesc, passwordRecoveryShowPass, showPassBtn, showPassBtn1,
          signUpLink, tvPasswordError, tvPasswordOption, userSignupCheckbox, userSignupTerms);
    }
    // getResourceName turns the integer id back into its full resource name, and throws
    // Resources.NotFoundException if these resources do not know the id. For example, a layout
    // without loading yields a message ending in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
