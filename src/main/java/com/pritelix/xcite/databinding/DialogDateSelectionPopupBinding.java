/*
 * Holds references to the date selection popup's close button, OK image, DatePicker and title,
 * plus its ConstraintLayout root. The inflate methods create the layout and pass it to bind. bind
 * finds the four children by id and builds the holder only if all four exist; otherwise it throws
 * with the missing view's resource name. The fields are final, so a holder keeps pointing at the
 * views of the one layout it was built from.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class DialogDateSelectionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatImageView btnOk;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatTextView tvOptionsTitle;

  private DialogDateSelectionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull AppCompatImageView btnOk,
      @NonNull DatePicker datePicker, @NonNull AppCompatTextView tvOptionsTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.datePicker = datePicker;
    this.tvOptionsTitle = tvOptionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_date_selection_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectionPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw with id still set to the missing
    // view. Lookups run in field order, so only the first absent view is reported even when
    // several are missing.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_options_title;
      AppCompatTextView tvOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogDateSelectionPopupBinding((ConstraintLayout) rootView, btnClose, btnOk,
          datePicker, tvOptionsTitle);
    }
    // The message uses the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
