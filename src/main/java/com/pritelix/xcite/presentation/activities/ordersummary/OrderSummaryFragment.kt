package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.checkout.android_sdk.CheckoutAPIClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.data.cart.SoftReserveSlot
import com.pritelix.xcite.databinding.OrderSummaryFragmentBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.cart.CartMessageAdapter
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapter
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import javax.inject.Inject

@AndroidEntryPoint
class OrderSummaryFragment : Fragment(), PaymentMethodAdapterOnClicks, PaymentWebviewCallback,
    OrderSummaryOnClicks,DeliveryAdapterOnClicks {
    private var _binding: OrderSummaryFragmentBinding? = null
    lateinit var navView: BottomNavigationView
    /**
     * Valid only once onCreateView has set _binding; reading it while _binding is null throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var summaryViewModel: OrderSummaryViewModel
    lateinit var appState: XciteApp
    private var mCheckoutAPIClient: CheckoutAPIClient? = null
    /**
     * Stays null until a card token is obtained.
     */
    private var card_token: String? = null

    lateinit var cartMessageAdapter: CartMessageAdapter
    lateinit var delivery1ShippingAdapter: Delivery1ShippingAdapter
    lateinit var paymentMethodAdapter: PaymentMethodAdapter
    lateinit var digital_product_coupon_adapter: DigitalProductCodeGenerateAdapter
    var digital_product_call_started: Job? = null

    private var digitalProducts = ArrayList<String>()
    private val digitalProductsAllData = ArrayList<Items>()
    private var payment_methods: List<PaymentMethod>? = null

    /**
     * Default payment choice; its name and the label below describe the same method and should be
     * changed together.
     */
    private val selected_payment_method_name: MutableLiveData<String> by lazy {
        MutableLiveData<String>("tabby_installments")
    }
    private val selected_payment_method_label: MutableLiveData<String> by lazy {
        MutableLiveData<String>("Buy Now Pay Later with Tabby")
    }
    private var deliverySlug = ""
    private lateinit var homeDeliveryGroupsAdapter: HomeDeliveryGroupsAdapter
    private val uniqueStoreList = ArrayList<PickupStore>()
    private val pickUpList = ArrayList<PickUpType>()
    private lateinit var pickUpAdapter: PickUpAdapter
    private lateinit var delivery1Adapter: Delivery1Adapter
    private var isJobComplete = false
    private var isAlreadyOpen = false
    private var showCouponToast = false

    var checkoutDotComKey = ""

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    var deliveryTeam = ""
    var softReserveSlotData: SoftReserveSlot? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observers added after the activity is created are still sent ON_CREATE as they are
        // brought up to its current state, so navView gets set whether this fragment attaches
        // early or late.
        requireActivity().lifecycle.addObserver(LifecycleEventObserver { source, event ->
            try {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        navView = requireActivity().findViewById(R.id.nav_view)

                    }
                    else -> {}
                }
            }catch (e:Exception){
                // Failures are only logged, which leaves navView unset; reading it later then
                // throws UninitializedPropertyAccessException.
                Log.d ("OrderSummaryOnstateChanged", "${e.message}")
            }

        })
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = OrderSummaryFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

}
