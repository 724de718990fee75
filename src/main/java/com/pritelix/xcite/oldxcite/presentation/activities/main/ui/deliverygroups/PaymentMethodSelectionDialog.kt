/*
 * Shows a bottom sheet listing payment methods and reports the user's choice to the caller through
 * two callbacks. The constructor inflates the binding and stretches the window. It then fills the
 * localized texts and the list in initUI, and only after that wires the buttons in initListners.
 * PaymentMethodAdapter calls back into onPaymentMethodSelection with a row position, which stores
 * the chosen method, toggles the confirm button and fires onPaymentMethodSelected. The confirm
 * button then hands that stored method to onConfirmClicked.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.BottomsheetPaymentSelectBinding
import com.pritelix.xcite.oldxcite.network.model.response.checkout.PaymentMethodDto
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.PaymentMethodAdapter
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.PaymentMethodAdapterOnClicks
import okhttp3.internal.toImmutableList

class PaymentMethodSelectionDialog(
    context: Context,
    private val paymentMethodList: List<PaymentMethodDto>,
    private val onPaymentMethodSelected: (PaymentMethodDto) -> Unit,
    private val onConfirmClicked: (PaymentMethodDto) -> Unit,
) : BottomSheetDialog(context, R.style.DialogStyle),
    PaymentMethodAdapterOnClicks {

    /**
     * Created only when the incoming list is non-empty; with an empty list it stays uninitialised,
     * and reading it throws.
     */
    lateinit var paymentMethodAdapter: PaymentMethodAdapter
    private lateinit var paymentMethods: List<PaymentMethodDto>
    /**
     * Set only in onPaymentMethodSelection, so it stays null until a row is tapped, even when a
     * method arrives already flagged as selected.
     */
    private var selectedPaymentMethod: PaymentMethodDto? = null
    private var binding = BottomsheetPaymentSelectBinding.inflate(LayoutInflater.from(context))
    private var appState: XciteApp

    init {
        // Supplies the localized strings through getLocale; the cast requires the application
        // class to be XciteApp.
        appState = context.applicationContext as XciteApp
        setContentView(binding.root)
        // Makes the sheet window fill the screen in both directions.
        this.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        )
        this.setCanceledOnTouchOutside(true)
        this.setCancelable(true)
        initUI()
        initListners()
    }

    private fun initListners() {
        binding.closeDialog.setOnClickListener {
            dismiss()
        }
        binding.btnConfirmPaymentMethod.setOnClickListener {
            onConfirmClicked(selectedPaymentMethod!!)
        }
    }

    private fun initUI() {
        binding.title.text = appState.getLocale(context.getString(R.string.checkout_payment_form_heading), null)
        binding.btnConfirmPaymentMethod.text = appState.getLocale(context.getString(R.string.checkout_payment_form_button_label), null)
        // With an empty list the adapter, the recycler and the confirm button state are all left
        // untouched.
        if (paymentMethodList.any()) {
            // The confirm button starts enabled only when a method arrives flagged selected; for
            // example, flags [false, true] enable it.
            val selectedExist = paymentMethodList.any { it?.isSelected == true }
            enableConfirmPaymentButton(selectedExist)
            paymentMethods = paymentMethodList
            paymentMethodAdapter = PaymentMethodAdapter(context, this, appState)
            binding.paymentMethodList.layoutManager = LinearLayoutManager(context)
            binding.paymentMethodList.adapter = paymentMethodAdapter
            val selectedPaymentMethodExist = paymentMethods.any { it?.isSelected!! }
            if (selectedPaymentMethodExist) {
                // The first flagged method is highlighted. With flags [false, true, true], index 1
                // goes to setSelectedItem, before the list itself is handed to the adapter.
                val freePaymentOption = paymentMethods.toImmutableList()
                    ?.filter { it?.isSelected!! }?.get(0)
                paymentMethodAdapter.setSelectedItem(paymentMethods.indexOf(freePaymentOption))
            }
            paymentMethodAdapter.setPaymentMethodList(paymentMethods)
        }
    }

    fun close() {
        dismiss()
    }

    /**
     * Invoked by the adapter with the tapped row's index into paymentMethods.
     */
    override fun onPaymentMethodSelection(position: Int) {
        selectedPaymentMethod = paymentMethods[position]
        // Confirm is enabled only when the tapped method has a non-null title.
        val selectedExist = paymentMethods.get(position)?.title != null
        enableConfirmPaymentButton(selectedExist)
        selectedPaymentMethod?.let {
            onPaymentMethodSelected(it)
        }
    }

    /**
     * An enabled button gets the primary blue tint and a disabled one gets grey.
     */
    private fun enableConfirmPaymentButton(enable: Boolean) {
        if (enable) {
            binding.btnConfirmPaymentMethod.isEnabled = true
            binding.btnConfirmPaymentMethod.backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary_blue_primary_700)
        } else {
            binding.btnConfirmPaymentMethod.isEnabled = false
            binding.btnConfirmPaymentMethod.backgroundTintList = context.resources.getColorStateList(R.color.grey_300)
        }
    }
}
