/*
 * Holds typed references to the views of the bottomsheet_address_picker layout, so callers reach
 * each widget through a field instead of repeated findViewById calls. A caller either inflates the
 * layout through one of the inflate overloads, which then hand the new root to bind, or passes an
 * already inflated root straight to bind. bind looks up all 71 child views by id in a fixed order
 * and builds an instance only when every one is found; otherwise it reports the first absent id.
 * The object keeps no state beyond these final references, and getRoot returns the LinearLayout
 * that was bound, which is the view the host places on screen.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;
import com.pritelix.xcite.presentation.activities.cart.FormInputFieldView;

/**
 * Every public field is final and marked non-null because bind constructs an instance only after
 * each lookup has returned a view. Field names follow their layout ids in camel case, as bind
 * shows: the id edt_first_name becomes edtFirstName.
 */
public final class BottomsheetAddressPickerBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. bind casts the supplied view to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ProgressBar found under the id Dloading. The field keeps the id's spelling unchanged,
   * including the leading capital.
   */
  @NonNull
  public final ProgressBar Dloading;

  @NonNull
  public final TextView addASecondaryPhoneNumber;

  @NonNull
  public final TextView addBuildingFloorEtc;

  /**
   * One of several LinearLayout sections, together with mapScreen and layoutSavedAddressList, that
   * the same root holds at once. This class only stores them and changes no visibility, so showing
   * or hiding a section falls to the code that holds the binding.
   */
  @NonNull
  public final LinearLayout addressInputScreen;

  /**
   * This class attaches no adapter or layout manager. Any the list uses comes from the layout or
   * from the host.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView addressTitle;

  /**
   * No listener is attached here. The checked state is whatever the layout declares until the host
   * changes it.
   */
  @NonNull
  public final SwitchCompat billingAddressToggle;

  @NonNull
  public final LinearLayout billingAddressToggleContainer;

  @NonNull
  public final LinearLayout blockContainer;

  @NonNull
  public final MaterialButton btnAddNewAddress;

  /**
   * Declared as a plain Button, unlike btnAddNewAddress, so MaterialButton methods need a cast on
   * this field.
   */
  @NonNull
  public final Button btnSavedAddressConfirm;

  @NonNull
  public final LinearLayout buildingFloorContainer;

  @NonNull
  public final ImageButton changeLocationOnDetails;

  /**
   * An ImageView rather than a button. Any click handling must be registered by the host.
   */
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

  /**
   * Held as a TextView despite the edt prefix, so the field exposes no EditText API. The same
   * holds for edtRegion and edtLocationName.
   */
  @NonNull
  public final TextView edtCity;

  /**
   * A spinner rather than a text field. Its entries and selection come from the layout or from an
   * adapter the host sets.
   */
  @NonNull
  public final AppCompatSpinner edtCommunication;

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

  @NonNull
  public final TextView edtLocationName;

  @NonNull
  public final EditText edtPaciNo;

  /**
   * Typed as the app's FormInputFieldView from the cart package. The view at this id must be that
   * class or a subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final FormInputFieldView edtPrimaryPhoneNo;

  @NonNull
  public final TextView edtRegion;

  @NonNull
  public final FormInputFieldView edtSecondaryPhoneNumber;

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
   * A Google Maps MapView, which draws only once the host forwards lifecycle calls such as
   * onCreate and onResume to it. Holding it here does none of that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout secondaryPhoneContainer;

  @NonNull
  public final LinearLayout streetNameContainer;

  /**
   * The tvError fields are separate TextViews. Nothing in this class links them to the inputs or
   * sets their text, so showing a message next to a field is done by the host.
   */
  @NonNull
  public final TextView tvErrorBlock;

  @NonNull
  public final TextView tvErrorCity;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorFirstName;

  @NonNull
  public final TextView tvErrorLastName;

  @NonNull
  public final TextView tvErrorLocation;

  @NonNull
  public final TextView tvErrorPh;

  @NonNull
  public final TextView tvErrorRegion;

  @NonNull
  public final TextView tvErrorSecNo;

  @NonNull
  public final TextView tvErrorStreet;

  /**
   * The txt fields are plain TextViews that this class reads nothing from and writes nothing to.
   * They are still required by bind like every other view.
   */
  @NonNull
  public final TextView txtBlock;

  @NonNull
  public final TextView txtBuildingNumberNameOptional;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCommunication;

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
   * Typed only as View, so it offers no widget API. bind still requires a view with the id view to
   * exist.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes each view after checking it for null.
   * The parameter order must match the call at the end of bind exactly: most parameters share the
   * TextView or LinearLayout type, so a swapped pair would still compile and silently bind the
   * wrong widget.
   */
  private BottomsheetAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar Dloading, @NonNull TextView addASecondaryPhoneNumber,
      @NonNull TextView addBuildingFloorEtc, @NonNull LinearLayout addressInputScreen,
      @NonNull RecyclerView addressList, @NonNull TextView addressTitle,
      @NonNull SwitchCompat billingAddressToggle, @NonNull LinearLayout billingAddressToggleContainer,
      @NonNull LinearLayout blockContainer, @NonNull MaterialButton btnAddNewAddress,
      @NonNull Button btnSavedAddressConfirm, @NonNull LinearLayout buildingFloorContainer,
      @NonNull ImageButton changeLocationOnDetails, @NonNull ImageView closeDialog,
      @NonNull MaterialButton confirmAddress, @NonNull ImageView confirmAddressMapCustomMarker,
      @NonNull MaterialButton confirmLocation, @NonNull ImageButton editLocationOnDetails,
      @NonNull EditText edtBlock, @NonNull EditText edtBuildingNumberNameOptional,
      @NonNull TextView edtCity, @NonNull AppCompatSpinner edtCommunication,
      @NonNull EditText edtDeliveryInstructions, @NonNull EditText edtEmail,
      @NonNull EditText edtFirstName, @NonNull EditText edtFlatNumberOptional,
      @NonNull EditText edtFloorNumberOptional, @NonNull EditText edtJaddaAvenueOptional,
      @NonNull EditText edtLastName, @NonNull TextView edtLocationName, @NonNull EditText edtPaciNo,
      @NonNull FormInputFieldView edtPrimaryPhoneNo, @NonNull TextView edtRegion,
      @NonNull FormInputFieldView edtSecondaryPhoneNumber, @NonNull EditText edtStreetName,
      @NonNull LinearLayout layoutSavedAddressList, @NonNull LinearLayout locationOnDetails,
      @NonNull TextView locationOnDetailsValue, @NonNull LinearLayout mapScreen,
      @NonNull MapView mapView, @NonNull LinearLayout secondaryPhoneContainer,
      @NonNull LinearLayout streetNameContainer, @NonNull TextView tvErrorBlock,
      @NonNull TextView tvErrorCity, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorFirstName, @NonNull TextView tvErrorLastName,
      @NonNull TextView tvErrorLocation, @NonNull TextView tvErrorPh, @NonNull TextView tvErrorRegion,
      @NonNull TextView tvErrorSecNo, @NonNull TextView tvErrorStreet, @NonNull TextView txtBlock,
      @NonNull TextView txtBuildingNumberNameOptional, @NonNull TextView txtCity,
      @NonNull TextView txtCommunication, @NonNull TextView txtDlvryInsts,
      @NonNull TextView txtEmail, @NonNull TextView txtFirstName,
      @NonNull TextView txtFlatNumberOptional, @NonNull TextView txtFloorNumberOptional,
      @NonNull TextView txtJaddaAvenueOptional, @NonNull TextView txtLastName,
      @NonNull TextView txtLocationTitle, @NonNull TextView txtPaciNo,
      @NonNull TextView txtPrimaryPhone, @NonNull TextView txtRegion,
      @NonNull TextView txtSecondaryPhoneNumber, @NonNull TextView txtStreetName,
      @NonNull TextView useAlsoForBillingAdress, @NonNull View view) {
    // There are no checks here. The non-null guarantee rests entirely on bind having rejected
    // every missing view first.
    this.rootView = rootView;
    this.Dloading = Dloading;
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
    this.edtCommunication = edtCommunication;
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
    this.tvErrorBlock = tvErrorBlock;
    this.tvErrorCity = tvErrorCity;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorFirstName = tvErrorFirstName;
    this.tvErrorLastName = tvErrorLastName;
    this.tvErrorLocation = tvErrorLocation;
    this.tvErrorPh = tvErrorPh;
    this.tvErrorRegion = tvErrorRegion;
    this.tvErrorSecNo = tvErrorSecNo;
    this.tvErrorStreet = tvErrorStreet;
    this.txtBlock = txtBlock;
    this.txtBuildingNumberNameOptional = txtBuildingNumberNameOptional;
    this.txtCity = txtCity;
    this.txtCommunication = txtCommunication;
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
  }

  /**
   * Returns the LinearLayout that was passed to bind. The return type is narrowed from
   * ViewBinding's View, so callers get a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout parameters are not
   * resolved against any container, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BottomsheetAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static BottomsheetAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater returns the parent rather than the new view when it attaches, and bind needs
    // the layout's own root. Passing parent still lets the root's layout parameters be built for
    // that container.
    View root = inflater.inflate(R.layout.bottomsheet_address_picker, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards has the same effect as letting the inflater attach: the
      // bottom sheet root becomes the last child of parent.
      parent.addView(root);
    }
    // bind throws if any id is absent. When attachToParent was true, the root has already been
    // added to parent at that point.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, such as one a host inflated itself. The view
   * must be a LinearLayout and must hold all 71 ids among its descendants, or this method throws.
   */
  @NonNull
  public static BottomsheetAddressPickerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, id still names that view for the error
    // message built after the block.
    int id;
    // A labeled block used as a single exit. Any break skips the constructor call and falls
    // through to the throw, so there is one error path instead of 71.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both Dloading and view were
      // missing, only Dloading would be reported.
      id = R.id.Dloading;
      // findChildViewById is generic, so assigning its result to ProgressBar performs a cast. A
      // view of another class at this id raises ClassCastException here instead of the
      // missing-view error.
      ProgressBar Dloading = ViewBindings.findChildViewById(rootView, id);
      if (Dloading == null) {
        break missingId;
      }

      id = R.id.add_a_secondary_phone_number;
      TextView addASecondaryPhoneNumber = ViewBindings.findChildViewById(rootView, id);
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

      // Looked up as the androidx RecyclerView, so the layout must use that class or a subclass at
      // address_list.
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

      // Required like the rest, even though nothing in this class uses it beyond storing the
      // reference.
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

      // Looked up as a TextView, so the layout may use an EditText or any other TextView subclass
      // at edt_city.
      id = R.id.edt_city;
      TextView edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      // The view at edt_communication must be an AppCompatSpinner or a subclass for the assignment
      // to succeed.
      id = R.id.edt_communication;
      AppCompatSpinner edtCommunication = ViewBindings.findChildViewById(rootView, id);
      if (edtCommunication == null) {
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

      // Phone inputs use the app's own view type. Whatever the layout declares at this id must be
      // FormInputFieldView or a class extending it.
      id = R.id.edt_primary_phone_no;
      FormInputFieldView edtPrimaryPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPrimaryPhoneNo == null) {
        break missingId;
      }

      id = R.id.edt_region;
      TextView edtRegion = ViewBindings.findChildViewById(rootView, id);
      if (edtRegion == null) {
        break missingId;
      }

      id = R.id.edt_secondary_phone_number;
      FormInputFieldView edtSecondaryPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondaryPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_street_name;
      EditText edtStreetName = ViewBindings.findChildViewById(rootView, id);
      if (edtStreetName == null) {
        break missingId;
      }

      // Both the saved-address list section and the input sections must be present in the same
      // tree, since all of them are looked up from this one root.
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

      // The id is mapView in camel case, so the field name equals the id unchanged. Finding the
      // view here does not initialise the map.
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

      // The error TextViews are required like the inputs. A layout variant that drops one of them
      // fails bind even if the host never uses that view.
      id = R.id.tv_error_block;
      TextView tvErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBlock == null) {
        break missingId;
      }

      id = R.id.tv_error_city;
      TextView tvErrorCity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCity == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_first_name;
      TextView tvErrorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFirstName == null) {
        break missingId;
      }

      id = R.id.tv_error_last_name;
      TextView tvErrorLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLastName == null) {
        break missingId;
      }

      id = R.id.tv_error_location;
      TextView tvErrorLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLocation == null) {
        break missingId;
      }

      id = R.id.tv_error_ph;
      TextView tvErrorPh = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPh == null) {
        break missingId;
      }

      id = R.id.tv_error_region;
      TextView tvErrorRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegion == null) {
        break missingId;
      }

      id = R.id.tv_error_sec_no;
      TextView tvErrorSecNo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSecNo == null) {
        break missingId;
      }

      id = R.id.tv_error_street;
      TextView tvErrorStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStreet == null) {
        break missingId;
      }

      // Label lookups begin here. Each label is an independent required view, so a layout that
      // merges a label into its input breaks binding.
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

      id = R.id.txt_communication;
      TextView txtCommunication = ViewBindings.findChildViewById(rootView, id);
      if (txtCommunication == null) {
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

      // This is the last lookup. Getting past it means all 71 views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every lookup has succeeded, so a
      // root of the wrong type surfaces as a ClassCastException rather than a missing-id error.
      // The arguments must stay in the constructor's order.
      return new BottomsheetAddressPickerBinding((LinearLayout) rootView, Dloading,
          addASecondaryPhoneNumber, addBuildingFloorEtc, addressInputScreen, addressList,
          addressTitle, billingAddressToggle, billingAddressToggleContainer, blockContainer,
          btnAddNewAddress, btnSavedAddressConfirm, buildingFloorContainer,
          changeLocationOnDetails, closeDialog, confirmAddress, confirmAddressMapCustomMarker,
          confirmLocation, editLocationOnDetails, edtBlock, edtBuildingNumberNameOptional, edtCity,
          edtCommunication, edtDeliveryInstructions, edtEmail, edtFirstName, edtFlatNumberOptional,
          edtFloorNumberOptional, edtJaddaAvenueOptional, edtLastName, edtLocationName, edtPaciNo,
          edtPrimaryPhoneNo, edtRegion, edtSecondaryPhoneNumber, edtStreetName,
          layoutSavedAddressList, locationOnDetails, locationOnDetailsValue, mapScreen, mapView,
          secondaryPhoneContainer, streetNameContainer, tvErrorBlock, tvErrorCity, tvErrorEmail,
          tvErrorFirstName, tvErrorLastName, tvErrorLocation, tvErrorPh, tvErrorRegion,
          tvErrorSecNo, tvErrorStreet, txtBlock, txtBuildingNumberNameOptional, txtCity,
          txtCommunication, txtDlvryInsts, txtEmail, txtFirstName, txtFlatNumberOptional,
          txtFloorNumberOptional, txtJaddaAvenueOptional, txtLastName, txtLocationTitle, txtPaciNo,
          txtPrimaryPhone, txtRegion, txtSecondaryPhoneNumber, txtStreetName, useAlsoForBillingAdress,
          view);
    }
    // Reached only through a break. getResourceName turns the failing id into a name of the form
    // package:id/edt_email, so the message points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved name. For example, a layout lacking
    // edt_email produces "Missing required view with ID: " followed by that view's
    // package:id/edt_email name, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
