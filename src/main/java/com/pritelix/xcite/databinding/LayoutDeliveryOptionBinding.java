/*
 * Binds the layout_delivery_option layout, a LinearLayout root holding twelve views: a
 * MaterialButton, two ImageViews, two inner LinearLayouts and seven LocalizedTextViews. inflate
 * turns the XML into a view tree and hands it to bind. bind looks each child up once, in field
 * order, and stores it in a public final field. Callers fill in the option's charge, dates, method
 * and info texts and wire the select button through these fields. A binding is returned only when
 * all twelve lookups succeed; otherwise bind throws with the first id that failed.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class LayoutDeliveryOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as MaterialButton; a plain Button under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final LocalizedTextView deliveryCharge;

  @NonNull
  public final LocalizedTextView deliveryChargeLimit;

  @NonNull
  public final LocalizedTextView deliveryDateTime;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final LocalizedTextView deliveryMessage;

  @NonNull
  public final LocalizedTextView deliveryMethod;

  /**
   * Bound as a LocalizedTextView, so the view with id editText must be of that class, not an input
   * field.
   */
  @NonNull
  public final LocalizedTextView editText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout llDeliveryInfo;

  /**
   * Found by a child lookup rather than by casting the root, so the view with id parent_all has to
   * sit below the root for bind to succeed.
   */
  @NonNull
  public final LinearLayout parentAll;

  @NonNull
  public final LocalizedTextView txtDeliveryInfo;

  /**
   * Private; bind passes all thirteen views only after checking each child, so none of the fields
   * can be null.
   */
  private LayoutDeliveryOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull LocalizedTextView deliveryCharge,
      @NonNull LocalizedTextView deliveryChargeLimit, @NonNull LocalizedTextView deliveryDateTime,
      @NonNull ImageView deliveryIcon, @NonNull LocalizedTextView deliveryMessage,
      @NonNull LocalizedTextView deliveryMethod, @NonNull LocalizedTextView editText,
      @NonNull ImageView infoIcon, @NonNull LinearLayout llDeliveryInfo,
      @NonNull LinearLayout parentAll, @NonNull LocalizedTextView txtDeliveryInfo) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.deliveryCharge = deliveryCharge;
    this.deliveryChargeLimit = deliveryChargeLimit;
    this.deliveryDateTime = deliveryDateTime;
    this.deliveryIcon = deliveryIcon;
    this.deliveryMessage = deliveryMessage;
    this.deliveryMethod = deliveryMethod;
    this.editText = editText;
    this.infoIcon = infoIcon;
    this.llDeliveryInfo = llDeliveryInfo;
    this.parentAll = parentAll;
    this.txtDeliveryInfo = txtDeliveryInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are dropped until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always this layout's LinearLayout and
    // bind's cast holds.
    View root = inflater.inflate(R.layout.layout_delivery_option, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryOptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The first lookup; if btnSelect and deliveryCharge are both absent, only btnSelect is
      // named.
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.deliveryCharge;
      LocalizedTextView deliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharge == null) {
        break missingId;
      }

      id = R.id.deliveryChargeLimit;
      LocalizedTextView deliveryChargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeLimit == null) {
        break missingId;
      }

      id = R.id.deliveryDateTime;
      LocalizedTextView deliveryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTime == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.deliveryMessage;
      LocalizedTextView deliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMessage == null) {
        break missingId;
      }

      id = R.id.deliveryMethod;
      LocalizedTextView deliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethod == null) {
        break missingId;
      }

      id = R.id.editText;
      LocalizedTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.llDeliveryInfo;
      LinearLayout llDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryInfo == null) {
        break missingId;
      }

      // Like llDeliveryInfo, this LinearLayout is a nested container, not the root.
      id = R.id.parent_all;
      LinearLayout parentAll = ViewBindings.findChildViewById(rootView, id);
      if (parentAll == null) {
        break missingId;
      }

      id = R.id.txtDeliveryInfo;
      LocalizedTextView txtDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children were found, so a missing
      // child is reported ahead of a wrong root type.
      return new LayoutDeliveryOptionBinding((LinearLayout) rootView, btnSelect, deliveryCharge,
          deliveryChargeLimit, deliveryDateTime, deliveryIcon, deliveryMessage, deliveryMethod,
          editText, infoIcon, llDeliveryInfo, parentAll, txtDeliveryInfo);
    }
    // After a break, id is the id of the lookup that failed; with only txtDeliveryInfo absent it
    // is R.id.txtDeliveryInfo, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
