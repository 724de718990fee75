/*
 * A RecyclerView adapter that draws each DeliveryItemDto as a tappable delivery-option row. The
 * list and both callbacks come from the constructor, and the item count is read straight from that
 * list. onBindViewHolder first resets each recycled row to its defaults, using the text colors
 * captured in ViewHolder. It then sets the title, charge, icon and visibility of each control from
 * the flags slotBased, isAvailable and isChecked, and styles the row as selected, unselected or
 * unavailable. Finally it attaches click listeners that route slot-based taps to
 * onChangeDateButtonClicked and all other row taps to onOptionSelected.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.LayoutDeliveryOptionBinding
import com.pritelix.xcite.oldxcite.network.model.response.checkout.DeliveryItemDto

class DeliveryOptionsAdapter(
    private val context: Context,
    private var deliveryOptions: List<DeliveryItemDto>,
    private var onOptionSelected: (DeliveryItemDto) -> Unit,
    private var onChangeDateButtonClicked: (DeliveryItemDto) -> Unit
) : RecyclerView.Adapter<DeliveryOptionsAdapter.ViewHolder>() {


    /**
     * Holds one inflated row and keeps that row's original text colors so later binds can restore
     * them.
     */
    class ViewHolder(val binding: LayoutDeliveryOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is built, before any bind recolors the views, so these are the
         * layout's own colors.
         */
        val defaultMethodColors = binding.deliveryMethod.textColors
        val defaultChargeColors = binding.deliveryCharge.textColors
        val defaultMessageColors = binding.deliveryMessage.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutDeliveryOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val deliveryOption = deliveryOptions[position]
        holder.binding.apply {
           // The label lets an early return leave this styling block while still reaching the
           // click-listener setup after it.
           run delivery@{
                deliveryMethod.text = deliveryOption.title
                // The free-delivery label is passed through the application's getLocale before
                // display.
                val locale = context.applicationContext as XciteApp
                deliveryCharge.text =
                    deliveryOption.charges.let {
                        // Empty or missing charges are shown as free delivery
                        if (it.isNullOrEmpty()) {
                            locale.getLocale(context.getString(R.string.cart_checkout_delivery_type_free), null)
                        } else {
                            deliveryOption.charges
                        }

                    }

                // The select button appears only for a slot-based, available row whose isChecked
                // is exactly false. For example, slotBased=true, isAvailable=true and
                // isChecked=null hide both this button and the edit link below.
                btnSelect.visibility =
                    if (
                        deliveryOption.slotBased == true
                        && deliveryOption.isAvailable == true
                        && deliveryOption.isChecked == false
                    ) View.VISIBLE else View.GONE
                // This replaces any other paint flags on editText with an underline only, so it
                // reads as a link.
                editText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                editText.visibility =
                    if (
                        deliveryOption.slotBased == true
                        && deliveryOption.isAvailable == true
                        && deliveryOption.isChecked == true
                    ) View.VISIBLE else View.GONE
                // The message uses the same condition as the edit link, so both appear only on the
                // selected slot-based row.
                deliveryMessage.visibility =
                    if (
                        deliveryOption.slotBased == true
                        && deliveryOption.isAvailable == true
                        && deliveryOption.isChecked == true
                    ) View.VISIBLE else View.GONE
                // A null slotBased hides the info icon as well, because only an explicit false
                // shows it.
                infoIcon.visibility =
                    if (deliveryOption.slotBased == false) View.VISIBLE else View.GONE

                deliveryMessage.text = deliveryOption.message
                // The icon is chosen by an exact, case-sensitive match of the title against
                // DeliverySlug strings. For example, "3-Hours-Express" gets the in-transit icon,
                // while "homeDelivery" or any unmatched title falls through to the truck.
                when (deliveryOption.title) {
                    DeliverySlug.FreeDelivery.slug -> {
                        deliveryIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_delivery_truck_2)
                    }
                    DeliverySlug.ScheduledDelivery.slug -> {
                        deliveryIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_delivery_truck_2)
                    }
                    DeliverySlug.ThreeHoursExpress.slug -> {
                        deliveryIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_shipment_in_transit)
                    }
                    DeliverySlug.TwoHoursExpress.slug -> {
                        deliveryIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_space_rocket_flying)
                    }
                    DeliverySlug.OneHoursExpress.slug -> {
                        deliveryIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_space_rocket_flying)
                    }
                    else -> {
                        deliveryIcon.background = ContextCompat.getDrawable(context, R.drawable.ic_delivery_truck_2)
                    }
                }
                // Rows are recycled, so the enabled state, alpha and colors are reset on every
                // bind. Without this, a row previously shown as selected or dimmed would keep that
                // look.
                parentAll.isEnabled = deliveryOption.isAvailable == true
                parentAll.alpha = 1f
                deliveryMethod.setTextColor(holder.defaultMethodColors)
                deliveryCharge.setTextColor(holder.defaultChargeColors)
                deliveryMessage.setTextColor(holder.defaultMessageColors)
                // A row is treated as selected only when it is both available and checked.
                // Selected rows get blue text and the active background.
                if (deliveryOption.isAvailable == true && deliveryOption.isChecked ==  true) {
                    //Selected
                    if (deliveryOption.slotBased == true && !deliveryOption.isChecked!!){
                        parentAll.setBackgroundResource(R.drawable.scheduled_delivery_active)
                        return@delivery
                    }else{
                        deliveryMethod.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primary_blue_primary_700
                            )
                        )
                        deliveryCharge.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primary_blue_primary_700
                            )
                        )
                        deliveryMessage.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primary_blue_primary_700
                            )
                        )
                        parentAll.setBackgroundResource(R.drawable.order_summary_delivery_active)
                        // On a selected row, the charge is bold only for options that are not
                        // slot-based.
                        if (deliveryOption.slotBased == true) {
                            deliveryCharge.typeface = Typeface.DEFAULT
                        }else{
                            deliveryCharge.typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                } else if (deliveryOption.isAvailable == true) {
                    //UnSelected
                    parentAll.setBackgroundResource(R.drawable.login_textview_border)

                } else {
                    // unavailable
                    parentAll.alpha = 0.35f
                    // Unavailable rows use the unselected border but are drawn at 35% opacity.
                    parentAll.setBackgroundResource(R.drawable.login_textview_border)
                }


                
                // Each tap toggles the inline info panel and swaps the icon between its normal and
                // selected drawables. The row background follows isChecked, so a checked row keeps
                // its active background in both states.
                infoIcon.setOnClickListener {
                    if (llDeliveryInfo.visibility == View.VISIBLE) {
                        llDeliveryInfo.visibility = View.GONE
                        infoIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delivery_information_circle))
                        if (!deliveryOption.isChecked!!){
                            parentAll.setBackgroundResource(R.drawable.login_textview_border)
                        }else{
                            parentAll.setBackgroundResource(R.drawable.order_summary_delivery_active)
                        }
                         
                    } else {
                        infoIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_selected_delivery_information_circle))
                        if (!deliveryOption.isChecked!!){
                            parentAll.setBackgroundResource(R.drawable.delivery_info_active)
                        }else{
                            parentAll.setBackgroundResource(R.drawable.order_summary_delivery_active)
                        }

                        // The info panel shows the same message text as deliveryMessage.
                        txtDeliveryInfo.text = deliveryOption.message
                        llDeliveryInfo.visibility = View.VISIBLE
                    }
                }
            }
        }
        holder.binding.apply {
            // A tap on a slot-based row opens the date change instead of selecting the option
            // directly. All other rows report the selection through onOptionSelected.
            parentAll.setOnClickListener {
                if (deliveryOption.slotBased == true) {
                    onChangeDateButtonClicked(deliveryOption)
                } else {
                    onOptionSelected.invoke(deliveryOption)
                }
            }
            // The select button and the edit link both lead to the same date-change callback.
            btnSelect.setOnClickListener {
                onChangeDateButtonClicked(deliveryOption)
            }
            editText.setOnClickListener {
                onChangeDateButtonClicked(deliveryOption)
            }
        }

    }

    /**
     * The count comes from the list passed to the constructor.
     */
    override fun getItemCount(): Int {
        return deliveryOptions.size
    }
}
