/*
 * Turns Android layout resource ids and root-view tags into the data binding objects for this
 * app's layouts, through the androidx DataBinderMapper contract. A static table converts each
 * R.layout id into a local number from 1 to 34, and getDataBinder switches on that number. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * matching binding. getLayoutId goes the other way, from tag string back to R.layout id, through a
 * second map that holds the same 34 strings. The tables are filled in static initializers and only
 * read after that.
 */
package com.pritelix.xcite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.databinding.ActivityAboutPageMenuBindingImpl;
import com.pritelix.xcite.databinding.ActivityAccountInfoBindingImpl;
import com.pritelix.xcite.databinding.ActivityAccountMenuBindingImpl;
import com.pritelix.xcite.databinding.ActivityAddCreditCardBindingImpl;
import com.pritelix.xcite.databinding.ActivityAddressBookBindingImpl;
import com.pritelix.xcite.databinding.ActivityAddressDetailsBindingImpl;
import com.pritelix.xcite.databinding.ActivityBaseBindingImpl;
import com.pritelix.xcite.databinding.ActivityCmsPageBindingImpl;
import com.pritelix.xcite.databinding.ActivityCommunicationPermissionBindingImpl;
import com.pritelix.xcite.databinding.ActivityMyOrdersBindingImpl;
import com.pritelix.xcite.databinding.ActivityOrderDetailsBindingImpl;
import com.pritelix.xcite.databinding.ActivityOrderTrackingBindingImpl;
import com.pritelix.xcite.databinding.ActivityPaymentBindingImpl;
import com.pritelix.xcite.databinding.ActivitySettingsBindingImpl;
import com.pritelix.xcite.databinding.ActivitySplashBindingImpl;
import com.pritelix.xcite.databinding.ActivityStoreListBindingImpl;
import com.pritelix.xcite.databinding.ActivityWebBindingImpl;
import com.pritelix.xcite.databinding.ActivityWishlistBindingImpl;
import com.pritelix.xcite.databinding.DialogAddToCartBindingImpl;
import com.pritelix.xcite.databinding.DialogDeliveryInfoBindingImpl;
import com.pritelix.xcite.databinding.DialogForceUpdateBindingImpl;
import com.pritelix.xcite.databinding.DialogInformationBindingImpl;
import com.pritelix.xcite.databinding.DialogPasswordSuccessBindingImpl;
import com.pritelix.xcite.databinding.DialogTermsCondInfoBindingImpl;
import com.pritelix.xcite.databinding.DialogWishlistRemoveItemConfirmBindingImpl;
import com.pritelix.xcite.databinding.FragmentAccountDeleteBindingImpl;
import com.pritelix.xcite.databinding.FragmentAccountDeleteInfoBindingImpl;
import com.pritelix.xcite.databinding.FragmentAddressBookBindingImpl;
import com.pritelix.xcite.databinding.FragmentHomeOldxciteBindingImpl;
import com.pritelix.xcite.databinding.FragmentProductListingBindingImpl;
import com.pritelix.xcite.databinding.FragmentUserDashboardBindingImpl;
import com.pritelix.xcite.databinding.PartialLayoutCommunicationPermissionCheckboxesLayoutBindingImpl;
import com.pritelix.xcite.databinding.PartialViewStockOutBindingImpl;
import com.pritelix.xcite.databinding.ViewCategoryCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each table here must list the same layouts. A layout added to INTERNAL_LAYOUT_ID_LOOKUP but not
 * given a switch case makes getDataBinder return null. A layout left out of InnerLayoutIdLookup
 * makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on this: a result of 0 means "not one of this app's layouts", so no real
   * layout may use 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTPAGEMENU = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTMENU = 3;

  private static final int LAYOUT_ACTIVITYADDCREDITCARD = 4;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 5;

  private static final int LAYOUT_ACTIVITYADDRESSDETAILS = 6;

  private static final int LAYOUT_ACTIVITYBASE = 7;

  private static final int LAYOUT_ACTIVITYCMSPAGE = 8;

  private static final int LAYOUT_ACTIVITYCOMMUNICATIONPERMISSION = 9;

  private static final int LAYOUT_ACTIVITYMYORDERS = 10;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 11;

  private static final int LAYOUT_ACTIVITYORDERTRACKING = 12;

  private static final int LAYOUT_ACTIVITYPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSTORELIST = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  private static final int LAYOUT_ACTIVITYWISHLIST = 18;

  private static final int LAYOUT_DIALOGADDTOCART = 19;

  private static final int LAYOUT_DIALOGDELIVERYINFO = 20;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 21;

  private static final int LAYOUT_DIALOGINFORMATION = 22;

  private static final int LAYOUT_DIALOGPASSWORDSUCCESS = 23;

  private static final int LAYOUT_DIALOGTERMSCONDINFO = 24;

  private static final int LAYOUT_DIALOGWISHLISTREMOVEITEMCONFIRM = 25;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETE = 26;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETEINFO = 27;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 28;

  private static final int LAYOUT_FRAGMENTHOMEOLDXCITE = 29;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTING = 30;

  private static final int LAYOUT_FRAGMENTUSERDASHBOARD = 31;

  private static final int LAYOUT_PARTIALLAYOUTCOMMUNICATIONPERMISSIONCHECKBOXESLAYOUT = 32;

  private static final int LAYOUT_PARTIALVIEWSTOCKOUT = 33;

  private static final int LAYOUT_VIEWCATEGORYCARD = 34;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 34 matches the number of entries put in below, so filling the table needs no
   * regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one resource id with its local number. If two resource ids were mapped to the
    // same constant, both would reach the same switch case, and the tag check there would accept
    // only one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_page_menu, LAYOUT_ACTIVITYABOUTPAGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_menu, LAYOUT_ACTIVITYACCOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_credit_card, LAYOUT_ACTIVITYADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_details, LAYOUT_ACTIVITYADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cms_page, LAYOUT_ACTIVITYCMSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication_permission, LAYOUT_ACTIVITYCOMMUNICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_tracking, LAYOUT_ACTIVITYORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_list, LAYOUT_ACTIVITYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wishlist, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_to_cart, LAYOUT_DIALOGADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_info, LAYOUT_DIALOGDELIVERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information, LAYOUT_DIALOGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_success, LAYOUT_DIALOGPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms_cond_info, LAYOUT_DIALOGTERMSCONDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wishlist_remove_item_confirm, LAYOUT_DIALOGWISHLISTREMOVEITEMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_delete, LAYOUT_FRAGMENTACCOUNTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_delete_info, LAYOUT_FRAGMENTACCOUNTDELETEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_oldxcite, LAYOUT_FRAGMENTHOMEOLDXCITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_listing, LAYOUT_FRAGMENTPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_dashboard, LAYOUT_FRAGMENTUSERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_layout_communication_permission_checkboxes_layout, LAYOUT_PARTIALLAYOUTCOMMUNICATIONPERMISSIONCHECKBOXESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_view_stock_out, LAYOUT_PARTIALVIEWSTOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_card, LAYOUT_VIEWCATEGORYCARD);
  }

  /**
   * Single-root variant: it resolves the layout id to a local number, demands a tag on the root
   * view, and then builds the binding only if the tag names that same layout. Example:
   * R.layout.activity_splash maps to 15, which selects the LAYOUT_ACTIVITYSPLASH case; a tag of
   * "layout/activity_splash_0" yields an ActivitySplashBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, because SparseIntArray.get uses 0 as its
    // default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that isn't in the table skips every check and reaches the null return at the end.
    // The caller gets no binding, and no exception is thrown.
    if(localizedLayoutId > 0) {
      // The tag carries the "layout/<name>_0" string for the inflated root. The switch compares it
      // so that a view built from another layout is not bound as this one.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as a hard failure rather than a null result.
      // This tells the caller the view was not inflated as a data binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one shape: an exact string match on the tag constructs the
      // binding, and any other tag throws IllegalArgumentException with the tag in the message. No
      // case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTPAGEMENU: {
          // The literal is written first in equals, so a non-String tag simply fails the match and
          // reaches the throw below. This avoids a ClassCastException.
          if ("layout/activity_about_page_menu_0".equals(tag)) {
            return new ActivityAboutPageMenuBindingImpl(component, view);
          }
          // Example: a view tagged "layout/activity_web_0" passed with
          // R.layout.activity_about_page_menu lands here. The message reports the received tag so
          // the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_about_page_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          if ("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMENU: {
          if ("layout/activity_account_menu_0".equals(tag)) {
            return new ActivityAccountMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCREDITCARD: {
          if ("layout/activity_add_credit_card_0".equals(tag)) {
            return new ActivityAddCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSDETAILS: {
          if ("layout/activity_address_details_0".equals(tag)) {
            return new ActivityAddressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_details is invalid. Received: " + tag);
        }
        // Same check as the other cases, keyed on activity_base. The tag must match exactly, so
        // any suffix other than "_0" is rejected.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCMSPAGE: {
          if ("layout/activity_cms_page_0".equals(tag)) {
            return new ActivityCmsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cms_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNICATIONPERMISSION: {
          if ("layout/activity_communication_permission_0".equals(tag)) {
            return new ActivityCommunicationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_communication_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERS: {
          if ("layout/activity_my_orders_0".equals(tag)) {
            return new ActivityMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTRACKING: {
          if ("layout/activity_order_tracking_0".equals(tag)) {
            return new ActivityOrderTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORELIST: {
          if ("layout/activity_store_list_0".equals(tag)) {
            return new ActivityStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHLIST: {
          if ("layout/activity_wishlist_0".equals(tag)) {
            return new ActivityWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTOCART: {
          if ("layout/dialog_add_to_cart_0".equals(tag)) {
            return new DialogAddToCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELIVERYINFO: {
          if ("layout/dialog_delivery_info_0".equals(tag)) {
            return new DialogDeliveryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATION: {
          if ("layout/dialog_information_0".equals(tag)) {
            return new DialogInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDSUCCESS: {
          if ("layout/dialog_password_success_0".equals(tag)) {
            return new DialogPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSCONDINFO: {
          if ("layout/dialog_terms_cond_info_0".equals(tag)) {
            return new DialogTermsCondInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_cond_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWISHLISTREMOVEITEMCONFIRM: {
          if ("layout/dialog_wishlist_remove_item_confirm_0".equals(tag)) {
            return new DialogWishlistRemoveItemConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wishlist_remove_item_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDELETE: {
          if ("layout/fragment_account_delete_0".equals(tag)) {
            return new FragmentAccountDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDELETEINFO: {
          if ("layout/fragment_account_delete_info_0".equals(tag)) {
            return new FragmentAccountDeleteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_delete_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOK: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
        }
        // The layout name fragment_home_oldxcite is used as it stands in the tag literal, the
        // binding class and the lookup map. All three must stay spelled alike for a lookup to
        // succeed.
        case  LAYOUT_FRAGMENTHOMEOLDXCITE: {
          if ("layout/fragment_home_oldxcite_0".equals(tag)) {
            return new FragmentHomeOldxciteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_oldxcite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLISTING: {
          if ("layout/fragment_product_listing_0".equals(tag)) {
            return new FragmentProductListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDASHBOARD: {
          if ("layout/fragment_user_dashboard_0".equals(tag)) {
            return new FragmentUserDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_dashboard is invalid. Received: " + tag);
        }
        // This layout has the longest tag string in the table. The tag check is still an exact
        // equals against the full name plus the "_0" suffix.
        case  LAYOUT_PARTIALLAYOUTCOMMUNICATIONPERMISSIONCHECKBOXESLAYOUT: {
          if ("layout/partial_layout_communication_permission_checkboxes_layout_0".equals(tag)) {
            return new PartialLayoutCommunicationPermissionCheckboxesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_layout_communication_permission_checkboxes_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALVIEWSTOCKOUT: {
          if ("layout/partial_view_stock_out_0".equals(tag)) {
            return new PartialViewStockOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_view_stock_out is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORYCARD: {
          if ("layout/view_category_card_0".equals(tag)) {
            return new ViewCategoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category_card is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in the table, since every case above either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-view variant for layouts whose binding spans several root views. An empty or null array
   * returns null before any lookup runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view overload, so only the 34 layouts above get past
    // the next check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not inspected
      // here.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view fails the same way as in the single-root path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout with a tagged first view this method always ends
      // at the null return. No layout here is bound from a view array.
      switch(localizedLayoutId) {
      }
    }
    // Unknown layouts, and every known layout that passes the tag check above, both come out here
    // as null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. For example,
   * "layout/activity_cms_page_0" returns R.layout.activity_cms_page.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching HashMap.get. 0 is the same value returned for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // here explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, using the fixed table in InnerBrLookup. An id
   * outside 0 to 7 returns null, because SparseArray.get defaults to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one freshly built mapper from the androidx base
   * adapters package. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names keyed by their numeric ids. It is read only by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Eight slots for the eight ids put in below, 0 through 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is named "_all", unlike the named variables that follow. Any code that relies on id 0
      // meaning all variables must keep this entry at 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryItem");
      sKeys.put(2, "count");
      sKeys.put(3, "description");
      sKeys.put(4, "dialog");
      sKeys.put(5, "isVisible");
      sKeys.put(6, "itemIsSaleable");
      // Ids are dense and in alphabetical order of name. A new variable inserted in the middle
      // would shift the numbers of every name after it.
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key here must equal, character for
   * character, the literal tested in the matching switch case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 34 equals the entry count. With HashMap's default load factor, the table
     * still resizes once while the entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. A tag
      // therefore resolves to the same resource id that getDataBinder expects for it.
      sKeys.put("layout/activity_about_page_menu_0", R.layout.activity_about_page_menu);
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_account_menu_0", R.layout.activity_account_menu);
      sKeys.put("layout/activity_add_credit_card_0", R.layout.activity_add_credit_card);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_address_details_0", R.layout.activity_address_details);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_cms_page_0", R.layout.activity_cms_page);
      sKeys.put("layout/activity_communication_permission_0", R.layout.activity_communication_permission);
      sKeys.put("layout/activity_my_orders_0", R.layout.activity_my_orders);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_tracking_0", R.layout.activity_order_tracking);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_list_0", R.layout.activity_store_list);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_wishlist_0", R.layout.activity_wishlist);
      sKeys.put("layout/dialog_add_to_cart_0", R.layout.dialog_add_to_cart);
      sKeys.put("layout/dialog_delivery_info_0", R.layout.dialog_delivery_info);
      sKeys.put("layout/dialog_force_update_0", R.layout.dialog_force_update);
      sKeys.put("layout/dialog_information_0", R.layout.dialog_information);
      sKeys.put("layout/dialog_password_success_0", R.layout.dialog_password_success);
      sKeys.put("layout/dialog_terms_cond_info_0", R.layout.dialog_terms_cond_info);
      sKeys.put("layout/dialog_wishlist_remove_item_confirm_0", R.layout.dialog_wishlist_remove_item_confirm);
      sKeys.put("layout/fragment_account_delete_0", R.layout.fragment_account_delete);
      sKeys.put("layout/fragment_account_delete_info_0", R.layout.fragment_account_delete_info);
      sKeys.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
      sKeys.put("layout/fragment_home_oldxcite_0", R.layout.fragment_home_oldxcite);
      sKeys.put("layout/fragment_product_listing_0", R.layout.fragment_product_listing);
      sKeys.put("layout/fragment_user_dashboard_0", R.layout.fragment_user_dashboard);
      sKeys.put("layout/partial_layout_communication_permission_checkboxes_layout_0", R.layout.partial_layout_communication_permission_checkboxes_layout);
      sKeys.put("layout/partial_view_stock_out_0", R.layout.partial_view_stock_out);
      // This is the last of the 34 entries, matching the count of layout constants and switch
      // cases above.
      sKeys.put("layout/view_category_card_0", R.layout.view_category_card);
    }
  }
}
