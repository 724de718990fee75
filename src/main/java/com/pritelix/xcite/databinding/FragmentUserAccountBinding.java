/*
 * Holds final, typed references to the views of the user-account layout, so callers never look
 * views up themselves. An instance comes from one of the inflate overloads, which inflate
 * fragment_user_account and pass its root to bind, or from calling bind directly on a root
 * inflated elsewhere. bind resolves every required child by id in a fixed order. It then either
 * builds the object through the private constructor or throws a NullPointerException naming the
 * first id it could not find. Every field is set once in the constructor, so the object is
 * read-only afterwards, and getRoot hands back the CoordinatorLayout the layout's root must be.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

/**
 * Implements ViewBinding so that code holding any binding can still reach the layout root through
 * getRoot without knowing this class's view fields.
 */
public final class FragmentUserAccountBinding implements ViewBinding {
  /**
   * Private, unlike the child references: the root is reached only through getRoot, which narrows
   * the interface's return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout accountHome;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final Button btnSaveUpdateProfile;

  @NonNull
  public final TextView edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final AppCompatSpinner edtGender;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final AppCompatSpinner edtMaritalStatus;

  @NonNull
  public final AppCompatSpinner edtNationality;

  @NonNull
  public final TextView ordersTitle;

  @NonNull
  public final TextView personalDataAndPrivacy;

  @NonNull
  public final TextView personalDataAndPrivacyDesc;

  @NonNull
  public final LinearLayout personalDataAndPrivacyPart;

  @NonNull
  public final TextView personalDataAndPrivacyTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subscriptionNewsletter;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailError;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtMaritalStatus;

  @NonNull
  public final TextView txtNationality;

  @NonNull
  public final TextView yourOrders;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checks of its own and just stores them.
   */
  private FragmentUserAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout accountHome, @NonNull TextView accountTitle,
      @NonNull Button btnSaveUpdateProfile, @NonNull TextView edtDob, @NonNull EditText edtEmail,
      @NonNull EditText edtFirstName, @NonNull AppCompatSpinner edtGender,
      @NonNull EditText edtLastName, @NonNull AppCompatSpinner edtMaritalStatus,
      @NonNull AppCompatSpinner edtNationality, @NonNull TextView ordersTitle,
      @NonNull TextView personalDataAndPrivacy, @NonNull TextView personalDataAndPrivacyDesc,
      @NonNull LinearLayout personalDataAndPrivacyPart,
      @NonNull TextView personalDataAndPrivacyTitle, @NonNull ProgressBar progress,
      @NonNull TextView subscriptionNewsletter, @NonNull TextView txtDob,
      @NonNull TextView txtEmail, @NonNull TextView txtEmailError, @NonNull TextView txtFirstName,
      @NonNull TextView txtGender, @NonNull TextView txtLastName,
      @NonNull TextView txtMaritalStatus, @NonNull TextView txtNationality,
      @NonNull TextView yourOrders) {
    this.rootView = rootView;
    this.accountHome = accountHome;
    this.accountTitle = accountTitle;
    this.btnSaveUpdateProfile = btnSaveUpdateProfile;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtGender = edtGender;
    this.edtLastName = edtLastName;
    this.edtMaritalStatus = edtMaritalStatus;
    this.edtNationality = edtNationality;
    this.ordersTitle = ordersTitle;
    this.personalDataAndPrivacy = personalDataAndPrivacy;
    this.personalDataAndPrivacyDesc = personalDataAndPrivacyDesc;
    this.personalDataAndPrivacyPart = personalDataAndPrivacyPart;
    this.personalDataAndPrivacyTitle = personalDataAndPrivacyTitle;
    this.progress = progress;
    this.subscriptionNewsletter = subscriptionNewsletter;
    this.txtDob = txtDob;
    this.txtEmail = txtEmail;
    this.txtEmailError = txtEmailError;
    this.txtFirstName = txtFirstName;
    this.txtGender = txtGender;
    this.txtLastName = txtLastName;
    this.txtMaritalStatus = txtMaritalStatus;
    this.txtNationality = txtNationality;
    this.yourOrders = yourOrders;
  }

  /**
   * Returns the exact CoordinatorLayout that was passed to bind, so the root and all the child
   * fields belong to one view hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and gets no layout params derived from a
   * parent; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, while still using parent, when given, to build that root's layout params;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_user_account, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; rootView must be a CoordinatorLayout, or the cast in
   * the final constructor call throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentUserAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves exactly the failing id; e.g. if
    // account_home is found but account_title is not, id equals R.id.account_title and no later
    // lookup runs.
    missingId: {
      id = R.id.account_home;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but an unrelated class throws ClassCastException instead of reaching the
      // null check.
      LinearLayout accountHome = ViewBindings.findChildViewById(rootView, id);
      if (accountHome == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.btn_save_update_profile;
      Button btnSaveUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpdateProfile == null) {
        break missingId;
      }

      id = R.id.edt_dob;
      TextView edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_gender;
      AppCompatSpinner edtGender = ViewBindings.findChildViewById(rootView, id);
      if (edtGender == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_marital_status;
      AppCompatSpinner edtMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtMaritalStatus == null) {
        break missingId;
      }

      id = R.id.edt_nationality;
      AppCompatSpinner edtNationality = ViewBindings.findChildViewById(rootView, id);
      if (edtNationality == null) {
        break missingId;
      }

      id = R.id.orders_title;
      TextView ordersTitle = ViewBindings.findChildViewById(rootView, id);
      if (ordersTitle == null) {
        break missingId;
      }

      id = R.id.personal_data_and_privacy;
      TextView personalDataAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (personalDataAndPrivacy == null) {
        break missingId;
      }

      id = R.id.personal_data_and_privacy_desc;
      TextView personalDataAndPrivacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (personalDataAndPrivacyDesc == null) {
        break missingId;
      }

      id = R.id.personal_data_and_privacy_part;
      LinearLayout personalDataAndPrivacyPart = ViewBindings.findChildViewById(rootView, id);
      if (personalDataAndPrivacyPart == null) {
        break missingId;
      }

      id = R.id.personal_data_and_privacy_title;
      TextView personalDataAndPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalDataAndPrivacyTitle == null) {
        break missingId;
      }

      // Resource ids are shared by all layouts, so the same R.id.progress can be used elsewhere;
      // only this root's hierarchy is searched here.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subscription_newsletter;
      TextView subscriptionNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNewsletter == null) {
        break missingId;
      }

      id = R.id.txt_dob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_error;
      TextView txtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txt_first_name;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_last_name;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txt_marital_status;
      TextView txtMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMaritalStatus == null) {
        break missingId;
      }

      id = R.id.txt_nationality;
      TextView txtNationality = ViewBindings.findChildViewById(rootView, id);
      if (txtNationality == null) {
        break missingId;
      }

      id = R.id.your_orders;
      TextView yourOrders = ViewBindings.findChildViewById(rootView, id);
      if (yourOrders == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null, which is what lets every constructor
      // parameter be marked NonNull.
      return new FragmentUserAccountBinding((CoordinatorLayout) rootView, accountHome, accountTitle,
          btnSaveUpdateProfile, edtDob, edtEmail, edtFirstName, edtGender, edtLastName,
          edtMaritalStatus, edtNationality, ordersTitle, personalDataAndPrivacy,
          personalDataAndPrivacyDesc, personalDataAndPrivacyPart, personalDataAndPrivacyTitle,
          progress, subscriptionNewsletter, txtDob, txtEmail, txtEmailError, txtFirstName,
          txtGender, txtLastName, txtMaritalStatus, txtNationality, yourOrders);
    }
    // Turns the numeric id back into its resource name in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
