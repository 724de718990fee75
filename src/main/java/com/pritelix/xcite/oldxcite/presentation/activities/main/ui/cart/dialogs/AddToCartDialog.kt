/*
 * Shows a full-screen confirmation after a product is added to the cart, with the product's name
 * and image and three buttons. Each button reports the user's choice through optionSelected as
 * "add_to_cart" or "continue_shopping". Going to the cart finishes the hosting activity and starts
 * MainActivity with a CART navigation extra; otherwise the dialog just dismisses. The section
 * value decides which path the close and back-to-shop buttons take, and logAnalytics records the
 * back-to-shop and go-to-cart taps.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogAddToCartBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.utlis.databinding.image.setImageUrl
import com.pritelix.xcite.presentation.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every input has a default, so building the dialog with no arguments gives empty strings and a
 * null callback.
 */
@AndroidEntryPoint
class AddToCartDialog(
    private val analyticsManager: AnalyticsManager = AnalyticsManager(Firebase.analytics),
    private val userId: String = "",
    private val productName: String = "",
    private val productImage: String = "",
    private var optionSelected: ((String) -> Unit)? = null,
    private var section: String = ""
) : DialogFragment() {

    /**
     * Set in onCreateView and first read in onViewCreated; touching it earlier throws.
     */
    private lateinit var binding: DialogAddToCartBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created for the style to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
        // Re-created by the fragment manager (rotation, process restore), the dialog has lost its
        // product, section and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_add_to_cart, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvProductName.text = productName
        binding.ivProduct.setImageUrl(productImage)

        // In the "cart" section, close acts like going to the cart, with no analytics event;
        // elsewhere it only reports "continue_shopping" and dismisses.
        binding.btnClose.setOnClickListener {
            if (section=="cart"){
                optionSelected?.invoke("add_to_cart")
                // The context is still usable after finish, because finish does not detach the
                // fragment at once.
                activity?.finish()
                val intent = Intent(requireContext(), MainActivity::class.java)
                // CLEAR_TOP reuses an existing MainActivity and drops the activities above it, so
                // the cart opens without stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("NAV_ITEM", "CART")
                startActivity(intent)
            }else{
                optionSelected?.invoke("continue_shopping")
                dismiss()
            }
        }
        binding.btnBackToShop.setOnClickListener {
            logAnalytics("shopping_option", "buying_option", "Back to Shop", "shopping_option")
            // In the "cart" section, this reports "continue_shopping" but still reopens the cart.
            if (section=="cart"){
                optionSelected?.invoke("continue_shopping")
                activity?.finish()
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("NAV_ITEM", "CART")
                startActivity(intent)
            }else{
                optionSelected?.invoke("continue_shopping")
                dismiss()
            }
        }

        // Always goes to the cart, whatever the section.
        binding.btnGoToCart.setOnClickListener {
            logAnalytics("pdp_buying_option", "buying_option", "Go To Cart", "product_detail_page_interaction")
            optionSelected?.invoke("add_to_cart")
            activity?.finish()
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("NAV_ITEM", "CART")
            startActivity(intent)

        }

    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists only once the dialog has been created.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * The three screen fields are fixed to "PDP", and userId is sent under both user keys.
     */
    private fun logAnalytics(eventName: String, eventAction: String, eventLabel: String = "",  eventCategory:String) {
        val bundle = bundleOf(
            "e_category" to eventCategory,
            "e_action" to eventAction,
            "e_label" to eventLabel,
            "screen_type" to "PDP",
            "previous_screen_name" to "PDP",
            "screen_name" to "PDP",
            "user_type" to userId,
            "product_name" to productName,
            "user_id" to userId
        )
        analyticsManager.logEvent(
            eventName,
            bundle
        )
    }

}
