package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapter
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.internal.toImmutableList

@AndroidEntryPoint
class OrderSummaryFragment : Hilt_OrderSummaryFragment(), PaymentMethodAdapterOnClicks,
    PaymentWebviewCallback, OrderSummaryOnClicks, DeliveryAdapterOnClicks {

    lateinit var appState: XciteApp

    lateinit var paymentMethodAdapter: PaymentMethodAdapter
    lateinit var summaryViewModel: OrderSummaryViewModel

    private var isAlreadyOpen: Boolean = false

    private var payment_methods: List<PaymentMethod>? = null

    private var showCouponToast = false


    /**
     * A non-null cart is cached in oldCartData, which the payment and pay-button handlers read
     * later.
     */
    private fun observeCart(response: CartModel?) {
        if (response != null) {
            appState.oldCartData = response
            Log.i("SUMMARY_CART", response.toString())
            processCartData(response)
            binding.summaryContainer.visibility = VISIBLE
        } else {
            // With no fresh cart, the last cached one is shown if there is one. The pay button is
            // disabled and the grouping-failed alert shown either way.
            appState.oldCartData?.let { data ->
                processCartData(data)
                binding.summaryContainer.visibility = VISIBLE
            }
            binding.btnPay.also {
                it.isEnabled = false
                it.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
                it.setTextColor(requireContext().resources.getColor(R.color.white))
            }
            binding.cartAlertBox.visibility = VISIBLE
            binding.alertTitle.text = appState.getLocale(
                getString(R.string.checkout_delivery_grouping_failed_message),
                null
            )
        }
    }

    private fun observeNetworkError(error: String?) {
        // The dialog opens at most once, since isAlreadyOpen is set here and never cleared in this
        // class.
        if (error.isNullOrEmpty().not() && isAlreadyOpen.not()) {
            isAlreadyOpen = true
            openErrorDialog(
                appState,
                R.drawable.ic_icon_internet,
                -1,
                resources.getString(R.string.internetNotAvailable),
                resources.getString(R.string.internetNotAvailableDescription),
                "ok",
                { }
            )
        }
    }


    private fun observePaymentMethods(response: List<PaymentMethod>?) {
        // A null or empty list leaves the previous methods and views untouched.
        if (response.isNullOrEmpty().not()) {
            payment_methods = response
            paymentMethodAdapter.setPaymentMethodList(payment_methods!!)
            Log.i("SUMMARY_CART_PAY_MM", appState.oldCartData?.paymentMethod?.label.toString())
            binding.tvPaymentDetails.text = appState.oldCartData?.paymentMethod?.label
            selected_payment_method_name.postValue(appState.oldCartData?.paymentMethod?.name)
            binding.llPayment.visibility =
                if (appState.oldCartData?.paymentMethod?.name.isNullOrEmpty()) GONE else VISIBLE
            // Without a chosen method on the cart the button submits the delivery step; with one
            // it pays.
            binding.btnPay.text =
                appState.getLocale(
                    if (appState.oldCartData?.paymentMethod?.name.isNullOrEmpty()) {
                        getString(R.string.checkout_delivery_submit_button)
                    } else {
                        getString(R.string.checkout_summary_payment_button_pay)
                    },
                    null
                )
            // get(0) throws when no listed method matches the cart's chosen name; the catch leaves
            // the adapter's current selection as it was.
            try {
                payment_methods?.toImmutableList()?.filter { pm ->
                    pm?.name.equals(appState.oldCartData?.paymentMethod?.name)
                }?.get(0)?.let { obj: PaymentMethod? ->
                    paymentMethodAdapter.setSelectedItem(payment_methods!!.indexOf(obj))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onPayButtonStateChanged(view: View?) {
        val isMessageVisible = !(appState.oldCartData?.messages.isNullOrEmpty())

        var isHomeAddressSet = true

        val homeDelivery = appState.oldCartData?.groups?.filter {
            !it?.slug?.contains(DeliverySlug.HomeDelivery.slug)!!
        }

        homeDelivery!!.let {
            for (it in it) {
                if (it?.enabled != true) {
                    isHomeAddressSet = false
                    break
                }
            }
        }

        // Pay is enabled only when the confirm box is ticked, delivery selection is complete and
        // the cart has no messages. oldCartData must be set before this runs.
        if (binding.orderConfirmCheckbox.isChecked &&
            appState.oldCartData?.isDeliverySelectionCompleted()!! && !isMessageVisible
        ) {
            binding.btnPay.also {
                it.isEnabled = true
                it.setBackgroundColor(requireContext().resources.getColor(R.color.blue_200))
                it.setTextColor(requireContext().resources.getColor(R.color.blue_500))
            }
        } else {
            binding.btnPay.also {
                it.isEnabled = false
                it.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
                it.setTextColor(requireContext().resources.getColor(R.color.white))
            }
        }

    }

    private fun onToggleCoupon(view: View?) {
        binding.also {
            // Closing the coupon form clears the typed code and its error, so reopening starts
            // empty.
            if (it.layoutApplyCoupon.visibility == VISIBLE) {
                it.showHideDiscountCodeBtn.rotation = 0f
                it.layoutApplyCoupon.visibility = GONE
                it.layoutAddCoupon.visibility = VISIBLE
                it.itemCode.text.clear()
                it.itemCodeError.visibility = GONE
            } else {
                it.showHideDiscountCodeBtn.rotation = 45f
                it.layoutAddCoupon.visibility = GONE
                it.layoutApplyCoupon.visibility = VISIBLE
            }
        }
    }

    private fun onApplyCoupon(view: View?) {


        // An empty code sends no request.
        if (binding.itemCode.text.isNotEmpty()) {
            showCouponToast = true
            summaryViewModel.addDiscountCode(
                appState.savedStore,
                appState.savedLanguage,
                appState.langCountry,
                if (appState.isLoggedIn) null else appState.getAnonymousId(),
                binding.itemCode.text.toString(),
            )

        }
    }

}
