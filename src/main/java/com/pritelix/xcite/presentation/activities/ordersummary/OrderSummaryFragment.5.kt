package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.CheckOutDotCom.TokenPayload
import com.pritelix.xcite.data.OrderSummary.CODResponse
import com.pritelix.xcite.data.OrderSummary.DigitalCardCouponCodeResponse
import com.pritelix.xcite.data.OrderSummary.OrderProcessedResponse
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import com.pritelix.xcite.presentation.activities.customlibs.WebViewBSFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderSummaryFragment :
    Fragment(), PaymentMethodAdapterOnClicks, PaymentWebviewCallback,
    OrderSummaryOnClicks, DeliveryAdapterOnClicks {
    lateinit var appState: XciteApp
    lateinit var summaryViewModel: OrderSummaryViewModel
    private val digitalProductsAllData = ArrayList<Items>()
    /**
     * Job repeating the digital code request; cancelled once all codes arrive.
     */
    var digital_product_call_started: Job? = null
    private var digitalProducts = ArrayList<String>()
    private var card_token: String? = null
    /**
     * Becomes true once every digital product has an "OK" code.
     */
    private var isJobComplete = false

    private fun handleSignInForCheckout(result: AuthSession) {
        Log.i("SIGN_IN_RES", "signedIn=${result.isSignedIn}")
        if (result.isSignedIn) {
            try {
                // A session that is not a Cognito session, or has no user pool tokens, throws here
                // and ends in the generic error toast.
                appState.id_tkn_VL =
                    (result as AWSCognitoAuthSession).userPoolTokens.value!!.idToken
                // COGNITO_SUB_ID holds the whole attribute map as text; COGNITO_SUB_ID_ONLY_ID
                // holds just the "sub" value.
                appState.COGNITO_SUB_ID = AWSMobileClient.getInstance().userAttributes.toString()
                appState.COGNITO_SUB_ID_ONLY_ID =
                    AWSMobileClient.getInstance().userAttributes["sub"]

                // A null oldCartData throws before the payment call, so no payment is attempted
                // without a cart version.
                Log.d("cartversion", appState.oldCartData!!.cartVersion.toString())
                summaryViewModel.makeCheckOutDotComPayment(
                    appState.savedStore,
                    appState.savedLanguage,
                    appState.oldCartData!!.cartVersion,
                    TokenPayload(
                        card_token.toString(),
                        "successResponse",
                        "errorResponse"
                    ),
                    appState.id_tkn_VL.toString()
                )
            } catch (e: Exception) {
                // Toasts in this handler are posted to the UI thread rather than shown from the
                // calling thread.
                ThreadUtils.runOnUiThread {
                    Toast.makeText(
                        this.requireContext(),
                        getString(R.string.generic_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            ThreadUtils.runOnUiThread {
                Toast.makeText(
                    this.requireContext(),
                    getString(R.string.user_not_logged_in),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    private fun logAuthError(error: AuthException) {
        Log.e("AuthQuickStart", error.toString())
    }


    private fun handleSignInForWebView(
        webURL: String, map: Map<String, String>,
        result: AuthSession
    ) {
        Log.i("SIGN_IN_RES", "signedIn=${result.isSignedIn}")
        if (result.isSignedIn) {
            try {
                appState.id_tkn_VL =
                    (result as AWSCognitoAuthSession).userPoolTokens.value!!.idToken

                WebViewBSFragment.newInstance(
                    webURL,
                    "Bearer ${appState.id_tkn_VL}", map,
                    this
                ).also {
                    // The sheet is tagged with WEBVIEW_URL in the activity's fragment manager.
                    it.show(requireActivity().supportFragmentManager, appState.WEBVIEW_URL)
                }

                appState.COGNITO_SUB_ID = AWSMobileClient.getInstance().userAttributes.toString()
                appState.COGNITO_SUB_ID_ONLY_ID =
                    AWSMobileClient.getInstance().userAttributes["sub"]

            } catch (e: Exception) {
                Toast.makeText(
                    this.requireContext(),
                    getString(R.string.generic_error),
                    Toast.LENGTH_LONG
                ).show()
            }

        } else {
            Toast.makeText(
                this.requireContext(),
                getString(R.string.user_not_logged_in),
                Toast.LENGTH_LONG
            ).show()
        }

    }


    private fun openWebViewForResponse(it: String?) {
        // A null or empty URL opens nothing.
        if (!it.isNullOrEmpty()) {

            val map = mapOf(
                "store" to appState.savedStore.toString(),
                "cartVersion" to appState.oldCartData?.cartVersion.toString(),
                "errorUrl" to "errorResponse",
                "receiptUrl" to "successResponse"
            )
            Log.i("WEB_V_OPN", it)

            WebViewBSFragment.newInstance(
                it,
                "Bearer ${appState.id_tkn_VL}", map,
                this
            ).also {
                it.show(requireActivity().supportFragmentManager, appState.WEBVIEW_URL)
            }
        }
    }

    private fun handleOrderProcessed(responseData: OrderProcessedResponse?) {
        if (responseData != null) {
            Log.i("CART_MSG_IN", responseData.orderNumber.toString())

            val orderNo = responseData.orderNumber
            // A null or empty order number does nothing, so the summary stays visible.
            if (!orderNo.isNullOrEmpty()) {
                Log.i("ORDER_NO", responseData.orderNumber.toString())
                navView.removeBadge(R.id.navigation_cart)

                binding.summaryContainer.visibility = View.GONE
                binding.orderPlacesDesc.text = appState.getLocale(
                    getString(R.string.checkout_order_confirmation_order_message),
                    responseData.orderNumber.toString()
                )
                binding.orderConfirmContainer.visibility = View.VISIBLE
                // The coupon section and the repeated code request exist only when the order
                // contained digital products.
                if (digitalProducts.isNotEmpty()) {
                    binding.orderDigitalTitle.visibility = View.VISIBLE
                    binding.digitalProductSuccessView.visibility = View.VISIBLE
                    digital_product_coupon_adapter =
                        DigitalProductCodeGenerateAdapter(
                            this.requireActivity(),
                            digitalProductsAllData
                        )
                    binding.digitalProductSuccessView.adapter = digital_product_coupon_adapter
                    // toList() hands over a snapshot, so later changes to digitalProducts do not
                    // alter the codes being requested.
                    digital_product_call_started = repeatDigitalProductCodeCall(
                        orderNo, summaryViewModel, digitalProducts.toList()
                    )
                } else {
                    binding.orderDigitalTitle.visibility = View.GONE
                    binding.digitalProductSuccessView.visibility = View.GONE
                }
            }
        } else {
            // A null response is reported through the view model's error flag instead of being
            // handled here.
            summaryViewModel.orderProcessedResponse_error.postValue(true)
        }
    }

    private fun handleCodResponse(responseData: CODResponse?) {
        if (responseData != null) {
            Log.i("CART_MSG_IN", responseData.orderNumber.toString())

            val orderNo = responseData.orderNumber
            if (!orderNo.isNullOrEmpty()) {
                Log.i("ORDER_NO", responseData.orderNumber.toString())
                navView.removeBadge(R.id.navigation_cart)
                // Cash on delivery clears the cart data here as part of confirming the order.
                summaryViewModel.cartData.postValue(null)

                binding.summaryContainer.visibility = View.GONE
                binding.orderPlacesDesc.text = appState.getLocale(
                    getString(R.string.checkout_order_confirmation_order_message),
                    responseData.orderNumber.toString()
                )
                binding.orderConfirmContainer.visibility = View.VISIBLE
                if (digitalProducts.isNotEmpty()) {
                    binding.orderDigitalTitle.visibility = View.VISIBLE
                    binding.digitalProductSuccessView.visibility = View.VISIBLE
                    digital_product_coupon_adapter =
                        DigitalProductCodeGenerateAdapter(
                            this.requireActivity(),
                            digitalProductsAllData
                        )
                    binding.digitalProductSuccessView.adapter = digital_product_coupon_adapter
                    digital_product_call_started = repeatDigitalProductCodeCall(
                        orderNo, summaryViewModel, digitalProducts.toList()
                    )
                } else {
                    binding.orderDigitalTitle.visibility = View.GONE
                    binding.digitalProductSuccessView.visibility = View.GONE
                }
            }
        } else {
            summaryViewModel.orderProcessedResponse_error.postValue(true)
        }
    }

    private fun handleDigitalCouponList(responseData: List<DigitalCardCouponCodeResponse?>?) {
        // Null or empty results hide the digital section and return before the adapter is touched.
        if (responseData == null || responseData.isEmpty()) {
            binding.orderDigitalTitle.visibility = View.GONE
            binding.digitalProductSuccessView.visibility = View.GONE
            return
        }

        binding.orderDigitalTitle.visibility = View.VISIBLE
        binding.digitalProductSuccessView.visibility = View.VISIBLE
        digital_product_coupon_adapter.setDigitalItemCouponData(responseData)

        // Only entries with status "OK" count as issued; null entries and other statuses are still
        // handed to the adapter but not counted.
        val rs = responseData.filter { it?.status == "OK" }.toList()
        Log.d("rs", rs.size.toString())
        Log.d("digitsize", digitalProducts.size.toString())

        // Every digital product has its code, so the repeated code request can stop.
        if (rs.isNotEmpty() && rs.size == digitalProducts.size) {
            // Setting this flag and cancelling the job happen only when every digital product has
            // an "OK" code; a partial result leaves the repeated request running.
            isJobComplete = true
            CoroutineScope(Dispatchers.Main).launch {
                digital_product_call_started?.cancel()
            }
        }
    }

}
