/*
 * Shows a full-height bottom sheet that lists the given addresses through AddressAdapter and
 * reports the user's choice through onConfirmClicked. The dialog itself receives row taps as
 * AddressAdapterOnClicks. A tap on a row with non-null addressInfo stores that item and enables
 * confirm; any other row disables it. Confirm passes the stored item and add-new passes null, and
 * both then dismiss. The close button and outside taps dismiss without a callback.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.BottomsheetAddressSelectionBinding
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem

class AddressSelectionDialog(
    context: Context,
    addressItem: List<AddressItem>,
    private val onConfirmClicked: (AddressItem?) -> Unit
) : BottomSheetDialog(context, R.style.DialogStyle), AddressAdapterOnClicks {

    private val binding: BottomsheetAddressSelectionBinding = BottomsheetAddressSelectionBinding.inflate(
        LayoutInflater.from(context)
    )

    private var selectedAddressItem: AddressItem? = null

    /**
     * Requires the application object to be an XciteApp; any other type throws ClassCastException
     * during construction.
     */
    private val appState: XciteApp = context.applicationContext as XciteApp

    init {
        @Suppress("LeakingThis")
        setContentView(binding.root)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private var addressItems: List<AddressItem> = addressItem

    /**
     * Initializers run in declaration order, so this block sees binding, appState and addressItems
     * already set. addressAdapter is lateinit and is assigned inside initUI.
     */
    init {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initUI()
        initListners()
    }

    private fun initListners() {
        binding.closeDialog.setOnClickListener {
            this.dismiss()
        }

        binding.btnConfirmPaymentMethod.setOnClickListener {
            // The button is enabled only by onAddressSelection after it stores an item, so
            // selectedAddressItem is set whenever this runs.
            onConfirmClicked(selectedAddressItem!!)
            close()
        }

        binding.btnAddNewAddress.setOnClickListener {
            onConfirmClicked(null)
            close()
        }
    }

    private fun initUI() {

        binding.title.text = "Select Address"
        binding.btnConfirmPaymentMethod.text = appState.getLocale(context.getString(R.string.checkout_payment_form_button_label), null)
        // Disable confirm payment method button by default
        binding.btnConfirmPaymentMethod.isEnabled = false

        // Setup addressItem adapter
        addressAdapter = AddressAdapter(context, this, appState)

        binding.paymentMethodList.layoutManager = LinearLayoutManager(context)
        binding.paymentMethodList.adapter = addressAdapter

        addressAdapter.setAddressList(addressItems)
    }

    fun close() {
        this.dismiss()
    }

    override fun onAddressSelection(position: Int) {

        // selectedAddressItem is not cleared in the else branch, but confirm is disabled there, so
        // the earlier item cannot be submitted.
        if (addressItems.get(position).addressInfo != null) {
            selectedAddressItem = addressItems.get(position)
            binding.btnConfirmPaymentMethod.isEnabled = true
            binding.btnConfirmPaymentMethod.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.primary_blue_primary_700)
        } else {
            binding.btnConfirmPaymentMethod.isEnabled = false
            // Change the confirm payment method to disabled
            binding.btnConfirmPaymentMethod.backgroundTintList =
                context.resources.getColorStateList(R.color.grey_300)
        }
    }

    lateinit var addressAdapter: AddressAdapter
}
