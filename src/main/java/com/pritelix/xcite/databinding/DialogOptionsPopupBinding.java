/*
 * Binds the options popup layout. inflate creates dialog_options_popup, and bind looks up the
 * close button, search field, guideline, list and title under a ConstraintLayout root. Callers
 * reach these views through the public final fields. All of them are non-null once construction
 * succeeds, because bind throws before constructing if any lookup fails.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class DialogOptionsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvOptionsTitle;

  private DialogOptionsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull AppCompatEditText etSearch,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tvOptionsTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.recyclerview = recyclerview;
    this.tvOptionsTitle = tvOptionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the root gets the parent's layout
    // parameters; the explicit addView then attaches it, and that requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_options_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if et_search is
    // absent, id still holds R.id.et_search at the break, so the message names that view, and the
    // guideline, list and title are never searched.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_options_title;
      AppCompatTextView tvOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException even after every child was found.
      return new DialogOptionsPopupBinding((ConstraintLayout) rootView, btnClose, etSearch,
          guideline, recyclerview, tvOptionsTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which is what
    // the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
