/*
 * Gives typed access to the delivery date popup: a close button, a content LinearLayout, a
 * delivery charges row with label and value text, two RecyclerViews, title and subtitle text, and
 * a save button, all under a ConstraintLayout root. Inflation always ends in bind. bind resolves
 * the ten children by id in a fixed order and either builds the holder or throws, naming the first
 * id it could not find. This class sets no adapter or layout manager on either RecyclerView; it
 * only stores the references.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class DialogDeliveryDateSelectionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LocalizedTextView lblDeliveryCharges;

  @NonNull
  public final LinearLayout llDeliveryCharges;

  @NonNull
  public final RecyclerView rvSlotDefinitions;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final LocalizedTextView tvDeliveryCharges;

  @NonNull
  public final AppCompatTextView tvOptionsSubtitle;

  @NonNull
  public final AppCompatTextView tvOptionsTitle;

  @NonNull
  public final LocalizedButton tvSave;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogDeliveryDateSelectionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull LinearLayout contentLayout,
      @NonNull LocalizedTextView lblDeliveryCharges, @NonNull LinearLayout llDeliveryCharges,
      @NonNull RecyclerView rvSlotDefinitions, @NonNull RecyclerView rvSlots,
      @NonNull LocalizedTextView tvDeliveryCharges, @NonNull AppCompatTextView tvOptionsSubtitle,
      @NonNull AppCompatTextView tvOptionsTitle, @NonNull LocalizedButton tvSave) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.lblDeliveryCharges = lblDeliveryCharges;
    this.llDeliveryCharges = llDeliveryCharges;
    this.rvSlotDefinitions = rvSlotDefinitions;
    this.rvSlots = rvSlots;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvOptionsSubtitle = tvOptionsSubtitle;
    this.tvOptionsTitle = tvOptionsTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryDateSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryDateSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is a separate step. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_delivery_date_selection_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryDateSelectionPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before the lookup, so breaking out leaves id naming the missing view.
    // Later lookups are skipped, and only the first gap in this order is reported.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This id and several after it are camelCase, unlike btn_close and content_layout above. A
      // renamed id in the layout must match this exact spelling, or bind throws.
      id = R.id.lblDeliveryCharges;
      LocalizedTextView lblDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.llDeliveryCharges;
      LinearLayout llDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.rvSlotDefinitions;
      RecyclerView rvSlotDefinitions = ViewBindings.findChildViewById(rootView, id);
      if (rvSlotDefinitions == null) {
        break missingId;
      }

      id = R.id.rvSlots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharges;
      LocalizedTextView tvDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.tv_options_subtitle;
      AppCompatTextView tvOptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_options_title;
      AppCompatTextView tvOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      LocalizedButton tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogDeliveryDateSelectionPopupBinding((ConstraintLayout) rootView, btnClose,
          contentLayout, lblDeliveryCharges, llDeliveryCharges, rvSlotDefinitions, rvSlots,
          tvDeliveryCharges, tvOptionsSubtitle, tvOptionsTitle, tvSave);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
