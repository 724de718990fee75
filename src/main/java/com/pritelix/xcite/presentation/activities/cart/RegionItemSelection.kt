/*
 * Bottom sheet that lists regions through a RegionAdapter. It reports the choice to
 * onConfirmClicked: the confirm button sends selectedAddressItem, and the add-new button sends
 * null. Both then dismiss. The close button only dismisses and never calls the callback. The
 * dialog registers itself as the adapter's click receiver.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.RegionCityList
import com.pritelix.xcite.databinding.BottomsheetAddressSelectionBinding

class RegionItemSelection(
    context: Context,
    addressItem: List<RegionCityList>,
    private val onConfirmClicked: (RegionCityList?) -> Unit
) : BottomSheetDialog(context, R.style.DialogStyle), RegionAdapterOnClicks {


    private val binding: BottomsheetAddressSelectionBinding =
        BottomsheetAddressSelectionBinding.inflate(LayoutInflater.from(context))

    private var addressItems: List<RegionCityList> = addressItem

    private var selectedAddressItem: RegionCityList? = null

    /**
     * Assigned in init from the application context, and the cast throws if the application is not
     * an XciteApp.
     */
    private var appState: XciteApp

    lateinit var regionAdapter: RegionAdapter

    /**
     * Property initializers run first, so binding exists here. appState must be set before initUI,
     * which reads it for the button label.
     */
    init {
        appState = context.applicationContext as XciteApp
        setContentView(binding.root)
        // The window is stretched to match its parent in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initUI()
        initListners()
    }

    private fun initListners() {
        binding.closeDialog.setOnClickListener {
            dismiss()
        }
        binding.btnConfirmPaymentMethod.setOnClickListener {
            onConfirmClicked(selectedAddressItem!!)
            close()
        }
        // A null result tells the callback that the user asked for a new address instead of
        // picking a region.
        binding.btnAddNewAddress.setOnClickListener {
            onConfirmClicked(null)
            close()
        }
    }

    private fun initUI() {
        binding.title.text = "Select Address"
        binding.btnConfirmPaymentMethod.text = appState.getLocale(context.getString(R.string.checkout_payment_form_button_label), null)
        // The confirm button starts disabled.
        binding.btnConfirmPaymentMethod.isEnabled = false
        regionAdapter = RegionAdapter(context, this, appState)
        binding.paymentMethodList.layoutManager = LinearLayoutManager(context)
        binding.paymentMethodList.adapter = regionAdapter
        regionAdapter.setAddressList(addressItems)
    }


    override fun onAddressSelection(position: Int) {
    }


    fun close() {
        dismiss()
    }


}
