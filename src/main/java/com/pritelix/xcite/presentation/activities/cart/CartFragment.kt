/*
 * Screen state lives in CartViewModel, built here with a factory over a CommonRepo on this
 * fragment's ApiService. Each button calls one view-model method with the saved store, language
 * and country and, for guests, the anonymous id, and the LiveData observers redraw the screen from
 * the answer. Adapter callbacks pass a row position that is looked up in cartItems, the last cart
 * shown. A warranty choice comes back by local broadcast and a store choice through
 * selected_store_id. The address form, opened when the order summary asks for it, moves on to the
 * order summary once a saved cart arrives.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.pritelix.xcite.R
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.Address
import com.pritelix.xcite.data.cart.CartClickAndCollectOption
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.CheckOutAddress
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody
import com.pritelix.xcite.data.cart.addShippingBillingAdsressbody
import com.pritelix.xcite.data.warranty.WarrantyModel
import com.pritelix.xcite.databinding.BottomsheetWarrantyPlanBinding
import com.pritelix.xcite.databinding.CartFragmentBinding
import com.pritelix.xcite.oldxcite.domain.entities.address.GeoLocation
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.pdp.StoreAdapterOnCicks
import com.pritelix.xcite.presentation.activities.pdp.StoreListAdapter
import com.pritelix.xcite.presentation.activities.pdp.WarrantyDialogViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cart tab of the newer screens: the cart's lines with their stock messages, quantity steppers,
 * warranties and pickup stores, the coupon field and the totals the server computed, then checkout.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(), CartAdapterOnClicks, StoreAdapterOnCicks {

    private var _binding: CartFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    val binding get() = _binding!!
    lateinit var appState: XciteApp
    lateinit var cartViewModel: CartViewModel
    private lateinit var cartAdapter: CartAdapter
    private lateinit var cartMessageAdapter: CartMessageAdapter
    /**
     * Holds the lines of the last cart shown. Adapter positions index into it, and getOrNull drops
     * any position out of range.
     */
    private var cartItems: List<Items> = emptyList()

    /** The store picked in the store sheet; confirm is enabled while it holds an id. */
    val selected_store_id: MutableLiveData<String> by lazy(SelectedStoreIdProvider)
    /**
     * Records which pickup-form fields are filled; all three must be true for the pickup button to
     * be enabled. They are reset each time the store sheet opens.
     */
    var first_name_ok = false
    var last_name_ok = false
    var civil_id_ok = false

    /** The line whose warranty or pickup store is being chosen. */
    private var selectedLineItemId: String? = null
    /**
     * True when the line already has a warranty, so a chosen plan replaces it instead of being
     * added.
     */
    private var isWarrantyForUpdate = false
    private var warrantyDialog: BottomSheetDialog? = null
    /**
     * Closes the plan sheet, then reads the choice from appState.selectedWarrantyForCart and adds
     * it to or updates it on the selected line. With no warranty or no line, it stops after
     * closing the sheet.
     */
    private val warrantyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            warrantyDialog?.dismiss()
            val warranty = appState.selectedWarrantyForCart?.vendorItem?.warranty ?: return
            val lineItemId = selectedLineItemId ?: return
            // The intent's flag decides; when the extra is absent, the value saved by
            // changeWarranty is used.
            if (intent.getBooleanExtra("IS_WARRANTY_FOR_UPDATE", isWarrantyForUpdate)) {
                cartViewModel.updateWarrantyLineItem(appState.savedStore, appState.savedLanguage, lineItemId, anonymousId(), warranty, appState.langCountry)
            } else {
                cartViewModel.addWarrantyLineItem(appState.savedStore, appState.savedLanguage, lineItemId, anonymousId(), appState.langCountry, warranty)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CartFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appState = requireContext().applicationContext as XciteApp
        // Built before the view model because the repository and the address form both use it.
        apiService = ApiService.create(requireContext(), requireActivity())
        val repo = CommonRepo(apiService)
        // Uses a factory because CartViewModel takes the repository in its constructor. The
        // provider keeps one view model per fragment, so a recreated view gets the same instance.
        cartViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CartViewModel(repo) as T
        })[CartViewModel::class.java]

        cartAdapter = CartAdapter(this, appState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = cartAdapter
        cartMessageAdapter = CartMessageAdapter(requireContext(), appState)
        binding.recyclerViewErrors.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewErrors.adapter = cartMessageAdapter

        binding.itemCodeApply.setOnClickListener {
            val code = binding.itemCode.text.toString().trim()
            // An empty code sends nothing. Otherwise the old error is hidden and cleared, so a
            // stale error is not shown again.
            if (code.isNotEmpty()) {
                binding.itemCodeError.isVisible = false
                cartViewModel.discountErrorModel.value = null
                cartViewModel.addDiscountCode(appState.savedStore, appState.savedLanguage, appState.langCountry, anonymousId(), code)
            }
        }
        binding.btnRemoveCoupon.setOnClickListener {
            // The code removed is the one shown in couponAddedText; with none shown, nothing is
            // sent.
            binding.couponAddedText.text.toString().takeIf { it.isNotEmpty() }?.let {
                cartViewModel.removeDiscountCode(appState.savedStore, appState.savedLanguage, appState.langCountry, anonymousId(), it)
            }
        }
        binding.checkout.setOnClickListener {
            findNavController().navigate(CartFragmentDirections.actionNavigationCartToOrderSummaryFragment())
        }
        binding.btnStartShopping.setOnClickListener {
            findNavController().navigate(CartFragmentDirections.actionCartFragmentToHomeFragment())
        }

        // Observers are set up first, then the address form is opened if asked for, then the
        // receiver is registered, and finally the cart is fetched.
        observeViewModel()
        // Both must hold: the order summary's change request and the checkout click key.
        if (appState.CHANGE_REQ_FROM_ORDER_SUMMARY && appState.GO_TO_CLICK_KEY == appState.GO_TO_CLICK_VALUE_CHECKOUT) showAddressForm()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(warrantyReceiver, IntentFilter(appState.BROADCAST_FROM_WARRANTY_IN_CART_LINE_ITEM))
        cartViewModel.getCartDataForUser(appState.savedStore, appState.savedLanguage, anonymousId(), appState.langCountry)
    }

    override fun onDestroyView() {
        // Unregistered together with the view, so no broadcast reaches the fragment while it has
        // no binding.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(warrantyReceiver)
        super.onDestroyView()
        _binding = null
    }

    /** A guest's cart goes under the anonymous id; a signed-in customer's under the token. */
    private fun anonymousId(): String? = if (appState.isLoggedIn) null else appState.anonymousId

    private fun observeViewModel() {
        cartViewModel.loading.observe(viewLifecycleOwner) { binding.loading.isVisible = it == true }
        cartViewModel.cartData.observe(viewLifecycleOwner) { showCart(it) }
        cartViewModel.availableWarrantiesModel.observe(viewLifecycleOwner) { cartAdapter.setAvailableWarranty(it) }
        // A null model is the cleared state set by the apply button. A real error shows a message
        // chosen by the coupon's reason: expired, redeemed, or otherwise invalid.
        cartViewModel.discountErrorModel.observe(viewLifecycleOwner) { model ->
            if (model == null) return@observe
            binding.itemCodeError.isVisible = true
            binding.itemCodeError.text = appState.getLocale(getString(when (model.discountError?.params?.couponCodeReason) {
                DiscountCouponStatus.ExpiredCoupon.status -> R.string.discount_expired_promocode_message
                DiscountCouponStatus.RedeemedCoupon.status -> R.string.discount_redeemed_promocode_message
                else -> R.string.discount_invalid_promocode_message
            }), null)
        }
        cartViewModel.warrantyData.observe(viewLifecycleOwner) { it?.let { model -> showWarrantyPlan(model) } }
        cartViewModel.pickupStores.observe(viewLifecycleOwner) { showStoreDialog(it) }
    }

    /** Lines, messages and totals of the cart; the empty state when it holds no line. */
    private fun showCart(cart: CartModel?) {
        updateCartBadge(cart)
        // Stored before the empty check, so the row handlers see an empty list too.
        cartItems = cart?.items.orEmpty()
        val empty = cartItems.isEmpty()
        binding.emptyCart.isVisible = empty
        binding.scrollView.isVisible = !empty
        binding.bottomCheckout.isVisible = !empty
        if (empty) {
            cartAdapter.clearAll()
            return
        }
        cartAdapter.setCartList(cartItems, null, SelectionType.ITEM_ANYTHING_ELSE, cart?.messages)
        cartMessageAdapter.setMessageList(cart?.messages.orEmpty())
        binding.subTotalVal.text = cart?.totalWithoutDelivery?.formattedPrice
        binding.deliveryTypeValue.text = cart?.deliveryCharge?.formattedPrice
        binding.tvTax.text = cart?.taxAmount?.formattedPrice
        binding.estTotalValue.text = cart?.totalPrice?.formattedPrice
        // The discount row shows only for a value above zero; a missing price counts as 0.
        val discount = cart?.discountPrice?.value ?: 0.0
        binding.discountBottomContainer.isVisible = discount > 0
        binding.discountValue.text = cart?.discountPrice?.formattedPrice
        // Only the first discount code is shown. While one is shown, the apply field is hidden and
        // removal is offered.
        val code = cart?.discountCodes?.firstOrNull()?.code
        binding.couponAddedContainer.isVisible = code != null
        binding.couponAddedText.text = code.orEmpty()
        binding.layoutApplyCoupon.isVisible = code == null
    }

    /** The bottom navigation's cart badge shows the cart's item count, as the list and the order summary set it; none when empty. */
    private fun updateCartBadge(cart: CartModel?) {
        val navView = requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
        // A null cart or total counts as 0 and removes the badge; a totalItems of 3 shows 3.
        val count = cart?.totalItems ?: 0
        if (count > 0) navView.getOrCreateBadge(R.id.navigation_cart).number = count else navView.removeBadge(R.id.navigation_cart)
    }

    private fun changeQuantity(position: Int, quantity: Int) {
        // Every quantity change, removal included, sends the line id with the new total quantity.
        val item = cartItems.getOrNull(position) ?: return
        cartViewModel.updateCart(appState.savedStore, appState.savedLanguage, anonymousId(),
            UpdateCartQuantityBody(item.id, quantity), appState.langCountry)
    }

    override fun minusButtonClicked(position: Int) {
        val quantity = cartItems.getOrNull(position)?.quantity ?: return
        // Stops at 1, since going lower is left to remove; a null quantity does nothing.
        if (quantity > 1) changeQuantity(position, quantity - 1)
    }

    override fun plusButtonClicked(position: Int) {
        val item = cartItems.getOrNull(position) ?: return
        val quantity = item.quantity ?: 0
        val max = item.maxQuantity
        // A null maximum means no limit. Quantity 2 with maxQuantity 2 sends nothing, and a null
        // quantity counts as 0 and becomes 1.
        if (max == null || quantity < max) changeQuantity(position, quantity + 1)
    }

    /**
     * Removing a line is a quantity of 0.
     */
    override fun removeClicked(position: Int) = changeQuantity(position, 0)

    override fun goToDetailsClicked(position: Int) {
        val slug = cartItems.getOrNull(position)?.slug ?: return
        findNavController().navigate(CartFragmentDirections.actionCartFragmentToPdpFragment(slug))
    }

    override fun changePickUpStore(position: Int) {
        val item = cartItems.getOrNull(position) ?: return
        // Kept for the pickup button of the store sheet, which opens when the stores' answer
        // arrives.
        selectedLineItemId = item.id
        cartViewModel.getPickupStoreDetails(item.sku.orEmpty(), appState.savedLanguage, "0", "0", appState.savedStore)
    }

    override fun removePickUpStore(position: Int) {
        val item = cartItems.getOrNull(position) ?: return
        cartViewModel.removeLineItemPickupStoreCall(appState.savedStore, appState.savedLanguage, item.id, anonymousId(), appState.langCountry)
    }

    override fun changeWarranty(position: Int, isInsuranceAdded: Boolean, warrantyLineItemId: String?, sku: String?) {
        val item = cartItems.getOrNull(position) ?: return
        selectedLineItemId = item.id
        // Saved for the plan sheet and the receiver; the warranty answer opens the sheet.
        isWarrantyForUpdate = isInsuranceAdded
        cartViewModel.getWarrantyData(item.sku.orEmpty(), appState.langCountry)
    }

    override fun removeWarranty(position: Int) {
        val item = cartItems.getOrNull(position) ?: return
        cartViewModel.removeLineItemWarranty(appState.savedStore, appState.savedLanguage, item.id, anonymousId(), appState.langCountry)
    }

    override fun setSelectedStore(sapsite: String) {
        // postValue lets this run from any thread; the store sheet's observer enables confirm once
        // the value arrives.
        selected_store_id.postValue(sapsite)
    }

    /** The warranty plans of a line's product, one tab a package; a choice comes back by broadcast. */
    private fun showWarrantyPlan(warrantyModel: WarrantyModel) {
        val dialog = BottomSheetDialog(requireContext(), R.style.DialogStyle)
        // Kept so the receiver can close the sheet once a plan is chosen.
        warrantyDialog = dialog
        val dialogBinding = BottomsheetWarrantyPlanBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Once shown, the sheet's frame exists, so it is stretched to full height and expanded.
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                appState.setupFullHeight(it)
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val plans = Ref.ObjectRef<ArrayList<String>>()
        // One tab title per package; a package with no heading is titled Plan. The list sits in a
        // Ref so the mediator and the tab listener share it.
        plans.element = ArrayList(warrantyModel.packages.orEmpty().map { it.heading ?: "Plan" })
        dialogBinding.viewPager.adapter = WarrantyDialogViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle,
            warrantyModel, "CART", isWarrantyForUpdate, plans.element.size)
        dialogBinding.viewPager.registerOnPageChangeCallback(WarrantyPageCallback())
        TabLayoutMediator(dialogBinding.tabLayout, dialogBinding.viewPager) { tab, i -> tab.text = plans.element[i] }.attach()
        dialogBinding.tabLayout.addOnTabSelectedListener(WarrantyTabListener(plans, this))
        dialog.show()
    }

    /** The stores holding a line's product, then who picks it up; confirming sets the line's store. */
    private fun showStoreDialog(stores: List<PickupStore>?) {
        val dialog = BottomSheetDialog(requireContext(), R.style.DialogStyle)
        dialog.setContentView(R.layout.store_list_bottomsheet)
        val layoutEmpty = dialog.findViewById<LinearLayout>(R.id.layout_empty)
        val layoutStoreList = dialog.findViewById<LinearLayout>(R.id.layout_store_list)
        val layoutWhoWillPickUp = dialog.findViewById<LinearLayout>(R.id.layout_who_will_pick_up)
        val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
        val btnPickUp = dialog.findViewById<Button>(R.id.btn_confirm_pickup)
        val edtFirstName = dialog.findViewById<EditText>(R.id.edt_first_name)
        val edtLastName = dialog.findViewById<EditText>(R.id.edt_last_name)
        val edtCivilId = dialog.findViewById<EditText>(R.id.edt_civil_id)
        // A null or empty store list shows the empty layout instead of the list.
        layoutEmpty?.isVisible = stores.isNullOrEmpty()
        layoutStoreList?.isVisible = !stores.isNullOrEmpty()
        layoutWhoWillPickUp?.isVisible = false
        dialog.findViewById<RecyclerView>(R.id.store_list)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = StoreListAdapter(this, requireContext(), stores.orEmpty())
        }
        dialog.findViewById<ImageView>(R.id.close_dialog)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btn_close)?.setOnClickListener { dialog.dismiss() }
        // Both buttons start disabled: confirm until a store is picked, and pickup until all three
        // fields are filled.
        btnConfirm?.isEnabled = false
        btnPickUp?.isEnabled = false
        val storeObserver = Observer<String?> { btnConfirm?.isEnabled = !it.isNullOrEmpty() }
        // Tied to the view's lifecycle and also removed on dismiss, so it does not outlive the
        // sheet.
        selected_store_id.observe(viewLifecycleOwner, storeObserver)
        btnConfirm?.setOnClickListener {
            // Confirm only moves on to the who-will-pick-up step; nothing is sent yet.
            layoutStoreList?.isVisible = false
            layoutWhoWillPickUp?.isVisible = true
        }
        first_name_ok = false
        last_name_ok = false
        civil_id_ok = false
        edtFirstName?.addTextChangedListener(PickupFirstNameWatcher(this, btnPickUp))
        edtLastName?.addTextChangedListener(PickupFieldWatcher(btnPickUp) { last_name_ok = it })
        edtCivilId?.addTextChangedListener(PickupFieldWatcher(btnPickUp) { civil_id_ok = it })
        btnPickUp?.setOnClickListener {
            // The line comes from changePickUpStore; without one, nothing is sent and the sheet
            // stays open.
            val lineItemId = selectedLineItemId ?: return@setOnClickListener
            cartViewModel.updateLineItemPickupStoreCall(appState.savedStore, appState.savedLanguage, lineItemId, anonymousId(),
                CartClickAndCollectOption(selected_store_id.value, edtFirstName?.text.toString(), edtLastName?.text.toString(), edtCivilId?.text.toString()),
                appState.langCountry)
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            selected_store_id.removeObserver(storeObserver)
            // Clearing the pick makes the next sheet start with confirm disabled.
            selected_store_id.postValue(null)
        }
        dialog.show()
    }

    /** The last-name and civil-id fields of the pickup form, gating its button as the first name does. */
    private inner class PickupFieldWatcher(private val button: Button?, private val set: (Boolean) -> Unit) : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: android.text.Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            set(!s.isNullOrEmpty())
            // Enabled and tinted only when all three flags hold; clearing any one field disables
            // the button again.
            val ok = first_name_ok && last_name_ok && civil_id_ok
            button?.isEnabled = ok
            button?.backgroundTintList = ContextCompat.getColorStateList(requireContext(),
                if (ok) R.color.primary_blue_primary_900 else R.color.grey_300)
        }
    }

    /** The ApiService the cart's repository uses; the address form's save listener is handed it too. */
    lateinit var apiService: ApiService
    /**
     * Kept so addressSaved can close the form.
     */
    private var addressDialog: BottomSheetDialog? = null
    /**
     * Read by saveAddress; when checked, the shipping address is saved as the billing address too.
     */
    private var billingAddressToggle: SwitchCompat? = null
    /** The device's last known location, which the address form asks the geocoder about, and its answer. */
    var lastAddress: Location? = null
    var geoLocation: GeoLocation? = null
    /**
     * Kept outside the form so toCheckIsKSALocation can fill it after the lookup returns.
     */
    private var edtHomeDeliverySearchBar: EditText? = null

    /**
     * The form for a new shipping or billing address (appState.OPEN_ADDRESS_TYPE_KEY), opened when the order
     * summary's "Change" sends the customer here; its request flags are used up as the form opens.
     */
    private fun showAddressForm() {
        // Cleared first so a later return to the cart does not open the form again.
        appState.CHANGE_REQ_FROM_ORDER_SUMMARY = false
        appState.GO_TO_CLICK_KEY = ""
        val billing = appState.OPEN_ADDRESS_TYPE_KEY == appState.OPEN_ADDRESS_TYPE_VALUE_BILLING
        val form = layoutInflater.inflate(R.layout.cart_address_form, null)
        form.findViewById<TextView>(R.id.txt_address_form_title).text = appState.getLocale(
            getString(if (billing) R.string.checkout_billing_address_form_heading else R.string.checkout_shipping_form_heading))
        // The saved store, upper-cased, labels this button, and onSaveAddressClick sends that
        // label as the country.
        form.findViewById<Button>(R.id.edt_store_Search_Bar).text = appState.savedStore?.uppercase()
        // The same-as-billing toggle applies only to the shipping form, so it is hidden on the
        // billing form.
        form.findViewById<View>(R.id.billing_address_toggle_container).isVisible = !billing
        billingAddressToggle = form.findViewById(R.id.billing_address_toggle)
        val txtHomeError = form.findViewById<TextView>(R.id.txt_home_error)
        val edtStore = form.findViewById<EditText>(R.id.edt_store)
        edtHomeDeliverySearchBar = form.findViewById(R.id.edt_home_delivery_search_bar)
        form.findViewById<Button>(R.id.edt_home_text).setOnClickListener(CartFragmentSaveAddressClickListener(
            form.findViewById(R.id.second_number), apiService, this, form.findViewById(R.id.txt_second_error),
            form.findViewById(R.id.lay_second_number), form.findViewById(R.id.lay_firstName), form.findViewById(R.id.edt_firstname),
            form.findViewById(R.id.edt_code), form.findViewById(R.id.txt_area_error), form.findViewById(R.id.txt_address_error),
            form.findViewById(R.id.lay_store_search_bar), form.findViewById(R.id.edt_store_Search_Bar), edtStore,
            form.findViewById(R.id.lay_home_delivery_search_bar), edtHomeDeliverySearchBar!!,
            txtHomeError, form.findViewById(R.id.edt_home_text)))
        val dialog = BottomSheetDialog(requireContext(), R.style.DialogStyle)
        addressDialog = dialog
        dialog.setContentView(form)
        // the shipping call answers on afterShippingAddresscartData, the billing and the combined call on afterAddresscartData
        cartViewModel.afterShippingAddresscartData.observe(viewLifecycleOwner) { addressSaved(it) }
        cartViewModel.afterAddresscartData.observe(viewLifecycleOwner) { addressSaved(it) }
        // Server errors show under the form; an empty message hides the row.
        cartViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            txtHomeError.isVisible = !message.isNullOrEmpty()
            txtHomeError.text = message
        }
        // the area the cart's backend gives the located address, unless one is typed already
        cartViewModel.addressDataFromApi.observe(viewLifecycleOwner) { data ->
            if (edtStore.text.isEmpty()) edtStore.setText(data?.area)
        }
        dialog.show()
        // Runs after the form is shown, so the address found can fill its fields.
        locateAddress()
    }

    /** Asks the geocoder (its host a setting, ServerSettings) about the device's last known location, where the app may read it. */
    private fun locateAddress() {
        // Without fine-location permission no lookup is made and the fields stay as typed.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        // Only the GPS provider's cached fix is used; with no fix there is no lookup.
        val location = requireContext().getSystemService(LocationManager::class.java)?.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: return
        lastAddress = location
        // The query carries the fix's latitude and longitude, comma-separated, and the saved
        // language.
        val sb = StringBuilder(ServerSettings.url("https://maps.googleapis.com/maps/api/geocode/json"))
            .append("?latlng=${location.latitude},${location.longitude}&language=${appState.savedLanguage}")
        // The request runs on the IO dispatcher within the view's lifecycle, so leaving the screen
        // cancels it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { fetchGeoLocation(sb) }
    }

    /**
     * The geocoder's first result in the store's country (kw or sa): its formatted address goes into the
     * address form's search bar, unless the customer has typed one.
     */
    suspend fun toCheckIsKSALocation(location: GeoLocation) {
        // A result matches when any of its address components has a short name equal to the saved
        // store, ignoring case.
        val result = location.results.firstOrNull { r -> r.address_components.any { it.short_name.equals(appState.savedStore, true) } } ?: return
        // Views are changed only on the main thread.
        withContext(Dispatchers.Main) {
            edtHomeDeliverySearchBar?.takeIf { it.text.isEmpty() }?.setText(result.formatted_address)
        }
    }

    /** Sends the checked address to the cart as its shipping or billing address, or as both when the toggle says so. */
    private fun saveAddress(address: CheckOutAddress) {
        when {
            // The billing form always saves only a billing address; the shipping form saves both
            // addresses when the toggle is on.
            appState.OPEN_ADDRESS_TYPE_KEY == appState.OPEN_ADDRESS_TYPE_VALUE_BILLING ->
                cartViewModel.addOrEditBillingAddress(appState.savedStore, appState.savedLanguage, anonymousId(), address)
            billingAddressToggle?.isChecked == true -> cartViewModel.addOrEditShippingAndBillingAddress(appState.savedStore,
                appState.savedLanguage, anonymousId(), addShippingBillingAdsressbody(address, address))
            else -> cartViewModel.addOrEditShippingAddress(appState.savedStore, appState.savedLanguage, anonymousId(), address)
        }
    }

    /** The cart holds the new address: close the form and go back to the order summary, which shows it. */
    private fun addressSaved(cart: CartModel?) {
        // A null value is the reset state set below, so observing it does nothing.
        if (cart == null) return
        // Both results are reset before leaving, so coming back does not navigate again on an old
        // value.
        cartViewModel.afterShippingAddresscartData.value = null
        cartViewModel.afterAddresscartData.value = null
        addressDialog?.dismiss()
        findNavController().navigate(CartFragmentDirections.actionNavigationCartToOrderSummaryFragment())
    }

    companion object {
        /**
         * Save on the address form: the name (first word the first name, the rest the last name), the phone
         * number after its code, the area and the street are required; each empty one shows its error (the
         * name its field's error) and nothing is sent. The country is the store's, shown on edt_store_Search_Bar.
         */
        fun onSaveAddressClick(second_number: EditText, apiService: ApiService, fragment: CartFragment, txt_second_error: TextView,
                               lay_second_number: LinearLayout, lay_firstName: LinearLayout, edt_firstname: EditText, edt_code: Button,
                               txt_area_error: TextView, txt_address_error: TextView, lay_store_search_bar: LinearLayout,
                               edt_store_Search_Bar: Button, edt_store: EditText, lay_home_delivery_search_bar: LinearLayout,
                               edt_home_delivery_search_bar: EditText, txt_home_error: TextView, edt_home_text: Button, v: View) {
            val name = edt_firstname.text.toString().trim()
            val phone = second_number.text.toString().trim()
            val area = edt_store.text.toString().trim()
            val street = edt_home_delivery_search_bar.text.toString().trim()
            val required = fragment.getString(R.string.checkout_shipping_form_required_message)
            edt_firstname.error = if (name.isEmpty()) required else null
            txt_second_error.isVisible = phone.isEmpty()
            txt_area_error.isVisible = area.isEmpty()
            txt_address_error.isVisible = street.isEmpty()
            txt_home_error.isVisible = false
            // Every check runs before this return, so all empty fields show their errors at once.
            if (name.isEmpty() || phone.isEmpty() || area.isEmpty() || street.isEmpty()) return
            // A name "A B C" gives first name A and last name "B C"; a single word gives an empty
            // last name. The phone is the code button's text followed directly by the number.
            fragment.saveAddress(CheckOutAddress(firstName = name.substringBefore(' '), lastName = name.substringAfter(' ', "").trim(),
                primaryPhoneNumber = edt_code.text.toString() + phone,
                address = Address(area = area, streetName = street, country = edt_store_Search_Bar.text.toString())))
        }
    }
}
