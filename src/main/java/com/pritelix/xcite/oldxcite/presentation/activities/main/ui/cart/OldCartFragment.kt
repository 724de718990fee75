/*
 * Shows the cart as a list of lines with quantity, removal and warranty actions, its price totals,
 * a coupon field and a checkout button. All data goes through the fragment-scoped
 * OldCartViewModel. Clicks call its methods, and LiveData observers redraw the screen from its
 * results. Warranty choice takes a round trip: changeWarranty asks for plans, the warrantyInfo
 * observer opens a bottom sheet, and the chosen plan comes back by local broadcast to
 * warrantyReceiver. Checkout likewise waits for checkoutInfo before it navigates. The receiver and
 * the binding both live only from onViewCreated to onDestroyView.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.BottomsheetWarrantyPlanBinding
import com.pritelix.xcite.databinding.CartFragmentBinding
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataResponseDto
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartInfo
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartItemInfo
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.presentation.activities.pdp.OldWarrantyDialogViewPagerAdapter
import com.pritelix.xcite.oldxcite.presentation.dialog.ErrorDialog
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.presentation.activities.cart.CartAdapterOnClicks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The cart tab of the older ("magento") screens: the cart's lines with quantity, removal and
 * warranty, the coupon field, clearing the cart, and checkout once signed in.
 */
@AndroidEntryPoint
class OldCartFragment : Hilt_OldCartFragment(), CartAdapterOnClicks {

    /**
     * Hilt fills this and the next two fields during onAttach, so they can be used from then on.
     */
    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    @Inject
    lateinit var localizer: Localizer

    @Inject
    lateinit var userSessionRepository: UserSessionRepository

    private var _binding: CartFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Set in onViewCreated. The adapter and the broadcast filter both need it.
     */
    lateinit var appState: XciteApp
    val oldCartViewModel: OldCartViewModel by viewModels()
    private lateinit var cartAdapter: OldCartAdapter
    internal var errorDialog: ErrorDialog? = null

    /** The line whose warranty is being chosen. */
    var selected_position: Int? = null

    /** Sign-in state of the customer at checkout (read by the code-resend link). */
    var userStatus: String = ""
    var signUpComplete = false

    private var warrantyDialog: BottomSheetDialog? = null
    /**
     * Set by changeWarranty, then passed to the plan sheet. The receiver uses it as the default
     * when a broadcast carries no update flag.
     */
    private var isWarrantyForUpdate = false
    private val warrantyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The sheet is closed first, so that the follow-up work runs with no plan dialog still
            // on screen.
            warrantyDialog?.dismiss()
            lifecycleScope.launch {
                updateWarrantyOnReceive(intent.getBooleanExtra("IS_WARRANTY_FOR_UPDATE", isWarrantyForUpdate), this@OldCartFragment)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CartFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException unless the application class is XciteApp.
        appState = requireContext().applicationContext as XciteApp
        oldCartViewModel.setChildFragmentManager(childFragmentManager)
        // The adapter starts empty and is filled later by showCart.
        cartAdapter = OldCartAdapter(this, appState, mutableListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = cartAdapter
        // the older cart's prices fill the subtotal, the discount and the total only
        binding.deliveryLayout1.isVisible = false
        binding.layoutTax.isVisible = false

        binding.itemCodeApply.setOnClickListener {
            // The old error is hidden before the request, and the code is trimmed: " SAVE10 " is
            // sent as "SAVE10".
            binding.itemCodeError.isVisible = false
            oldCartViewModel.addCartCoupon(binding.itemCode.text.toString().trim())
        }
        // Removes the coupon whose code showCart last put into couponAddedText.
        binding.btnRemoveCoupon.setOnClickListener { oldCartViewModel.removeCartCoupon(binding.couponAddedText.text.toString()) }
        binding.btnStartShopping.setOnClickListener {
            findNavController().navigate(OldCartFragmentDirections.actionCartFragmentToHomeFragment())
        }
        binding.checkout.setOnClickListener { proceedToCheckout() }

        // A null value hides the loader, as false does.
        oldCartViewModel.loading.observe(viewLifecycleOwner) { binding.loading.isVisible = it == true }
        oldCartViewModel.cartInfo.observe(viewLifecycleOwner) { showCart(it) }
        oldCartViewModel.discountErrorModel.observe(viewLifecycleOwner) {
            binding.itemCodeError.isVisible = !it.isNullOrEmpty()
            binding.itemCodeError.text = it
        }
        oldCartViewModel.updateQtyError.observe(viewLifecycleOwner) {
            binding.paymentErrorMsg.isVisible = !it.isNullOrEmpty()
            binding.paymentErrorMsg.text = it
        }
        // A load error shows the empty-cart state, since a null cart gives an empty list of lines.
        oldCartViewModel.loadCartError.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) showCart(null) }
        oldCartViewModel.clearViews.observe(viewLifecycleOwner) { if (it == true) showCart(null) }
        oldCartViewModel.warrantyInfo.observe(viewLifecycleOwner) {
            it ?: return@observe
            // shown once: the cart's view made again stays without the warranty sheet
            oldCartViewModel.warrantyInfo.value = null
            showWarrantyPlan(it)
        }
        oldCartViewModel.checkoutInfo.observe(viewLifecycleOwner) {
            it ?: return@observe
            // handed on once: the cart's view made again (back from the delivery groups) stays on the cart
            oldCartViewModel.checkoutInfo.value = null
            findNavController().navigate(OldCartFragmentDirections.actionNavigationCartToDeliveryGroupsFragment())
        }

