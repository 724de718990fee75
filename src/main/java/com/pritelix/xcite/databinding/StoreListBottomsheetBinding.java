/*
 * Holds typed references to the views of the store_list_bottomsheet layout so callers need no
 * findViewById calls of their own. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. It stops at the first one it cannot find and throws a
 * NullPointerException naming that id. Only when every view is present does it build the immutable
 * binding. The root LinearLayout is exposed a second time as bottomSheet, and getRoot returns it.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class StoreListBottomsheetBinding implements ViewBinding {
  /**
   * The inflated layout root; the same object is also stored in bottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView backText;

  /**
   * Not found by a child lookup: bind casts the root itself to this type, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnConfirmPickup;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final EditText edtCivilId;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final LinearLayout goBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutStoreList;

  @NonNull
  public final LinearLayout layoutWhoWillPickUp;

  @NonNull
  public final TextView productNotAvailable;

  @NonNull
  public final TextView selectAStoreForYourCollectionWithin48h;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView txtCivilId;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView whoWillPick;

  /**
   * Private so that bind is the only way to get an instance, which means every field refers to a
   * view that was actually found. The arguments are stored as given with no further checks.
   */
  private StoreListBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull TextView backText, @NonNull LinearLayout bottomSheet, @NonNull Button btnClose,
      @NonNull Button btnConfirm, @NonNull Button btnConfirmPickup, @NonNull ImageView closeDialog,
      @NonNull EditText edtCivilId, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull LinearLayout goBack, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutStoreList, @NonNull LinearLayout layoutWhoWillPickUp,
      @NonNull TextView productNotAvailable,
      @NonNull TextView selectAStoreForYourCollectionWithin48h, @NonNull RecyclerView storeList,
      @NonNull RelativeLayout title, @NonNull TextView txtCivilId, @NonNull TextView txtFirstName,
      @NonNull TextView txtLastName, @NonNull TextView whoWillPick) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backText = backText;
    this.bottomSheet = bottomSheet;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnConfirmPickup = btnConfirmPickup;
    this.closeDialog = closeDialog;
    this.edtCivilId = edtCivilId;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.goBack = goBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutStoreList = layoutStoreList;
    this.layoutWhoWillPickUp = layoutWhoWillPickUp;
    this.productNotAvailable = productNotAvailable;
    this.selectAStoreForYourCollectionWithin48h = selectAStoreForYourCollectionWithin48h;
    this.storeList = storeList;
    this.title = title;
    this.txtCivilId = txtCivilId;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.whoWillPick = whoWillPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers without a parent: delegates with a null parent and no attach, so the root's
   * layout_ attributes get no parent type to be resolved against.
   */
  @NonNull
  public static StoreListBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build LayoutParams for the root from the
    // parent's type without adding it yet; adding is left to the next step.
    View root = inflater.inflate(R.layout.store_list_bottomsheet, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a required id fails here
    // even after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout, as the cast further down requires.
   * ViewBindings.findChildViewById searches the root's children and their descendants, never the
   * root itself.
   */
  @NonNull
  public static StoreListBottomsheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if both btn_close and title are absent, the error reports btn_close
      // because it is checked first.
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      // The root is taken as bottomSheet without a lookup, so this step never breaks out of the
      // block.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_confirm_pickup;
      Button btnConfirmPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPickup == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.edt_civil_id;
      EditText edtCivilId = ViewBindings.findChildViewById(rootView, id);
      if (edtCivilId == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.go_back;
      LinearLayout goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_store_list;
      LinearLayout layoutStoreList = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreList == null) {
        break missingId;
      }

      id = R.id.layout_who_will_pick_up;
      LinearLayout layoutWhoWillPickUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhoWillPickUp == null) {
        break missingId;
      }

      id = R.id.product_not_available;
      TextView productNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (productNotAvailable == null) {
        break missingId;
      }

      id = R.id.select_a_store_for_your_collection_within_48h;
      TextView selectAStoreForYourCollectionWithin48h = ViewBindings.findChildViewById(rootView, id);
      if (selectAStoreForYourCollectionWithin48h == null) {
        break missingId;
      }

      id = R.id.store_list;
      RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_civil_id;
      TextView txtCivilId = ViewBindings.findChildViewById(rootView, id);
      if (txtCivilId == null) {
        break missingId;
      }

      id = R.id.txt_first_name;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txt_last_name;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.who_will_pick;
      TextView whoWillPick = ViewBindings.findChildViewById(rootView, id);
      if (whoWillPick == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // bottomSheet.
      return new StoreListBottomsheetBinding((LinearLayout) rootView, backArrow, backText,
          bottomSheet, btnClose, btnConfirm, btnConfirmPickup, closeDialog, edtCivilId, edtFirstName,
          edtLastName, goBack, layoutEmpty, layoutStoreList, layoutWhoWillPickUp, productNotAvailable,
          selectAStoreForYourCollectionWithin48h, storeList, title, txtCivilId, txtFirstName,
          txtLastName, whoWillPick);
    }
    // id still holds the resource id of the failed lookup, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
