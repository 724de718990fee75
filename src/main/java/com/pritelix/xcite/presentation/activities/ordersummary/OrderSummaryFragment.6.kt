package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.OrderSummary.DigitalCardProductCodePayload
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderSummaryFragment : Fragment(), PaymentMethodAdapterOnClicks, PaymentWebviewCallback,
    OrderSummaryOnClicks, DeliveryAdapterOnClicks {

    lateinit var summaryViewModel: OrderSummaryViewModel
    lateinit var appState: XciteApp

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Setting this to true ends the polling loop the next time its condition is checked, after the
     * current delay.
     */
    private var isJobComplete = false

    companion object {
        private fun onLoadingChanged(fragment: OrderSummaryFragment, loading: Boolean) {
            if (loading) {
                fragment.binding.loading.visibility = View.VISIBLE
            } else {
                fragment.binding.loading.visibility = View.GONE
            }
        }

        private fun onShippingAddressClick(fragment: OrderSummaryFragment, view: View) {
            val controller = fragment.findNavController()
            // These flags are set before navigate, so they are already in place when the cart
            // destination opens. Billing differs only in the address type.
            fragment.appState.CHANGE_REQ_FROM_ORDER_SUMMARY =
                true; fragment.appState.GO_TO_CLICK_KEY =
                fragment.appState.GO_TO_CLICK_VALUE_CHECKOUT; fragment.appState.OPEN_ADDRESS_TYPE_KEY =
                fragment.appState.OPEN_ADDRESS_TYPE_VALUE_SHIPPING
            controller
                .navigate(
                    R.id.navigation_cart
                )
        }

        private fun onBillingAddressClick(fragment: OrderSummaryFragment, view: View) {
            val controller = fragment.findNavController()
            fragment.appState.CHANGE_REQ_FROM_ORDER_SUMMARY =
                true; fragment.appState.GO_TO_CLICK_KEY =
                fragment.appState.GO_TO_CLICK_VALUE_CHECKOUT; fragment.appState.OPEN_ADDRESS_TYPE_KEY =
                fragment.appState.OPEN_ADDRESS_TYPE_VALUE_BILLING
            controller
                .navigate(
                    R.id.navigation_cart
                )
        }

        private fun onPaymentSelectionClick(fragment: OrderSummaryFragment, view: View) {
            fragment.go_to_payment_selection()
        }

        private fun onBackToCartClick(fragment: OrderSummaryFragment, view: View) {
            fragment.findNavController()
                .navigate(
                    R.id.navigation_cart
                )
        }

        private fun onPaymentErrorChanged(fragment: OrderSummaryFragment, paymentError: Boolean) {
            if (paymentError) {
                // The anonymous id is sent only for a guest, and null is sent when logged in.
                fragment.summaryViewModel.getVerifyCartAfter(
                    fragment.appState.savedStore,
                    fragment.appState.savedLanguage,
                    if (fragment.appState.isLoggedIn()) null else fragment.appState.getAnonymousId(),
                    fragment.appState.langCountry
                )
                fragment.binding.paymentErrorMsg.text =
                    fragment.appState.getLocale(fragment.getString(R.string.payment_error), null)

                // When logged in, COGNITO_SUB_ID_ONLY_ID must be non-null, or !! throws.
                val userId =
                    if (fragment.appState.isLoggedIn()) fragment.appState.COGNITO_SUB_ID_ONLY_ID!! else fragment.appState.getAnonymousId()
                var cartItems = fragment.appState.getOldCartData()

                val cartItemsArray = java.util.ArrayList<Items>()
                // Items from all groups are flattened into one list. A null group or null items
                // throws.
                cartItems?.groups?.forEach { group ->
                    cartItemsArray.addAll(group?.items!!)
                }
                fragment.analyticsManager.logPaymentFailed(
                    fragment.context,
                    cartItemsArray as List<Items>,
                    cartItems?.totalPrice?.value.toString(),
                    MainActivity.appState.getOldCartData()?.cartVersion!!,
                    userId,
                    fragment.appState
                )
            } else {
                // Clearing the message when there is no error keeps an earlier failure from
                // staying on screen.
                fragment.binding.paymentErrorMsg.text = ""
            }
        }

    }

    fun setMessageWithClickableLink(
        textView: TextView,
        context: Context,
        s1: String,
        s2: String,
        replaced_word1: String?,
        replaced_word2: String?
    ) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws, so s1 and s2
        // must name existing string resources.
        val wholeTextResId = context.resources.getIdentifier(
            s1,
            "string",
            context.applicationInfo.packageName
        )
        val wholeText =
            appState.getLocale(context.getString(wholeTextResId), replaced_word1)

        val clickableTextResId = context.resources.getIdentifier(
            s2,
            "string",
            context.applicationInfo.packageName
        )
        val clickableTextValue = appState.getLocale(
            context.getString(clickableTextResId),
            replaced_word2
        )

        // A single space separates the two localized parts, which moves the link offsets by one.
        val fullText = "$wholeText $clickableTextValue"

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = XciteApp.appState.getApiBaseURL() + "terms-and-conditions"
                val navigateDestination =
                    OrderSummaryFragmentDirections.actionMenuCategoryFragmentToWebFragment(
                        url,
                        "false"
                    )
                findNavController().navigate(navigateDestination)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.primary_blue_primary_700)
                ds.isUnderlineText = true
            }
        }

        // When the clickable text is null or empty, the TextView is left unchanged.
        if(!clickableTextValue.isNullOrEmpty()){
            // The link starts at the first word of the clickable text, or the whole text if it has no space
            var clickableTextValueSub = ""
            // When the text has no space, indexOf returns -1 and substring throws, so the catch
            // falls back to the whole value.
            try{
                clickableTextValueSub= clickableTextValue.substring(0, clickableTextValue.indexOf(' '))
            }catch (e:Exception){
                clickableTextValueSub = clickableTextValue.substring(0, clickableTextValue.length)
            }

            val startIndex = fullText.indexOf(clickableTextValueSub)
            // startIndex equals fullText.indexOf(clickableTextValueSub), so this always works out
            // to fullText.length and the link runs to the end of the text. For example, "Agree to"
            // plus "Terms apply" gives "Agree to Terms apply", with start 9 and end 9 + 20 - 9 =
            // 20.
            val endIndex = startIndex + fullText.length - fullText.indexOf(clickableTextValueSub)
            val spannableString = SpannableString(fullText)
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()

        }


    }

    // Requests the digital card product codes every 5 seconds until the job is marked complete
    fun repeatDigitalProductCodeCall(
        orderNo: String,
        orderSummaryViewModel: OrderSummaryViewModel,
        digiProductsForCode: List<String>
    ) = CoroutineScope(Dispatchers.Main).launch {
        // This scope is not tied to the fragment's lifecycle. The loop stops only when
        // isJobComplete becomes true or the returned Job is cancelled.
        while (isActive && !isJobComplete) {
            orderSummaryViewModel.getDigitalCardProductCode(
                appState.savedStore,
                appState.savedLanguage,
                DigitalCardProductCodePayload(
                    orderNo,
                    digiProductsForCode
                )
            )
            // The first request goes out at once, and each later one follows a 5000 ms wait.
            // Cancellation is observed at this suspension point.
            delay(5000)
        }
    }
}
