/*
 * Shows one saved address as a card: its title, details, area and phone number, plus a label
 * saying whether it is the default delivery address, the default billing address or both. Every
 * constructor runs the same setup, which inflates the layout into the card and wires the edit
 * button. Callers then fill the card through populateData with a DataHolder.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.pritelix.xcite.databinding.AddressListItemBinding
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.binding.bindLocalizedTextBindingAdapter
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.extensions.setVisibilityAndText

class AddressListItemView : CardView {

    private lateinit var binding: AddressListItemBinding

    /**
     * Read at the moment the edit button is clicked, so it can be set or replaced after
     * construction; while it is null, clicks do nothing.
     */
    var onEditClickListener:(()->Unit)? = null

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUI()
    }

    private fun initUI() {
        val lParam = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            val paddingValue = UnitUtils.dpToPx(16, context).toInt()
            setMargins(
                paddingValue, // Left margin
                paddingValue, // Top margin
                paddingValue, // Right margin
                paddingValue // Bottom margin
            )
            // These margins are applied last, so they are the ones that take effect: 2 dp at top
            // and bottom, none at the sides.
            val paddingValueInDp = UnitUtils.dpToPx(2, context).toInt()
            setMargins(
                0,
                paddingValueInDp, // Top margin
                0,
                UnitUtils.dpToPx(2, context).toInt() // Bottom margin
            )
        }
        layoutParams = lParam
        // Passing this as the parent attaches the inflated layout inside the card.
        binding = AddressListItemBinding.inflate(LayoutInflater.from(context),  this)
        setElevation( UnitUtils.dpToPx(2, context))
        isClickable = true
        isFocusable = true
        binding.btnEdit.setOnClickListener {
            onEditClickListener?.invoke()
        }
    }

    fun populateData(data: DataHolder) {
        binding.tvAddressTitle.setVisibilityAndText(data.addressTitle)
        binding.tvAddressDetails.setVisibilityAndText(data.addressInfo)
        binding.tvArea.setVisibilityAndText(data.addressArea)
        // The number follows a slash separator, so "555" is shown as " / 555".
        binding.textView14.setVisibilityAndText(" / " + data.phoneNumber)
        setVisibilityAndLocalKey(data)
    }

    private fun setVisibilityAndLocalKey(data: DataHolder) {
        // A null flag counts as false, so a holder that sets only isDefaultBilling = true picks
        // the billing-only label.
        val isDefaultDeliveryAddress = data.isDefaultShipping ?: false
        val isDefaultBillingAddress = data.isDefaultBilling ?: false
        when {
            isDefaultDeliveryAddress && isDefaultBillingAddress -> {
                binding.tvDefaultDeliveryAndShipping.bindLocalizedTextBindingAdapter("defaultDeliveryAndBilling")
                binding.tvDefaultDeliveryAndShipping.visibility = VISIBLE
            }
            !isDefaultDeliveryAddress && !isDefaultBillingAddress -> {
                binding.tvDefaultDeliveryAndShipping.visibility = GONE
            }
            isDefaultDeliveryAddress && !isDefaultBillingAddress -> {
                binding.tvDefaultDeliveryAndShipping.bindLocalizedTextBindingAdapter("defaultDelivery")
            }
            else -> {
                binding.tvDefaultDeliveryAndShipping.bindLocalizedTextBindingAdapter("defaultBilling")
            }
        }
    }

    /**
     * Every field is nullable and defaults to null, so callers pass only the fields they have.
     */
    data class DataHolder(
        val addressTitle: String? = null,
        val addressInfo: String? = null,
        val addressArea: String? = null,
        val isDefaultBilling: Boolean? = null,
        val isDefaultShipping: Boolean? = null,
        val phoneNumber: String? = null
    )


}