        // Registered here and unregistered in onDestroyView, so broadcasts are handled only while
        // a view exists.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(warrantyReceiver, IntentFilter(appState.BROADCAST_FROM_WARRANTY_IN_CART_LINE_ITEM))
        // The result arrives through the cartInfo observer above, which is why the observers are
        // attached first.
        oldCartViewModel.loadCartInfo()
    }

    override fun onDestroyView() {
        // Done while the context is still available and before the binding is cleared.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(warrantyReceiver)
        super.onDestroyView()
        _binding = null
    }

    /** Lines and totals of the cart; the empty state when it holds no line. */
    private fun showCart(cart: CartInfo?) {
        // A null cart or a null list of lines shows the empty state, and both the list and the
        // checkout bar are hidden.
        val items = cart?.cartItemInfo.orEmpty()
        binding.emptyCart.isVisible = items.isEmpty()
        binding.scrollView.isVisible = items.isNotEmpty()
        binding.bottomCheckout.isVisible = items.isNotEmpty()
        cartAdapter.setCartList(items)
        val prices = cart?.pricesInfo.orEmpty()
        // The first price is taken as the subtotal and the last as the total. With prices
        // [subtotal, discount, total], 100, 10 and 90 give 100 and 90. With one price, both fields
        // show the same amount.
        binding.subTotalVal.text = prices.firstOrNull()?.amount
        binding.estTotalValue.text = prices.lastOrNull()?.amount
        val discount = prices.firstOrNull { it.type == "discount" }
        binding.discountBottomContainer.isVisible = discount != null
        binding.discountValue.text = discount?.amount
        // Checkout stays enabled unless the cart sets enableCheckout to exactly false, so a null
        // value enables it.
        binding.checkout.isEnabled = cart?.enableCheckout != false
        val coupon = cart?.discountCodeInfo?.firstOrNull()?.code
        binding.couponAddedContainer.isVisible = cart?.couponCodeStatus == true
        binding.couponAddedText.text = coupon.orEmpty()
    }

    /** A guest is asked to sign in first; a signed-in customer goes on to the delivery groups. */
    private fun proceedToCheckout() {
        lifecycleScope.launch {
            // The session is read inside lifecycleScope, and having no session means the customer
            // is a guest.
            if (userSessionRepository.getUserSession() == null) {
                showLoginErrorDialog(this@OldCartFragment, "loginToContinue")
            } else {
                // After these calls, the checkoutInfo observer does the navigation once the data
                // arrives.
                oldCartViewModel.onProceedToCheckoutClickListener()
                oldCartViewModel.getCheckoutData(requireContext())
            }
        }
    }

    /** Opens the sign-in screen of the account tab. */
    fun initLoginUI() {
        findNavController().navigate(R.id.navigation_user)
    }

    /** Empties the whole cart. */
    fun clearCart() = ClearCartAction(oldCartViewModel).invoke()

    /**
     * getOrNull turns a stale or out-of-range position into null, so the click is dropped. It
     * reads the view model's current cart rather than the adapter's list.
     */
    private fun item(position: Int): CartItemInfo? = oldCartViewModel.cartInfo.value?.cartItemInfo?.getOrNull(position)

    override fun minusButtonClicked(position: Int) {
        val item = item(position) ?: return
        val qty = item.qty ?: return
        // The quantity never goes below 1. At qty 3 the line is set to 2, and at qty 1 or an
        // unknown qty nothing happens.
        if (qty > 1) oldCartViewModel.updateQty(item.productId.toString(), qty - 1, "decrease")
    }

    override fun plusButtonClicked(position: Int) {
        val item = item(position) ?: return
        // An unknown quantity counts as 0, so the line becomes 1.
        oldCartViewModel.updateQty(item.productId.toString(), (item.qty ?: 0) + 1, "increase")
    }

    override fun removeClicked(position: Int) {
        val item = item(position) ?: return
        RemoveProductAction(oldCartViewModel, item.productId.toString(), false).invoke()
    }

    override fun goToDetailsClicked(position: Int) {
        val item = item(position) ?: return
        findNavController().navigate(OldCartFragmentDirections.actionCartFragmentToPdpFragment(item.sku.toString()))
    }

    /**
     * Pick-up store actions do nothing on this cart.
     */
    override fun changePickUpStore(position: Int) {}

    override fun removePickUpStore(position: Int) {}

    override fun changeWarranty(position: Int, isInsuranceAdded: Boolean, warrantyLineItemId: String?, sku: String?) {
        val item = item(position) ?: return
        // Both values are stored before the request, because the sheet opened later by the
        // warrantyInfo observer reads the update flag.
        selected_position = position
        isWarrantyForUpdate = isInsuranceAdded
        oldCartViewModel.showWarrantyOptionPopuptoUpdateWarranty(sku.orEmpty(), item.productId.toString(), warrantyLineItemId.orEmpty())
    }

    override fun removeWarranty(position: Int) {
        val item = item(position) ?: return
        oldCartViewModel.removeWarranty(item.productId.toString(), item.selectedWarranty?.warrantyAppliedProductId.toString())
    }

    /** The warranty plans of a line's product; a choice comes back by broadcast. */
    private fun showWarrantyPlan(info: WarrantyDataResponseDto) {
        // A null plan list gives a sheet with no tabs, and a plan without a name gets the tab
        // title "Plan".
        val plans = info.warrantyData.orEmpty()
        val dialog = BottomSheetDialog(requireContext(), R.style.DialogStyle)
        // Kept so that warrantyReceiver can close this sheet once a plan is chosen.
        warrantyDialog = dialog
        val dialogBinding = BottomsheetWarrantyPlanBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // The titles list is shared, through the reference, by the tab mediator and by
        // WarrantyPlanTabListener.
        val titles = Ref.ObjectRef<ArrayList<String>>()
        titles.element = ArrayList(plans.map { it.plan ?: "Plan" })
        dialogBinding.viewPager.adapter = OldWarrantyDialogViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle,
            plans, "CART", isWarrantyForUpdate, plans.size, info.warrantyInfoDeeplink.orEmpty())
        TabLayoutMediator(dialogBinding.tabLayout, dialogBinding.viewPager) { tab, i -> tab.text = titles.element[i] }.attach()
        dialogBinding.tabLayout.addOnTabSelectedListener(WarrantyPlanTabListener(titles, this))
        dialog.show()
    }
}
