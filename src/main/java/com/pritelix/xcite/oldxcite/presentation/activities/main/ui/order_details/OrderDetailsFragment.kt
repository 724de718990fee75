/*
 * Shows one order's details, loaded by the order id from the navigation arguments. onViewCreated
 * reads the language, asks OrderDetailsViewModel for the order and then observes its LiveData. The
 * loading flag shows or dismisses a LoadingDialog. Each order emission fills the items, delivery,
 * store-pickup and price views. The tracking callbacks open OrderTrackingActivity with the stored
 * order id, and the map callback opens a geo link.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityOrderDetailsBinding
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingActivity
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details.OrderPickupDeliveryDetailsView
import com.pritelix.xcite.oldxcite.presentation.utlis.getLanguage
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment() {
    /**
     * Set from the navigation arguments in onViewCreated, and read later inside the tracking click
     * callbacks.
     */
    var currentOrderId: String? = null
    /**
     * Replaced by getLanguage() before observeViewModel runs, so the items list gets the real
     * language on the first emission.
     */
    var lang: String = "en"

    private lateinit var binding : ActivityOrderDetailsBinding
    private val viewModel: OrderDetailsViewModel by viewModels()

    private var loadingDialog : LoadingDialog? = null
    private var redirectionControl: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The view is not attached here because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_order_details, container, false)
        // Ties binding expressions to the view lifecycle, so they stop updating once the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lang = getLanguage()
        val args = navArgs<OrderDetailsFragmentArgs>().value
        val orderId = args.orderId
        // The request starts before the observers are registered, and LiveData still hands its
        // latest value to an observer that subscribes afterwards.
        viewModel.getOrderDetails(orderId)
        currentOrderId = orderId
        initUI()
        initStickyHeader()
        observeViewModel()
    }

    private fun initStickyHeader() {
        // The expanded top bar hides once the scroll passes 10 px, so scrollY 11 hides it and
        // scrollY 10 shows it again.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if(scrollY > 10)  binding.expandedTopBar.visibility = View.GONE
            else binding.expandedTopBar.visibility = View.VISIBLE
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // Created lazily on the first true value, then reused for later loading cycles.
                if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
                loadingDialog?.show()
            }
            else loadingDialog?.dismiss()
        }

        viewModel.orderDetails.observe(viewLifecycleOwner) {
            binding.tvOrderNoExpanded.text = it.orderId
            // Null dates become empty strings and null items an empty list before they are handed
            // to the view.
            binding.orderItems.populateData(it.createdDate ?: "", lang, it.createdDateTime ?: "", it.items ?: emptyList()) {
                val intent = Intent(requireActivity(), OrderTrackingActivity::class.java)
                intent.putExtra("orderId", currentOrderId)
                startActivity(intent)
            }
            // Only items without store-pickup data give images to the delivery view, and the
            // delivery option comes from the first item, or null when the list is empty.
            binding.orderDeliveryDetails.populateData(it.shippingAddress?.addressData, it.items?.filter { it.storePickupData == null }?.map { it.imageUrl ?: "" }, it.preferredDeliveryTime, it.additionalDelivery, it.items?.getOrNull(0)?.deliveryOption, it.status) {
                val intent = Intent(requireActivity(), OrderTrackingActivity::class.java)
                intent.putExtra("orderId", currentOrderId)
                startActivity(intent)
            }

            // Each item with store-pickup data gets its own pickup view.
            it.items?.filter { it.storePickupData != null }?.forEach {

                val pickupDeliveryDetailsView = OrderPickupDeliveryDetailsView(requireContext())
                // The filter above guarantees storePickupData is non-null here.
                pickupDeliveryDetailsView.populateData(it.imageUrl, it.storePickupData!!, showOnMapClick = {
                    val gmmIntentUri = Uri.parse("geo:" + it.storePickupData?.latitude + "," + it.storePickupData?.longitude + "?q=" + it.storePickupData?.address)
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    requireContext().startActivity(Intent.createChooser(mapIntent, "Open with"))
                })

                // Each pickup view is inserted just before the last child of the list
                binding.scrollviewLinearLayout.addView(pickupDeliveryDetailsView, binding.scrollviewLinearLayout.childCount-1, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { setMargins(0, UnitUtils.dpToPx(16, requireContext()).toInt(), 0, 0) })
            }
            binding.pricesInfo.populateData(it.paymentTitle, it.paymentIcon, "", it.pricesInfo)
        }

    }

    private fun initUI() {

    }

}
