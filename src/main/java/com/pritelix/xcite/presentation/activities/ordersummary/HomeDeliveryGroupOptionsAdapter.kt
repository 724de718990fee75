/*
 * Binds a list of ShippingDetail delivery options into RecyclerView rows, one
 * LayoutDeliveryOptionBinding per option. Each bind works out the localized labels, a single price
 * or a min-max price range, the scheduled date, which of the select or edit controls show, and a
 * highlight driven by the option's enabled and selected flags. Rows are recycled, so every bind
 * first restores alpha and the text colors the ViewHolder captured at inflation, then recolors.
 * The adapter never changes an option's state itself: row, select and edit clicks only hand the
 * option to the two callbacks.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.ShippingDetail
import com.pritelix.xcite.databinding.LayoutDeliveryOptionBinding
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.DeliverySlug

/**
 * deliveryGroupEnabled only gates the select button, and a null value counts as disabled.
 * onOptionSelected receives row taps, and onChangeDateButtonClicked receives taps on both the
 * select and edit controls.
 */
class HomeDeliveryGroupOptionsAdapter(
    private val context: Context,
    private var deliveryGroupEnabled: Boolean?,
    private var deliveryOptions: List<ShippingDetail>,
    private var onOptionSelected: (ShippingDetail) -> Unit,
    private var onChangeDateButtonClicked: (ShippingDetail) -> Unit,
) :
    RecyclerView.Adapter<HomeDeliveryGroupOptionsAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and attaching here
        // would add it twice.
        val binding = LayoutDeliveryOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val option = deliveryOptions[position]
        holder.binding.deliveryMethod.text = option.deliveryMethod.name ?: "-"

        // Set the localized text for the buttons
        val app = context.applicationContext as XciteApp
        holder.binding.btnSelect.text = app.getLocale(
            context.getString(R.string.checkout_delivery_timeslot_select_button), null
        )
        holder.binding.editText.text = app.getLocale(
            context.getString(R.string.checkout_delivery_timeslot_edit_button), null
        )


        // An empty formattedPrice is treated as free: "" shows the localized free label, while
        // "3.000" shows "+3.000".
        holder.binding.deliveryCharge.text =
            if (option.deliveryCharge.formattedPrice.isEmpty()) app.getLocale(
                context.getString(R.string.cart_checkout_delivery_type_free), null
            ) else "+" + option.deliveryCharge.formattedPrice



        // The select button appears only on an enabled, selected scheduled-delivery option that
        // has no deliveryDetails yet, meaning no slot has been picked. The edit link at 93 needs
        // deliveryDetails to be non-null, so the two never show together.
        holder.binding.btnSelect.isVisible =
            option.key.equals("shipping-method-scheduled-delivery") && option.enabled == true && option.selected == true && option.deliveryDetails == null
        holder.binding.btnSelect.isEnabled = deliveryGroupEnabled == true

        // Only null hides the date; an empty localizedDate leaves the row visible but blank.
        if (option.deliveryDetails != null && option.deliveryDetails.localizedDate != null) {
            holder.binding.deliveryDateTime.text = option.deliveryDetails.localizedDate
            holder.binding.deliveryDateTime.isVisible = true;
        } else {
            holder.binding.deliveryDateTime.isVisible = false;
        }

        // The range replaces the single charge only when both limits exist and no date has been
        // chosen. For example, min "" and max "3.000" give "<free label> - 3.000". Once a date is
        // set, the single deliveryCharge shows again.
        if (option.deliveryChargeLimits?.min != null && option.deliveryChargeLimits.max != null && option.deliveryDetails?.localizedDate.isNullOrEmpty()) {
            // Set dynamic text
            val minPriceText = if (option.deliveryChargeLimits?.min?.formattedPrice?.isEmpty()!!)
                app.getLocale(context.getString(R.string.cart_checkout_delivery_type_free), null)
            else
                option.deliveryChargeLimits?.min?.formattedPrice

            val maxPriceText = if (option.deliveryChargeLimits?.max?.formattedPrice?.isEmpty()!!)
                app.getLocale(context.getString(R.string.cart_checkout_delivery_type_free), null)
            else
                option.deliveryChargeLimits?.max?.formattedPrice

            // Format and display the text
            holder.binding.deliveryChargeLimit.text = "$minPriceText - $maxPriceText"
            holder.binding.deliveryChargeLimit.isVisible = true;
            holder.binding.deliveryCharge.isVisible = false;
        } else {
            holder.binding.deliveryChargeLimit.isVisible = false;
            holder.binding.deliveryCharge.isVisible = true;
        }


        // This replaces all of the view's paint flags with the underline flag alone, rather than
        // adding underline to the existing flags.
        holder.binding.editText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

        holder.binding.editText.isVisible =
            option.key.equals("shipping-method-scheduled-delivery") && option.enabled == true && option.deliveryDetails != null

        holder.binding.deliveryMessage.isVisible = option.key.equals("shipping-method-scheduled-delivery") && option.enabled == true && option.selected == true

        holder.binding.infoIcon.isVisible = false
        // The slug picks both the icon and the label, overwriting the text set at 39 in every
        // branch. Unknown or null names fall to the else branch, which uses the same truck icon
        // and one-two-days label as free delivery.
        when (option.deliveryMethod.name) {
            DeliverySlug.FreeDelivery.slug -> {
                holder.binding.deliveryIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_delivery_truck_2)
                holder.binding.deliveryMethod.text =
                    app.getLocale(context.getString(R.string.deliveryMethod_oneTwoDays), null)
            }

            DeliverySlug.ScheduledDelivery.slug -> {
                holder.binding.deliveryIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_delivery_truck_2)
                holder.binding.deliveryMethod.text =
                    app.getLocale(context.getString(R.string.scheduleddelivery), null)
            }

            DeliverySlug.ThreeHoursExpress.slug -> {
                holder.binding.deliveryIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_shipment_in_transit)
                holder.binding.deliveryMethod.text =
                    app.getLocale(context.getString(R.string.deliveryMethod_threeHoursExpress), null)
            }

            DeliverySlug.TwoHoursExpress.slug -> {
                holder.binding.deliveryIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_space_rocket_flying)
                holder.binding.deliveryMethod.text =
                    app.getLocale(context.getString(R.string.deliveryMethod_twoHoursExpress), null)
            }

            DeliverySlug.OneHoursExpress.slug -> {
                holder.binding.deliveryIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_space_rocket_flying)
                holder.binding.deliveryMethod.text =
                    app.getLocale(context.getString(R.string.deliveryMethod_oneHourExpress), null)
            }

            else -> {
                holder.binding.deliveryIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_delivery_truck_2)
                holder.binding.deliveryMethod.text =
                    app.getLocale(context.getString(R.string.deliveryMethod_oneTwoDays), null)
            }


        }

        // A recycled holder may still carry the dimmed alpha or the blue text from a previous
        // option. Alpha and the default colors are restored here so that only the branches below
        // change them.
        holder.binding.parentAll.isEnabled = option.enabled == true
        holder.binding.parentAll.setAlpha(1f)
        holder.defaultTextColors.forEach { (view, colors) -> view.setTextColor(colors) }


        if (option.enabled == true && option.selected == true) {
            // Inside this branch selected is already true, so !option.selected!! is always false.
            // The test reduces to: scheduled delivery with no date yet gets the scheduled
            // highlight and keeps its default text colors.
            if (option.key.equals("shipping-method-scheduled-delivery") && (!option.selected!! || option.deliveryDetails?.date.isNullOrEmpty())) {
                holder.binding.parentAll.setBackgroundResource(R.drawable.scheduled_delivery_active)
            } else {
                // A selected option that is not a scheduled delivery awaiting a date turns all
                // five text views blue and gets the active background.
                holder.binding.deliveryMethod.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_blue_primary_700
                    )
                )

                holder.binding.deliveryDateTime.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_blue_primary_700
                    )
                )
                holder.binding.deliveryCharge.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_blue_primary_700
                    )
                )
                holder.binding.deliveryChargeLimit.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_blue_primary_700
                    )
                )
                holder.binding.deliveryMessage.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_blue_primary_700
                    )
                )

                holder.binding.parentAll.setBackgroundResource(R.drawable.order_summary_delivery_active)
            }
        } else if (option.enabled == true) {
            // An enabled but unselected option gets only the plain border.
            holder.binding.parentAll.setBackgroundResource(R.drawable.login_textview_border)
        } else {
            // A disabled option is dimmed to 35% opacity. parentAll was also disabled at 145, so
            // the view does not deliver its click to the listener below.
            holder.binding.parentAll.setAlpha(0.35f)
            holder.binding.parentAll.setBackgroundResource(R.drawable.login_textview_border)
        }
        holder.binding.parentAll.setOnClickListener {
            // Tapping an already selected option does nothing. A null selected also fails this
            // test, so such rows never report a tap.
            if (option.selected == false)
                onOptionSelected(option)
        }


        // Select and edit both go to the same date callback; the caller cannot tell which control
        // was tapped.
        holder.binding.btnSelect.setOnClickListener {
            onChangeDateButtonClicked(option)
        }

        holder.binding.editText.setOnClickListener {
            onChangeDateButtonClicked(option)
        }

        holder.binding.infoIcon.setOnClickListener {

            // The toggle keys off the panel's current visibility. The background it sets overrides
            // the selection background chosen above until the row is bound again.
            if (holder.binding.llDeliveryInfo.isVisible) {

                holder.binding.llDeliveryInfo.isVisible = false
                holder.binding.infoIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_delivery_information_circle))
                holder.binding.parentAll.setBackgroundResource(R.drawable.login_textview_border)
            } else {
                holder.binding.infoIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_selected_delivery_information_circle))
                holder.binding.parentAll.setBackgroundResource(R.drawable.delivery_info_active)
                holder.binding.llDeliveryInfo.isVisible = true
            }
        }


    }

    override fun getItemCount(): Int {
        return deliveryOptions.size
    }


    class ViewHolder(val binding: LayoutDeliveryOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These colors are read once, straight from the inflated layout, before any bind recolors
         * the views. That makes them the baseline restored at 147 on every bind.
         */
        val defaultTextColors = listOf(
            binding.deliveryMethod,
            binding.deliveryDateTime,
            binding.deliveryCharge,
            binding.deliveryChargeLimit,
            binding.deliveryMessage
        ).associateWith { it.textColors }
    }
}
