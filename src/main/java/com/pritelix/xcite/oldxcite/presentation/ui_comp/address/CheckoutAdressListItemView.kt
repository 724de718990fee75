/*
 * Shows one saved address as a card in a checkout list, with its title, details, area and a badge
 * for whether it is the default delivery and/or billing address. Every constructor runs initUI,
 * which sets the layout and card styling and inflates the binding. After that, populateData fills
 * the three text fields and passes the two default flags to an extension that picks the badge's
 * localized key.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.pritelix.xcite.databinding.CheckoutAddressListItemBinding
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.binding.bindLocalizedTextBindingAdapter
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.extensions.setVisibilityAndText

class CheckoutAdressListItemView : CardView {
    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUI()
    }

    /**
     * Set in initUI, which every constructor calls, so it is ready before populateData can run.
     */
    private lateinit var binding: CheckoutAddressListItemBinding
    var onEditClickListener: (() -> Unit)? = null

    private fun initUI() {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                UnitUtils.dpToPx(16, context).toInt(),
                UnitUtils.dpToPx(16, context).toInt(),
                UnitUtils.dpToPx(16, context).toInt(),
                UnitUtils.dpToPx(16, context).toInt()
            )
            // Overrides the margins above: only top and bottom keep a small gap
            setMargins(0,UnitUtils.dpToPx(2, context).toInt(),0,UnitUtils.dpToPx(2, context).toInt())
        }
        // Passing this as the parent attaches the inflated layout directly inside the card.
        binding = CheckoutAddressListItemBinding.inflate(LayoutInflater.from(context), this)
        // Elevation takes pixels, so the 2 dp value is converted first.
        elevation = UnitUtils.dpToPx(2, context)
        isClickable = true
        isFocusable = true
    }
    fun populateData(data : DataHolder){
        binding.tvAddressTitle.setVisibilityAndText(data.addressTitle)
        binding.tvAddressDetails.setVisibilityAndText(data.addressInfo)
        binding.tvArea.setVisibilityAndText(data.addressArea)

        data.setVisibilityAndLocalKey()
    }
    /**
     * Null flags count as false. Example: isDefaultShipping = true and isDefaultBilling = null
     * give true and false, so the badge gets the defaultDelivery key. Only the both-true branch
     * sets the badge VISIBLE, and the single-flag branches change only its text.
     */
    private fun DataHolder.setVisibilityAndLocalKey(){
        val isDefaultShip = isDefaultShipping?:false
        val isDefaultBill = isDefaultBilling?:false

        if(isDefaultShip and isDefaultBill){
            binding.tvDefaultDeliveryAndShipping.bindLocalizedTextBindingAdapter("defaultDeliveryAndBilling")
            binding.tvDefaultDeliveryAndShipping.setVisibility(View.VISIBLE)
        }else if((isDefaultShip == false) and (isDefaultBill == false)){
            binding.tvDefaultDeliveryAndShipping.setVisibility(View.GONE)
        }else if(isDefaultShip and (isDefaultBill == false)){
            binding.tvDefaultDeliveryAndShipping.bindLocalizedTextBindingAdapter("defaultDelivery")
        }else{
            binding.tvDefaultDeliveryAndShipping.bindLocalizedTextBindingAdapter("defaultBilling")
        }
    }
    /**
     * Every field is nullable and defaults to null, so callers pass only the values they have.
     */
    data class DataHolder(
        val addressTitle : String? = null,
        val addressInfo : String? = null,
        val addressArea : String? = null,
        val isDefaultBilling : Boolean? = null,
        val isDefaultShipping : Boolean? = null,
    )

}
