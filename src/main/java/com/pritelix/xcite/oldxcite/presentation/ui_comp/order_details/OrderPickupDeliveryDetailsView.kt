/*
 * Shows a store pick-up block for an order: product image, store label, a multi-line address,
 * store hours and a "see location" button. Every constructor runs initUI, which inflates the
 * layout into this view and makes it white. The binding therefore exists before populateData is
 * called, and populateData fills the views. The map action is not handled here; the caller passes
 * it in as a lambda.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.pritelix.xcite.databinding.ViewOrderPickupDeliveryDetailsBinding
import com.pritelix.xcite.oldxcite.domain.entities.order.StorePickUpData

class OrderPickupDeliveryDetailsView : ConstraintLayout {

    private lateinit var binding: ViewOrderPickupDeliveryDetailsBinding


    constructor(context: Context): super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes:Int): super(context, attrs, defStyleAttr, defStyleRes) {
        initUI()
    }

    private fun initUI() {
        // These are defaults for a view built in code; params supplied by a parent when this view
        // is added replace them.
        this.layoutParams = LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // The two-argument binding inflate attaches the layout's views directly under this
        // ConstraintLayout instead of returning a detached root.
        binding = ViewOrderPickupDeliveryDetailsBinding.inflate(LayoutInflater.from(context), this)


        this.setBackgroundColor(Color.WHITE)
    }

    fun  populateData(itemImage: String?, storePickUpData: StorePickUpData,
                      showOnMapClick: () -> Unit) {

        // Glide is keyed to the image view, so the load follows that view's lifecycle.
        Glide.with(binding.ivProductImage).load(itemImage)
            .into(binding.ivProductImage)
        binding.tvAddressTitle.text = storePickUpData.storeLabel
        binding.tvAddressDetails.text = setAddressText(storePickUpData.address)
        binding.tvDeliveryTime.text = storePickUpData.storeTime
        // Each call replaces the previous listener, so only the latest lambda runs on click.
        binding.btnSeeLocation.setOnClickListener { showOnMapClick() }
    }

    // Puts each "- "-separated part of the address on its own line
    private fun setAddressText(address: String?) = java.lang.StringBuilder().also { builder ->
        val addressLines = address!!.split("- ")
        // For example, "Block 4- Street 12- Salmiya" splits into three parts and becomes "Block
        // 4", "Street 12" and "Salmiya" on separate lines, with no trailing newline after the last
        // part.
        addressLines.forEachIndexed { index, line ->
            builder.append(line)
            if(index != addressLines.lastIndex) builder.append("\n")
        }
    }

}
