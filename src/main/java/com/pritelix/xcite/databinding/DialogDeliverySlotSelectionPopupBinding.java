/*
 * Wraps the dialog_delivery_slot_selection_popup layout in an object that holds typed references
 * to ten named child views plus its ConstraintLayout root. Either inflate path builds the view
 * tree and hands it to bind, which looks up each child by id in a fixed order and constructs the
 * binding only when all ten are found. The first id with no matching view stops the lookups and is
 * reported by resource name in a NullPointerException, so a caller gets either a complete binding
 * or none. References are set once in the private constructor and never change afterwards.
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

public final class DialogDeliverySlotSelectionPopupBinding implements ViewBinding {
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

  private DialogDeliverySlotSelectionPopupBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same view that was passed to bind and cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static DialogDeliverySlotSelectionPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliverySlotSelectionPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true LayoutInflater would return the parent rather
    // than the layout's own root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_delivery_slot_selection_popup, parent, false);
    // When attachToParent is true the parent must be non-null, since the root is added to it here
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliverySlotSelectionPopupBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the missing view's id. Passing every check reaches the return inside the block
    // instead.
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogDeliverySlotSelectionPopupBinding((ConstraintLayout) rootView, btnClose,
          contentLayout, lblDeliveryCharges, llDeliveryCharges, rvSlotDefinitions, rvSlots,
          tvDeliveryCharges, tvOptionsSubtitle, tvOptionsTitle, tvSave);
    }
    // Example: if btn_close is found but content_layout is absent, id was last set to
    // R.id.content_layout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
