package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderSummaryFragment : Fragment(), PaymentMethodAdapterOnClicks,
    PaymentWebviewCallback, OrderSummaryOnClicks, DeliveryAdapterOnClicks {

    lateinit var summaryViewModel: OrderSummaryViewModel

    lateinit var appState: XciteApp

    /**
     * Shows the payment method bottom sheet. Confirming stores the chosen method and leaves the
     * pay button disabled and grey.
     */
    private fun go_to_payment_selection() {
        appState.OPEN_ADDRESS_TYPE_KEY = ""
        val dialog = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
        dialog.setContentView(R.layout.bottomsheet_payment_select)
        dialog.setCanceledOnTouchOutside(false)
        dialog.behavior.isDraggable = false
        dialog.dismissWithAnimation
        dialog.setOnShowListener { it ->
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Peek height is the full screen height, so the sheet opens fully expanded; with
            // dragging off and outside touches ignored, it closes only through the close icon or
            // the confirm button.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        val title = dialog.findViewById<TextView>(R.id.title)!!
        title.text =
            appState.getLocale(getString(R.string.checkout_payment_form_heading), null)
        val cancelBtn = dialog.findViewById<ImageView>(R.id.close_dialog)!!
        val recycleView = dialog.findViewById<RecyclerView>(R.id.payment_method_list)!!
        val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm_payment_method)!!
        btnConfirm.text =
            appState.getLocale(getString(R.string.checkout_payment_form_button_label), null)
        // Starts disabled so nothing can be confirmed without a selection.
        btnConfirm.isEnabled = false
        recycleView.layoutManager = LinearLayoutManager(requireContext())
        recycleView.adapter = paymentMethodAdapter
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        btnConfirm.setOnClickListener {
            if(selected_payment_method_name.value.isNullOrEmpty().not()){

                binding.llPayment.visibility = if(selected_payment_method_name.value.isNullOrEmpty().not()) View.VISIBLE else View.GONE

                binding.btnPay.text = appState.getLocale(if(selected_payment_method_name.value.isNullOrEmpty()) getString(R.string.checkout_delivery_submit_button) else getString(R.string.checkout_summary_payment_button_pay),null)
                binding.tvPaymentDetails.text = selected_payment_method_label.value

                // Card methods collect card details first; other methods are saved directly
                if(selected_payment_method_name.value.toString() !in listOf("CreditCard","VisaMasterCard")){
                    // Logged-in users send a null anonymous id; guests send appState.anonymousId.
                    summaryViewModel.addOrEditPaymentMethod(appState.savedStore,appState.savedLanguage, appState.langCountry,if(appState.isLoggedIn) null else appState.anonymousId,selected_payment_method_name.value.toString())
                }
                else {
                    show_card_details(selected_payment_method_name.value.toString())
                }

            }
            // These steps run whether or not a method was selected: the error text is cleared and
            // the pay button is disabled and greyed before the sheet closes.
            binding.paymentErrorMsg.text = ""
            binding.btnPay.isEnabled = false
            binding.btnPay.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
            binding.btnPay.setTextColor(requireContext().resources.getColor(R.color.white))

            dialog.dismiss()
        }
        // A row already selected in the adapter enables confirm straight away, before the observer
        // below delivers a value.
        paymentMethodAdapter.selectedPosition?.let {
            btnConfirm.isEnabled = true
            btnConfirm.apply { backgroundTintList = requireContext().resources.getColorStateList(R.color.primary_blue_primary_900) }
        }
        // Confirm is enabled only while the selected name is non-null and non-empty; null and
        // empty both disable it with a grey tint.
        selected_payment_method_name.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    btnConfirm.isEnabled = true
                    btnConfirm.apply { backgroundTintList = requireContext().resources.getColorStateList(R.color.primary_blue_primary_900) }
                } else {
                    btnConfirm.isEnabled = false
                    btnConfirm.apply { backgroundTintList = requireContext().resources.getColorStateList(R.color.grey_300) }
                }
            } else {
                btnConfirm.isEnabled = false
                btnConfirm.apply { backgroundTintList = requireContext().resources.getColorStateList(R.color.grey_300) }
            }
        }
        dialog.show()
    }

}
