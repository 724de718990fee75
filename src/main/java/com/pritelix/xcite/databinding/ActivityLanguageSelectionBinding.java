/*
 * Holds typed references to the views of the language selection layout, so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * seven required child views in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Once built, the binding never changes, and getRoot returns the
 * ConstraintLayout the views were found in.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.pritelix.xcite.R;

/**
 * View binding for activity_language_selection.
 */
public final class ActivityLanguageSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnArLanguage;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnEngLanguage;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView countryKwait;

  @NonNull
  public final TextView countrySaudi;

  @NonNull
  public final ProgressBar loading;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field it stores is
   * non-null.
   */
  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnArLanguage, @NonNull MaterialButton btnDone, @NonNull MaterialButton btnEngLanguage, @NonNull ImageView closeDialog, @NonNull TextView countryKwait, @NonNull TextView countrySaudi, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.btnArLanguage = btnArLanguage;
    this.btnDone = btnDone;
    this.btnEngLanguage = btnEngLanguage;
    this.closeDialog = closeDialog;
    this.countryKwait = countryKwait;
    this.countrySaudi = countrySaudi;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is done
    // by hand below, so root stays the layout's own top view rather than becoming the parent.
    // Passing attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found. The checks run in field order, so if both btn_done and
    // loading are absent, btn_done is the one reported.
    missingId: {
      id = R.id.btn_ar_language;
      MaterialButton btnArLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnArLanguage == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_eng_language;
      MaterialButton btnEngLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnEngLanguage == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.country_kwait;
      TextView countryKwait = ViewBindings.findChildViewById(rootView, id);
      if (countryKwait == null) {
        break missingId;
      }

      id = R.id.country_saudi;
      TextView countrySaudi = ViewBindings.findChildViewById(rootView, id);
      if (countrySaudi == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, btnArLanguage, btnDone, btnEngLanguage, closeDialog, countryKwait, countrySaudi, loading);
    }
    // getResourceName gives the full package:type/entry form, for example one ending in
    // id/close_dialog, and that becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
