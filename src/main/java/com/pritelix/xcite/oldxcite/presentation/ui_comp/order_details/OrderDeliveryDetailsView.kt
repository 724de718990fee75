/*
 * Shows a delivery address card built from an AddressData. populateData writes the address name,
 * details and area into three text views. It shows the bound root when an address is given and
 * hides it when the address is null, so a missing address removes the card from the layout. None
 * of the other parameters, including the click callback, are read here, so changing them has no
 * effect on what is drawn. initUI must run first, because it sets the binding that populateData
 * writes to.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.ViewOrderDeliveryDetailsBinding
import com.pritelix.xcite.oldxcite.domain.entities.order.AddressData
import com.pritelix.xcite.oldxcite.domain.entities.order.DeliveryStatus

class OrderDeliveryDetailsView : ConstraintLayout {

    private var recyclerView: RecyclerView? = null
    private var pagerSnapHelper: PagerSnapHelper? = null
    private lateinit var binding: ViewOrderDeliveryDetailsBinding

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        initUI()
    }

    /**
     * Runs from every constructor. It gives default layout params, inflates the layout into this
     * view and sets a white background.
     */
    private fun initUI() {
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        this.binding = ViewOrderDeliveryDetailsBinding.inflate(LayoutInflater.from(context), this)

        this.setBackgroundColor(Color.WHITE)
    }

    fun populateData(
        address: AddressData?,
        itemImageList: List<String>?,
        preferredDeliveryTime: String?,
        additionalDelivery: String?,
        deliveryOption: String?,
        status: DeliveryStatus?,
        onClick: () -> Unit
    ) {
        // The let branch sets all three texts from the same address, and it makes the view visible
        // again if an earlier call hid it. The run branch handles only a null address.
        address?.let {
            binding.tvAddressTitle.text = it.name
            binding.tvAddressDetails.text = it.addressInfo
            binding.tvAddressArea.text = it.areaName
            binding.root.visibility = VISIBLE
        } ?: run {
            // GONE rather than INVISIBLE, so a missing address takes up no space in the parent.
            binding.root.visibility = GONE
        }
    }
}
