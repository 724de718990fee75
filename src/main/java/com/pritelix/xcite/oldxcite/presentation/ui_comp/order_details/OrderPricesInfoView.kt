/*
 * Shows an order's payment method (name, description, icon) and a list of price rows on a flat
 * white card. initUI inflates the layout once per constructor. populateData can then be called
 * repeatedly: it rebuilds every price row from the given list, so the card always matches the last
 * data passed. A row whose type is "grandTotal" gets bold, palette-coloured amount text and no
 * separator.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.order_details

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ViewOrderPricesInfoBinding
import com.pritelix.xcite.databinding.ViewOrderPricesInfoItemBinding
import com.pritelix.xcite.oldxcite.domain.entities.order.PricesInfo
import com.pritelix.xcite.oldxcite.utils.extensions.getResourceColor
import com.pritelix.xcite.oldxcite.utlis.UnitUtils

class OrderPricesInfoView : CardView {

    private lateinit var binding: ViewOrderPricesInfoBinding


    constructor(context: Context): super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initUI()
    }

    private fun initUI() {
        // FrameLayout params are used because CardView is a FrameLayout subclass; a parent adding
        // this view with its own params overrides them.
        this.layoutParams = FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = ViewOrderPricesInfoBinding.inflate(LayoutInflater.from(context), this)


      setCardBackgroundColor(Color.WHITE)
        // Zero elevation removes the card shadow, so the card looks like a plain white panel.
        elevation = 0.0f

    }

    fun  populateData(paymentMethod: String? = null , paymentIconUrl: String? = null,
                      paymentDescription: String? = null, pricesInfoItems: List<PricesInfo>?) {
        binding.tvPaymentMethod.text = paymentMethod
        binding.tvPaymentDescription.text = paymentDescription
        Glide.with(context).load(paymentIconUrl)
            .into(binding.ivPaymentMethod)

        // Clearing first keeps repeated populateData calls from stacking duplicate rows; a null
        // list leaves the section empty.
        binding.itemsLinearLayout.removeAllViews()
        pricesInfoItems?.forEach {
            // Each row is inflated without a parent and gets its size only from the addView call
            // below.
            val itemBinding = ViewOrderPricesInfoItemBinding.inflate(LayoutInflater.from(context))
            itemBinding.tvLabel.text = it.title
            itemBinding.tvAmount.text = it.amount

            // Only an exact "grandTotal" match is restyled; rows are freshly inflated, so other
            // rows keep the layout's default style.
            if(it.type == "grandTotal") {
                itemBinding.tvAmount.setTextColor(context.getResourceColor(R.color.paletteText1))
                itemBinding.tvAmount.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
                itemBinding.separator.isVisible = false
            }

            // Every row is full width and a fixed 54dp tall, converted to pixels for the current
            // context.
            binding.itemsLinearLayout.addView(itemBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT, UnitUtils.dpToPx(54, context).toInt())
        }
    }
}
