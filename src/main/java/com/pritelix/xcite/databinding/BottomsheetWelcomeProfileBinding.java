/*
 * Holds typed references to the views of the bottomsheet_welcome_profile layout, so callers reach
 * its button, text fields and spinners without repeated lookups. Callers get an instance from
 * either inflate overload, which inflates the layout and hands its root to bind, or by calling
 * bind directly on a view that already holds that layout. bind resolves all twenty-one children by
 * ID before anything is built, so an instance exists only when every one was found; otherwise it
 * throws. All references are final and set once, so they stay tied to the single view tree they
 * were bound from.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot() without
 * knowing this layout's concrete type.
 */
public final class BottomsheetWelcomeProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to LinearLayout, so a root of any other type makes
   * bind throw ClassCastException instead of returning.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveUpdateProfile;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Typed as TextView, unlike the edt-prefixed EditText fields, so only TextView methods are
   * available on it without a cast.
   */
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
  public final LinearLayout personalDataAndPrivacyPart;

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
  public final TextView welcomeDesc;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Private, so instances come only through bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private BottomsheetWelcomeProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveUpdateProfile, @NonNull ImageView closeDialog,
      @NonNull TextView edtDob, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull AppCompatSpinner edtGender, @NonNull EditText edtLastName,
      @NonNull AppCompatSpinner edtMaritalStatus, @NonNull AppCompatSpinner edtNationality,
      @NonNull LinearLayout personalDataAndPrivacyPart,
      @NonNull TextView subscriptionNewsletter, @NonNull TextView txtDob,
      @NonNull TextView txtEmail, @NonNull TextView txtEmailError, @NonNull TextView txtFirstName,
      @NonNull TextView txtGender, @NonNull TextView txtLastName, @NonNull TextView txtMaritalStatus,
      @NonNull TextView txtNationality, @NonNull TextView welcomeDesc,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.btnSaveUpdateProfile = btnSaveUpdateProfile;
    this.closeDialog = closeDialog;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtGender = edtGender;
    this.edtLastName = edtLastName;
    this.edtMaritalStatus = edtMaritalStatus;
    this.edtNationality = edtNationality;
    this.personalDataAndPrivacyPart = personalDataAndPrivacyPart;
    this.subscriptionNewsletter = subscriptionNewsletter;
    this.txtDob = txtDob;
    this.txtEmail = txtEmail;
    this.txtEmailError = txtEmailError;
    this.txtFirstName = txtFirstName;
    this.txtGender = txtGender;
    this.txtLastName = txtLastName;
    this.txtMaritalStatus = txtMaritalStatus;
    this.txtNationality = txtNationality;
    this.welcomeDesc = welcomeDesc;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, so adding it to a window or dialog shows every child
    // referenced by the fields.
    return rootView;
  }

  @NonNull
  public static BottomsheetWelcomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetWelcomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater build matching
    // layout params, while attaching by hand below keeps the returned view the layout's own root,
    // since inflate would return parent itself when attaching.
    View root = inflater.inflate(R.layout.bottomsheet_welcome_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetWelcomeProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, with id still holding the
    // ID that failed; the code after the block turns that into the exception.
    missingId: {
      id = R.id.btn_save_update_profile;
      // The assignment fixes the generic return type, so a child found under this ID but of
      // another class fails here with ClassCastException rather than yielding null.
      Button btnSaveUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpdateProfile == null) {
        break missingId;
      }

      // Lookups run in this fixed order: if close_dialog and edt_email were both absent, the
      // search would stop here and the message would name close_dialog, with edt_email never
      // checked.
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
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

      id = R.id.personal_data_and_privacy_part;
      LinearLayout personalDataAndPrivacyPart = ViewBindings.findChildViewById(rootView, id);
      if (personalDataAndPrivacyPart == null) {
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

      id = R.id.welcome_desc;
      TextView welcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDesc == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded, so every argument is non-null, as the
      // constructor's annotations require.
      return new BottomsheetWelcomeProfileBinding((LinearLayout) rootView, btnSaveUpdateProfile,
          closeDialog, edtDob, edtEmail, edtFirstName, edtGender, edtLastName, edtMaritalStatus,
          edtNationality, personalDataAndPrivacyPart, subscriptionNewsletter, txtDob, txtEmail,
          txtEmailError, txtFirstName, txtGender, txtLastName, txtMaritalStatus, txtNationality,
          welcomeDesc, welcomeTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the message; it
    // throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout lacking a required view surfaces as that type
    // to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
