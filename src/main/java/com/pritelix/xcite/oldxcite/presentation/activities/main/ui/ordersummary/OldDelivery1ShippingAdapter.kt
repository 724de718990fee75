/*
 * Shows the delivery options from cart info as tappable cards in a RecyclerView. Each bind writes
 * the item's title and message, swaps in a localized label for known method slugs, and styles the
 * card from its availability and checked flags. Tapping an unchecked card hands the item to the
 * callback. The adapter never changes isChecked itself, so the highlight moves only after the
 * caller updates items and refreshes the list.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.OrderSummaryDelivery1ShippingBinding
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.AdditionalDeliveryDto

/**
 * items is a plain var, so assigning a new list does not redraw anything until a RecyclerView
 * notify call is made.
 */
class OldDelivery1ShippingAdapter(
    val context: Context,
    var items: List<AdditionalDeliveryDto>,
    private val onOptionSelected: (AdditionalDeliveryDto) -> Unit
) : RecyclerView.Adapter<OldDelivery1ShippingAdapter.ViewHolder>() {

    class ViewHolder(val binding: OrderSummaryDelivery1ShippingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OrderSummaryDelivery1ShippingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = items[position]
        Log.i("DELIVERY", currentItem.toString())
        holder.binding.deliveryMethod.text = currentItem.title
        val app = context.applicationContext as XciteApp
        // The icon is hidden on every bind and nothing here makes it visible again, so the
        // backgrounds set below stay unseen.
        holder.binding.deliveryIcon.visibility = View.GONE
        holder.binding.deliveryCharge.text = currentItem.message

        // A method matching none of the slugs, including null, keeps the title from the data. The
        // two-hour and one-hour options share the rocket icon and differ only in label.
        when (currentItem.method) {
            DeliverySlug.FreeDelivery.slug -> {
                holder.binding.deliveryIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_delivery_truck_2))
                holder.binding.deliveryMethod
                    .text = app.getLocale(context.getString(R.string.deliveryMethod_free), null)
            }

            DeliverySlug.ThreeHoursExpress.slug -> {
                holder.binding.deliveryIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_shipment_in_transit))
                holder.binding.deliveryMethod
                    .text = app.getLocale(context.getString(R.string.deliveryMethod_threeHoursExpress), null)
            }

            DeliverySlug.TwoHoursExpress.slug -> {
                holder.binding.deliveryIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_space_rocket_flying))
                holder.binding.deliveryMethod
                    .text = app.getLocale(context.getString(R.string.deliveryMethod_twoHoursExpress), null)
            }

            DeliverySlug.OneHoursExpress.slug -> {
                holder.binding.deliveryIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_space_rocket_flying))
                holder.binding.deliveryMethod
                    .text = app.getLocale(context.getString(R.string.deliveryMethod_oneHourExpress), null)
            }
        }

        when {
            currentItem.isAvailable == true && currentItem.isChecked == true -> {
                holder.binding.parentAll.alpha = 1f
                holder.binding.parentAll.setBackgroundResource(R.drawable.order_summary_delivery_active)
            }

            currentItem.isAvailable == true -> {
                holder.binding.parentAll.alpha = 1f
                holder.binding.parentAll.setBackgroundResource(R.drawable.login_textview_border)
            }

            else -> {
                holder.binding.parentAll.alpha = 0.35f
                holder.binding.parentAll.setBackgroundResource(R.drawable.login_textview_border)
            }
        }

        // Only report a selection when an option that is not already checked is tapped
        holder.binding.parentAll.setOnClickListener {
            if (currentItem.isChecked == false) {
                onOptionSelected(currentItem)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
