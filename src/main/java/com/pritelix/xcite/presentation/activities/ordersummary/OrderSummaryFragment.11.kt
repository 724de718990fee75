package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class OrderSummaryFragment : Fragment(), PaymentMethodAdapterOnClicks, PaymentWebviewCallback,
    OrderSummaryOnClicks, DeliveryAdapterOnClicks
{

    var digital_product_call_started : Job? = null
    lateinit var summaryViewModel: OrderSummaryViewModel
    private var payment_methods : List<PaymentMethod>? = null
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    lateinit var appState: XciteApp

    override fun onPaymentMethodSelection(position : Int){
        try {
            getSelected_payment_method_name().postValue(payment_methods?.get(position)?.name)
            getSelected_payment_method_label().postValue(payment_methods?.get(position)?.label)
            // Logged-in users are identified by their Cognito sub id and guests by their anonymous
            // id. Any exception in this block, such as a null id or a bad position, is only
            // logged, and the analytics event is skipped.
            val cust_id : String? = if (appState.isLoggedIn()){
                appState.COGNITO_SUB_ID_ONLY_ID!!
            } else {
                appState.getAnonymousId()
            }

            val oldCartData = appState.getOldCartData()
            val items_array : ArrayList<Items> = arrayListOf()
            oldCartData?.groups?.forEach {
                items_array.addAll(it?.items!!)
            }
            analyticsManager.logAddPaymentInfoEvent(
                    context = requireContext(),
                    payment_method = getSelected_payment_method_name().value,
                    id = cust_id,
                    price = oldCartData?.totalPrice?.value,
                    currency = appState.currency_unit,
                    items = items_array,
                    xciteApp = appState
            )
        }
        catch (e : Exception){
            Log.d("Ex", e.toString())
        }

    }

    override fun onPaymentSuccess(order_id: String) {
        val cust_id = appState.COGNITO_SUB_ID_ONLY_ID
        Log.i("CUST_ID", cust_id.toString())
        Log.i("ORDER_ID", order_id)
        // Disables the pay button and greys it out so a confirmed payment cannot be submitted
        // again from this screen.
        binding.btnPay.isEnabled = false
        binding.btnPay.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
        binding.btnPay.setTextColor(requireContext().resources.getColor(R.color.white))
        summaryViewModel.loading.postValue(true)
        // Waits R.integer.order milliseconds before requesting the processed order. The fragment
        // must still be attached then, because the callback reads appState and context at that
        // time.
        Handler(Looper.getMainLooper()).postDelayed({
            // The anonymous id is sent only for guests. Logged-in users pass null here and are
            // identified by cust_id.
            summaryViewModel.getOrderProcessResponseForOrderId(context,order_id,cust_id.toString(),appState.savedStore,appState.savedLanguage, if (appState.isLoggedIn()) null else appState.getAnonymousId(),appState.langCountry)
        }, resources.getInteger(R.integer.order).toLong())


    }

    // A null error text does nothing, so the error flag is raised only when a message is present.
    override fun onPaymentFailure(error_text: String?) {
        error_text?.let {
            Log.i("ERROR_TEXT_FAIL", it)
            summaryViewModel.orderProcessedResponse_error.postValue(true)
        }
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Cancels the pending digital product call so it does not keep running once the fragment is
    // stopped.
    override fun onStop() {
        super.onStop()
        if (digital_product_call_started?.isActive == true) {
            digital_product_call_started!!.cancel()
        }
    }

    override fun removeClicked(position: Int) {
        if(appState.getOldCartData() != null) {
            // Any failure here, such as a position outside the item list, is silently ignored.
            try {

                // Setting the quantity to 0 removes the line. Lines that are already at 0 send no
                // update.
                if (appState.getOldCartData()!!.items?.get(position)?.quantity!!>0){
                    val id = appState.getOldCartData()!!.items?.get(position)?.id
                    val body = UpdateCartQuantityBody(id.toString(), 0)
                    summaryViewModel.updateCart(
                        appState.savedStore, appState.savedLanguage,
                        if (appState.isLoggedIn()) null else appState.getAnonymousId(), body, appState.langCountry
                    )
                }
            }
            catch (e : Exception){}
        }


    }

    override fun removePickUpStore(position: Int, sku: String) {
        val cart_items = summaryViewModel.cartData.value?.items

        cart_items?.let {
            // i tracks the index of item, so every line whose sku matches gets its own remove
            // call.
            var i = 0
            for(item in cart_items){
                if (sku == item.sku){
                    //do API call to remove item
                    Log.i("removePos: ", i.toString())
                    val lineItemId = summaryViewModel.cartData.value?.items?.get(i)?.id
                    Log.i("LineItemId: ", lineItemId.toString())
                    summaryViewModel.removeLineItemPickupStoreCall(
                        appState.savedStore,
                        appState.savedLanguage,
                        summaryViewModel.cartData.value?.items?.get(i)?.id.toString(),
                        if (appState.isLoggedIn()) null else appState.getAnonymousId(),
                        appState.langCountry
                    )
                }
                i++
            }
        }
    }

    override fun itemClick(sku: String) {


        val action = OrderSummaryFragmentDirections.actionSummaryFragmentToPdpFragment(sku)

        findNavController().navigate(action)
    }

    // position is unused. The user is always sent to the cart screen.
    override fun removeCartClicked(position: Int) {
        findNavController().navigate(R.id.navigation_cart)
    }
}
