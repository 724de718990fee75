/*
 * Two helpers build every sheet. messageSheet fills the shared confirm layout, and listSheet shows
 * an adapter in a fresh RecyclerView. Each picker sets the adapter's onSelected only after its
 * sheet exists, so the callback can dismiss that sheet. Since this is an object,
 * selectedBillingAddress is one LiveData shared by all callers for the life of the process.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.Cities
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapter

/**
 * The order summary's bottom-sheet alerts: a message with a title, the pay confirmation, and the
 * payment method, pick-up store and address pickers. Each returns the sheet it shows.
 */
object AlertDialogManager {

    /** The billing address last picked in the address picker. */
    val selectedBillingAddress = MutableLiveData<CustomerAddresses?>()

    /**
     * A null title or message leaves that view empty, and views missing from the layout are
     * skipped by the safe calls. Without onConfirm, the cancel button is hidden and confirm only
     * dismisses.
     */
    private fun messageSheet(context: Context, title: String?, message: String?, onConfirm: (() -> Unit)?): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, R.style.DialogStyle)
        dialog.setContentView(R.layout.dialog_confirm)
        dialog.findViewById<TextView>(R.id.tv_title)?.text = title
        dialog.findViewById<TextView>(R.id.tv_description)?.text = message
        dialog.findViewById<View>(R.id.btn_close)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.btn_cancel)?.apply {
            visibility = if (onConfirm == null) View.GONE else View.VISIBLE
            setOnClickListener { dialog.dismiss() }
        }
        dialog.findViewById<View>(R.id.btn_confirm)?.setOnClickListener {
            // The sheet is dismissed before the callback runs, so the callback can open another
            // sheet.
            dialog.dismiss()
            onConfirm?.invoke()
        }
        dialog.show()
        return dialog
    }

    private fun listSheet(context: Context, adapter: RecyclerView.Adapter<*>): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, R.style.DialogStyle)
        dialog.setContentView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        })
        dialog.show()
        return dialog
    }

    /**
     * Close and confirm both just dismiss; cancelable decides whether back or a tap outside the
     * sheet closes it.
     */
    fun showErrorApiDeviceSupportWithoutButton(
        fragment: Fragment, appState: XciteApp, message: String?, title: String?, icon: Int?,
        cancelable: Boolean, isError: Boolean, showRetry: Boolean, closeOnTouch: Boolean
    ): BottomSheetDialog = messageSheet(fragment.requireContext(), title, message, null).also {
        it.setCancelable(cancelable)
    }

    /** With dialogStatus "PAY", confirming goes on to reserve the slot or verify the cart, as the reserve button does. */
    fun shippingChangeAlert(
        fragment: Fragment, title: String?, message: String?, pay_method: String?, dialogStatus: String
    ): BottomSheetDialog = messageSheet(fragment.requireContext(), title, message ?: pay_method) {
        // Only the exact status "PAY" clicks btnReserve; with no fragment view or button, nothing
        // happens.
        if (dialogStatus == "PAY") fragment.view?.findViewById<View>(R.id.btnReserve)?.performClick()
    }

    fun otpLayoutAlert(
        fragment: Fragment, title: String?, message: String?, confirmLabel: String?, cancelLabel: String?, type: String
    ): BottomSheetDialog = messageSheet(fragment.requireContext(), title, message, null)

    fun paymentMethodAlert(
        fragment: Fragment, activity: FragmentActivity, paymentMethodAdapter: PaymentMethodAdapter,
        paymentMethods: List<PaymentMethod>?, appState: XciteApp
    ): BottomSheetDialog {
        // The adapter is reused, so its list is replaced on each call; a null list gives an empty
        // sheet.
        paymentMethodAdapter.setPaymentMethodList(paymentMethods ?: emptyList())
        return listSheet(activity, paymentMethodAdapter)
    }

    fun PickUpAlert(context: Context, appState: XciteApp, fragment: Fragment, stores: List<PickupStore>?): BottomSheetDialog {
        val adapter = AddressAdapter()
        // Each store becomes a "pickup" address whose name fills the first name and the pick-up
        // point, so the row reads "name, address".
        adapter.addresses = stores.orEmpty().map { CustomerAddresses(type = "pickup", firstName = it.name, address = it.address, pickUpPoint = AddressField(it.name)) }
        val dialog = listSheet(context, adapter)
        // Picking a store only closes the sheet.
        adapter.onSelected = { dialog.dismiss() }
        return dialog
    }

    /** Picking an address for billing hands it on through selectedBillingAddress and puts it on the cart. */
    fun addressesAlert(
        activity: FragmentActivity, title: String?, message: String?, provinces: Provinces?, cities: Cities,
        areas: Areas, addressAdapter: AddressAdapter, addresses: List<CustomerAddresses>, appState: XciteApp,
        fromBillingAddress: Boolean, customerAddress: CustomerAddressModel, addressAdapterOnClicksInterface: Fragment
    ): BottomSheetDialog {
        addressAdapter.addresses = addresses
        val dialog = listSheet(activity, addressAdapter)
        // Each call replaces the onSelected of the adapter that was passed in.
        addressAdapter.onSelected = { address ->
            if (fromBillingAddress) {
                // Setting value needs the main thread, where this click callback runs.
                selectedBillingAddress.value = address
                // Only an address carrying server data goes to the cart, and only when the
                // fragment passed in is an OrderSummaryFragment.
                address.saved?.let { (addressAdapterOnClicksInterface as? OrderSummaryFragment)?.summaryViewModel?.addBillingAddress(it) }
            }
            dialog.dismiss()
        }
        return dialog
    }
}
