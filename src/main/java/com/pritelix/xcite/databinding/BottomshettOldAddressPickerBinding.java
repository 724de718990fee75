/*
 * Binds the views of the bottomshett_old_address_picker layout to typed final fields, so callers
 * reach each view without their own findViewById calls. Callers get an instance in one of two
 * ways: through either inflate overload, which inflates the layout and hands its root to bind, or
 * by calling bind directly on a root that is already inflated. bind looks up sixty-one child IDs
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Only when every ID is found does bind call the private constructor, which stores each
 * view once. An instance holds no state beyond these view references.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;
import com.pritelix.xcite.presentation.activities.customlibs.PrefixSuffixEditText;

/**
 * Holds one reference per required view and never changes any of them after construction, so a
 * binding stays tied to the single view tree it was built from. A second inflation of the layout
 * needs a new binding.
 */
public final class BottomshettOldAddressPickerBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to LinearLayout. It stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addASecondaryPhoneNumber;

  @NonNull
  public final TextView addBuildingFloorEtc;

  @NonNull
  public final LinearLayout addressInputScreen;

  /**
   * As a RecyclerView it lays out no items until the caller gives it a layout manager and an
   * adapter, and nothing in this class sets either.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView addressTitle;

  /**
   * Typed as SwitchCompat, so its checked state is read and written through the CompoundButton
   * methods it inherits.
   */
  @NonNull
  public final SwitchCompat billingAddressToggle;

  @NonNull
  public final LinearLayout billingAddressToggleContainer;

  @NonNull
  public final LinearLayout blockContainer;

  @NonNull
  public final MaterialButton btnAddNewAddress;

  @NonNull
  public final Button btnSavedAddressConfirm;

  @NonNull
  public final LinearLayout buildingFloorContainer;

  @NonNull
  public final ImageButton changeLocationOnDetails;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final MaterialButton confirmAddress;

  @NonNull
  public final ImageView confirmAddressMapCustomMarker;

  @NonNull
  public final MaterialButton confirmLocation;

  @NonNull
  public final ImageButton editLocationOnDetails;

  @NonNull
  public final EditText edtBlock;

  @NonNull
  public final EditText edtBuildingNumberNameOptional;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtDeliveryInstructions;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtFlatNumberOptional;

  @NonNull
  public final EditText edtFloorNumberOptional;

  @NonNull
  public final EditText edtJaddaAvenueOptional;

  @NonNull
  public final EditText edtLastName;

  /**
   * Declared as TextView even though the edt_ fields around it are EditText. The field type
   * matches the local variable type in bind, which decides the cast applied to the looked-up view.
   */
  @NonNull
  public final TextView edtLocationName;

  @NonNull
  public final EditText edtPaciNo;

  /**
   * Uses the app's own PrefixSuffixEditText type. If the view under edt_primary_phone_no is of
   * another class, the assignment in bind fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final PrefixSuffixEditText edtPrimaryPhoneNo;

  @NonNull
  public final EditText edtRegion;

  @NonNull
  public final EditText edtSecondaryPhoneNumber;

  @NonNull
  public final EditText edtStreetName;

  @NonNull
  public final LinearLayout layoutSavedAddressList;

  @NonNull
  public final LinearLayout locationOnDetails;

  @NonNull
  public final TextView locationOnDetailsValue;

  @NonNull
  public final LinearLayout mapScreen;

  /**
   * The binding only keeps the reference. A Google Maps MapView shows nothing until its host
   * forwards onCreate and the later lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout secondaryPhoneContainer;

  @NonNull
  public final LinearLayout streetNameContainer;

  @NonNull
  public final TextView txtBlock;

  @NonNull
  public final TextView txtBuildingNumberNameOptional;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDlvryInsts;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtFlatNumberOptional;

  @NonNull
  public final TextView txtFloorNumberOptional;

  @NonNull
  public final TextView txtJaddaAvenueOptional;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtLocationTitle;

  @NonNull
  public final TextView txtPaciNo;

  @NonNull
  public final TextView txtPrimaryPhone;

  @NonNull
  public final TextView txtRegion;

  @NonNull
  public final TextView txtSecondaryPhoneNumber;

  @NonNull
  public final TextView txtStreetName;

  @NonNull
  public final TextView useAlsoForBillingAdress;

  /**
   * Typed as plain View, so any widget class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RadioButton voice;

  /**
   * Typed as RadioGroup. The shown code does not establish whether voice and whatsapp sit inside
   * it.
   */
  @NonNull
  public final RadioGroup voiceOrWhatsapp;

  @NonNull
  public final RadioButton whatsapp;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share the TextView,
   * EditText or LinearLayout type, so swapping two neighbours in the call from bind would still
   * compile but would bind the wrong views. The argument order there must follow this parameter
   * list exactly.
   */
  private BottomshettOldAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addASecondaryPhoneNumber, @NonNull TextView addBuildingFloorEtc,
      @NonNull LinearLayout addressInputScreen, @NonNull RecyclerView addressList,
      @NonNull TextView addressTitle, @NonNull SwitchCompat billingAddressToggle,
      @NonNull LinearLayout billingAddressToggleContainer, @NonNull LinearLayout blockContainer,
      @NonNull MaterialButton btnAddNewAddress, @NonNull Button btnSavedAddressConfirm,
      @NonNull LinearLayout buildingFloorContainer, @NonNull ImageButton changeLocationOnDetails,
      @NonNull ImageView closeDialog, @NonNull MaterialButton confirmAddress,
      @NonNull ImageView confirmAddressMapCustomMarker, @NonNull MaterialButton confirmLocation,
      @NonNull ImageButton editLocationOnDetails, @NonNull EditText edtBlock,
      @NonNull EditText edtBuildingNumberNameOptional, @NonNull EditText edtCity,
      @NonNull EditText edtDeliveryInstructions, @NonNull EditText edtEmail,
      @NonNull EditText edtFirstName, @NonNull EditText edtFlatNumberOptional,
      @NonNull EditText edtFloorNumberOptional, @NonNull EditText edtJaddaAvenueOptional,
      @NonNull EditText edtLastName, @NonNull TextView edtLocationName, @NonNull EditText edtPaciNo,
      @NonNull PrefixSuffixEditText edtPrimaryPhoneNo, @NonNull EditText edtRegion,
      @NonNull EditText edtSecondaryPhoneNumber, @NonNull EditText edtStreetName,
      @NonNull LinearLayout layoutSavedAddressList, @NonNull LinearLayout locationOnDetails,
      @NonNull TextView locationOnDetailsValue, @NonNull LinearLayout mapScreen,
      @NonNull MapView mapView, @NonNull LinearLayout secondaryPhoneContainer,
      @NonNull LinearLayout streetNameContainer, @NonNull TextView txtBlock,
      @NonNull TextView txtBuildingNumberNameOptional, @NonNull TextView txtCity,
      @NonNull TextView txtDlvryInsts, @NonNull TextView txtEmail, @NonNull TextView txtFirstName,
      @NonNull TextView txtFlatNumberOptional, @NonNull TextView txtFloorNumberOptional,
      @NonNull TextView txtJaddaAvenueOptional, @NonNull TextView txtLastName,
      @NonNull TextView txtLocationTitle, @NonNull TextView txtPaciNo,
      @NonNull TextView txtPrimaryPhone, @NonNull TextView txtRegion,
      @NonNull TextView txtSecondaryPhoneNumber, @NonNull TextView txtStreetName,
      @NonNull TextView useAlsoForBillingAdress, @NonNull View view, @NonNull RadioButton voice,
      @NonNull RadioGroup voiceOrWhatsapp, @NonNull RadioButton whatsapp) {
    // Plain field copies with no checks. Non-null values are guaranteed only by the null tests in
    // bind that run before this constructor.
    this.rootView = rootView;
    this.addASecondaryPhoneNumber = addASecondaryPhoneNumber;
    this.addBuildingFloorEtc = addBuildingFloorEtc;
    this.addressInputScreen = addressInputScreen;
    this.addressList = addressList;
    this.addressTitle = addressTitle;
    this.billingAddressToggle = billingAddressToggle;
    this.billingAddressToggleContainer = billingAddressToggleContainer;
    this.blockContainer = blockContainer;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnSavedAddressConfirm = btnSavedAddressConfirm;
    this.buildingFloorContainer = buildingFloorContainer;
    this.changeLocationOnDetails = changeLocationOnDetails;
    this.closeDialog = closeDialog;
    this.confirmAddress = confirmAddress;
    this.confirmAddressMapCustomMarker = confirmAddressMapCustomMarker;
    this.confirmLocation = confirmLocation;
    this.editLocationOnDetails = editLocationOnDetails;
    this.edtBlock = edtBlock;
    this.edtBuildingNumberNameOptional = edtBuildingNumberNameOptional;
    this.edtCity = edtCity;
    this.edtDeliveryInstructions = edtDeliveryInstructions;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtFlatNumberOptional = edtFlatNumberOptional;
    this.edtFloorNumberOptional = edtFloorNumberOptional;
    this.edtJaddaAvenueOptional = edtJaddaAvenueOptional;
    this.edtLastName = edtLastName;
    this.edtLocationName = edtLocationName;
    this.edtPaciNo = edtPaciNo;
    this.edtPrimaryPhoneNo = edtPrimaryPhoneNo;
    this.edtRegion = edtRegion;
    this.edtSecondaryPhoneNumber = edtSecondaryPhoneNumber;
    this.edtStreetName = edtStreetName;
    this.layoutSavedAddressList = layoutSavedAddressList;
    this.locationOnDetails = locationOnDetails;
    this.locationOnDetailsValue = locationOnDetailsValue;
    this.mapScreen = mapScreen;
    this.mapView = mapView;
    this.secondaryPhoneContainer = secondaryPhoneContainer;
    this.streetNameContainer = streetNameContainer;
    this.txtBlock = txtBlock;
    this.txtBuildingNumberNameOptional = txtBuildingNumberNameOptional;
    this.txtCity = txtCity;
    this.txtDlvryInsts = txtDlvryInsts;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtFlatNumberOptional = txtFlatNumberOptional;
    this.txtFloorNumberOptional = txtFloorNumberOptional;
    this.txtJaddaAvenueOptional = txtJaddaAvenueOptional;
    this.txtLastName = txtLastName;
    this.txtLocationTitle = txtLocationTitle;
    this.txtPaciNo = txtPaciNo;
    this.txtPrimaryPhone = txtPrimaryPhone;
    this.txtRegion = txtRegion;
    this.txtSecondaryPhoneNumber = txtSecondaryPhoneNumber;
    this.txtStreetName = txtStreetName;
    this.useAlsoForBillingAdress = useAlsoForBillingAdress;
    this.view = view;
    this.voice = voice;
    this.voiceOrWhatsapp = voiceOrWhatsapp;
    this.whatsapp = whatsapp;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to LinearLayout. This is the view
   * a caller passes to setContentView or returns from a fragment or dialog.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call and creates no new view.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root's own layout_ parameters
   * from the XML have nothing to generate LayoutParams, so the eventual container applies its
   * defaults.
   */
  @NonNull
  public static BottomshettOldAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The null parent is then never
    // dereferenced, because the attach branch is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static BottomshettOldAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when attaching is requested. Given a
    // non-null parent, LayoutInflater still uses it to build matching LayoutParams for the root.
    // Attaching happens separately below, so the returned root is the inflated layout itself and
    // not the parent.
    View root = inflater.inflate(R.layout.bottomshett_old_address_picker, parent, false);
    // Attaching after inflation keeps the root in hand for bind, whatever the caller asked for.
    if (attachToParent) {
      // Adds the root as the last child of parent, with the LayoutParams built during inflation.
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so an inflated layout that lacks any required ID
    // still fails here.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a LinearLayout that contains every
   * required ID. A root of another class passes all lookups and then fails on the cast when the
   * instance is built, with a ClassCastException.
   */
  @NonNull
  public static BottomshettOldAddressPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A labelled block instead of a loop. Each lookup either falls through to the next one or
    // leaves the block with break. Leaving the block skips the return, so control reaches the
    // exception code with id still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order, so the first absent ID is the one reported, and no later
      // ID is checked. For example, if only edt_city and txt_city were missing, the message would
      // name edt_city alone.
      id = R.id.add_a_secondary_phone_number;
      // findChildViewById searches below rootView and returns null when no view carries the ID.
      // Its generic result takes the declared type of the local variable, so a view of the wrong
      // class surfaces as a ClassCastException on assignment, not as a null.
      TextView addASecondaryPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      // The same test-and-break follows every lookup. Removing one would let a null reach a field
      // annotated @NonNull with no error at bind time.
      if (addASecondaryPhoneNumber == null) {
        break missingId;
      }

      id = R.id.add_building_floor_etc;
      TextView addBuildingFloorEtc = ViewBindings.findChildViewById(rootView, id);
      if (addBuildingFloorEtc == null) {
        break missingId;
      }

      id = R.id.address_input_screen;
      LinearLayout addressInputScreen = ViewBindings.findChildViewById(rootView, id);
      if (addressInputScreen == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.billing_address_toggle;
      SwitchCompat billingAddressToggle = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressToggle == null) {
        break missingId;
      }

      id = R.id.billing_address_toggle_container;
      LinearLayout billingAddressToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressToggleContainer == null) {
        break missingId;
      }

      id = R.id.block_container;
      LinearLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_new_address;
      MaterialButton btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.btn_saved_address_confirm;
      Button btnSavedAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedAddressConfirm == null) {
        break missingId;
      }

      id = R.id.building_floor_container;
      LinearLayout buildingFloorContainer = ViewBindings.findChildViewById(rootView, id);
      if (buildingFloorContainer == null) {
        break missingId;
      }

      id = R.id.change_location_on_details;
      ImageButton changeLocationOnDetails = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationOnDetails == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.confirm_address;
      MaterialButton confirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddress == null) {
        break missingId;
      }

      id = R.id.confirm_address_map_custom_marker;
      ImageView confirmAddressMapCustomMarker = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressMapCustomMarker == null) {
        break missingId;
      }

      id = R.id.confirm_location;
      MaterialButton confirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocation == null) {
        break missingId;
      }

      id = R.id.edit_location_on_details;
      ImageButton editLocationOnDetails = ViewBindings.findChildViewById(rootView, id);
      if (editLocationOnDetails == null) {
        break missingId;
      }

      id = R.id.edt_block;
      EditText edtBlock = ViewBindings.findChildViewById(rootView, id);
      if (edtBlock == null) {
        break missingId;
      }

      id = R.id.edt_building_number_name_optional;
      EditText edtBuildingNumberNameOptional = ViewBindings.findChildViewById(rootView, id);
      if (edtBuildingNumberNameOptional == null) {
        break missingId;
      }

      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_delivery_instructions;
      EditText edtDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (edtDeliveryInstructions == null) {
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

      id = R.id.edt_flat_number_optional;
      EditText edtFlatNumberOptional = ViewBindings.findChildViewById(rootView, id);
      if (edtFlatNumberOptional == null) {
        break missingId;
      }

      id = R.id.edt_floor_number_optional;
      EditText edtFloorNumberOptional = ViewBindings.findChildViewById(rootView, id);
      if (edtFloorNumberOptional == null) {
        break missingId;
      }

      id = R.id.edt_jadda_avenue_optional;
      EditText edtJaddaAvenueOptional = ViewBindings.findChildViewById(rootView, id);
      if (edtJaddaAvenueOptional == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      // The local variable is TextView, so any TextView subclass under edt_location_name,
      // including an EditText, is accepted.
      id = R.id.edt_location_name;
      TextView edtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (edtLocationName == null) {
        break missingId;
      }

      id = R.id.edt_paci_no;
      EditText edtPaciNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPaciNo == null) {
        break missingId;
      }

      // The cast target here is PrefixSuffixEditText. A layout that puts a plain EditText under
      // this ID fails with a ClassCastException at this line.
      id = R.id.edt_primary_phone_no;
      PrefixSuffixEditText edtPrimaryPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPrimaryPhoneNo == null) {
        break missingId;
      }

      id = R.id.edt_region;
      EditText edtRegion = ViewBindings.findChildViewById(rootView, id);
      if (edtRegion == null) {
        break missingId;
      }

      id = R.id.edt_secondary_phone_number;
      EditText edtSecondaryPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondaryPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_street_name;
      EditText edtStreetName = ViewBindings.findChildViewById(rootView, id);
      if (edtStreetName == null) {
        break missingId;
      }

      id = R.id.layout_saved_address_list;
      LinearLayout layoutSavedAddressList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavedAddressList == null) {
        break missingId;
      }

      id = R.id.location_on_details;
      LinearLayout locationOnDetails = ViewBindings.findChildViewById(rootView, id);
      if (locationOnDetails == null) {
        break missingId;
      }

      id = R.id.location_on_details_value;
      TextView locationOnDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (locationOnDetailsValue == null) {
        break missingId;
      }

      id = R.id.map_screen;
      LinearLayout mapScreen = ViewBindings.findChildViewById(rootView, id);
      if (mapScreen == null) {
        break missingId;
      }

      // This ID is spelled mapView in the resource names, unlike the underscore style of its
      // neighbours, and the lookup must use it exactly as it is spelled.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.secondary_phone_container;
      LinearLayout secondaryPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoneContainer == null) {
        break missingId;
      }

      id = R.id.street_name_container;
      LinearLayout streetNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetNameContainer == null) {
        break missingId;
      }

      id = R.id.txt_block;
      TextView txtBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtBlock == null) {
        break missingId;
      }

      id = R.id.txt_building_number_name_optional;
      TextView txtBuildingNumberNameOptional = ViewBindings.findChildViewById(rootView, id);
      if (txtBuildingNumberNameOptional == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_dlvry_insts;
      TextView txtDlvryInsts = ViewBindings.findChildViewById(rootView, id);
      if (txtDlvryInsts == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_first_name;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txt_flat_number_optional;
      TextView txtFlatNumberOptional = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatNumberOptional == null) {
        break missingId;
      }

      id = R.id.txt_floor_number_optional;
      TextView txtFloorNumberOptional = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorNumberOptional == null) {
        break missingId;
      }

      id = R.id.txt_jadda_avenue_optional;
      TextView txtJaddaAvenueOptional = ViewBindings.findChildViewById(rootView, id);
      if (txtJaddaAvenueOptional == null) {
        break missingId;
      }

      id = R.id.txt_last_name;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txt_location_title;
      TextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      id = R.id.txt_paci_no;
      TextView txtPaciNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPaciNo == null) {
        break missingId;
      }

      id = R.id.txt_primary_phone;
      TextView txtPrimaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimaryPhone == null) {
        break missingId;
      }

      id = R.id.txt_region;
      TextView txtRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtRegion == null) {
        break missingId;
      }

      id = R.id.txt_secondary_phone_number;
      TextView txtSecondaryPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondaryPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_street_name;
      TextView txtStreetName = ViewBindings.findChildViewById(rootView, id);
      if (txtStreetName == null) {
        break missingId;
      }

      id = R.id.use_also_for_billing_adress;
      TextView useAlsoForBillingAdress = ViewBindings.findChildViewById(rootView, id);
      if (useAlsoForBillingAdress == null) {
        break missingId;
      }

      // The local variable is plain View, so this check guards only against absence, never against
      // the widget class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voice;
      RadioButton voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_or_whatsapp;
      RadioGroup voiceOrWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (voiceOrWhatsapp == null) {
        break missingId;
      }

      // The last lookup. Reaching the line after it means all sixty-one IDs were found and every
      // local variable is non-null.
      id = R.id.whatsapp;
      RadioButton whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout. Arguments follow the
      // constructor's parameter order one for one, and the order of the lookups above does not
      // affect them.
      return new BottomshettOldAddressPickerBinding((LinearLayout) rootView,
          addASecondaryPhoneNumber, addBuildingFloorEtc, addressInputScreen, addressList,
          addressTitle, billingAddressToggle, billingAddressToggleContainer, blockContainer,
          btnAddNewAddress, btnSavedAddressConfirm, buildingFloorContainer, changeLocationOnDetails,
          closeDialog, confirmAddress, confirmAddressMapCustomMarker, confirmLocation,
          editLocationOnDetails, edtBlock, edtBuildingNumberNameOptional, edtCity,
          edtDeliveryInstructions, edtEmail, edtFirstName, edtFlatNumberOptional,
          edtFloorNumberOptional, edtJaddaAvenueOptional, edtLastName, edtLocationName, edtPaciNo,
          edtPrimaryPhoneNo, edtRegion, edtSecondaryPhoneNumber, edtStreetName,
          layoutSavedAddressList, locationOnDetails, locationOnDetailsValue, mapScreen, mapView,
          secondaryPhoneContainer, streetNameContainer, txtBlock, txtBuildingNumberNameOptional,
          txtCity, txtDlvryInsts, txtEmail, txtFirstName, txtFlatNumberOptional,
          txtFloorNumberOptional, txtJaddaAvenueOptional, txtLastName, txtLocationTitle, txtPaciNo,
          txtPrimaryPhone, txtRegion, txtSecondaryPhoneNumber, txtStreetName,
          useAlsoForBillingAdress, view, voice, voiceOrWhatsapp, whatsapp);
    }
    // Only reached after a break, when id holds the first missing ID. getResourceName turns it
    // into the package:type/entry form, so the message names the resource and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly during binding, so a layout edit that drops or renames a view shows up at once,
    // instead of leaving a null field to fail later where it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
