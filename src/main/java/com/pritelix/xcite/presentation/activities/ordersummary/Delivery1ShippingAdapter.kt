/*
 * Renders each ShippingDetail in a list as one delivery-option row of the order summary.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills it from items[position].
 * The charge text, an icon and a label come from matching the delivery method name against
 * DeliverySlug values, and the row's background and opacity come from the enabled and selected
 * flags. Labels are read from string resources and passed through the application's getLocale
 * before display.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.ShippingDetail
import com.pritelix.xcite.databinding.OrderSummaryDelivery1ShippingBinding

class Delivery1ShippingAdapter(
    val context: Context,
    var items: List<ShippingDetail>
) : RecyclerView.Adapter<Delivery1ShippingAdapter.ViewHolder>() {

    class ViewHolder(val binding: OrderSummaryDelivery1ShippingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            OrderSummaryDelivery1ShippingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Log.i("DELIVERY", item.toString())
        holder.binding.deliveryMethod.text = item.deliveryMethod.name ?: "-"

        // The cast requires the application class to be XciteApp, otherwise binding throws
        // ClassCastException.
        val app = context.applicationContext as XciteApp

        // An empty formattedPrice is shown as the localized free label instead of a blank charge.
        holder.binding.deliveryCharge.text =
            if (item.deliveryCharge.formattedPrice.isEmpty())
                app.getLocale(context.getString(R.string.cart_checkout_delivery_type_free), null)
        else item.deliveryCharge.formattedPrice

        // The match is on the method name's exact text; a null or unrecognized name falls to the
        // else branch and shows the one-to-two-days label with the truck icon.
        when (item.deliveryMethod.name) {
            DeliverySlug.FreeDelivery.slug -> {
                holder.binding.deliveryIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_delivery_truck_2)
                holder.binding.deliveryMethod.text =
                    app.getLocale(context.getString(R.string.deliveryMethod_free), null)
            }

            DeliverySlug.ThreeHoursExpress.slug -> {
                holder.binding.deliveryIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_shipment_in_transit)
                holder.binding.deliveryMethod.text =
                    app.getLocale(context.getString(R.string.deliveryMethod_threeHoursExpress), null)
            }

            // Two-hour and one-hour express share the rocket icon and differ only in label.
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

        // The comparisons with true treat a null flag as false. For example, enabled=true with
        // selected=null gets the plain border at full opacity.
        if (item.enabled == true && item.selected == true) {
            holder.binding.parentAll.alpha = 1f
            holder.binding.parentAll.setBackgroundResource(R.drawable.order_summary_delivery_active)
        } else if (item.enabled == true) {
            holder.binding.parentAll.alpha = 1f
            holder.binding.parentAll.setBackgroundResource(R.drawable.login_textview_border)
        } else {
            holder.binding.parentAll.alpha = 0.35f
            holder.binding.parentAll.setBackgroundResource(R.drawable.login_textview_border)
        }


    }

    override fun getItemCount() = items.size
}
