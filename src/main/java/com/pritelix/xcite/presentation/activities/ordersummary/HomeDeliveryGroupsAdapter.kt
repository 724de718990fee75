/*
 * Shows delivery groups as rows in a RecyclerView. Each bind dims and disables a row whose group
 * is not enabled, builds its title from the slug, and nests two lists: a shipping-options list and
 * an item list the user can expand or collapse. Option and date callbacks are wrapped so the
 * caller gets the group's slug or the group itself. setData swaps the whole list and rebinds every
 * row, which recreates the nested adapters.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.Group
import com.pritelix.xcite.data.cart.Message
import com.pritelix.xcite.data.cart.ShippingDetail
import com.pritelix.xcite.databinding.LayoutDeliveryGroupsBinding
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.DeliveryGroupsViewHolder

/**
 * The two function callbacks are nullable and are invoked with ?., so an unset callback ignores
 * the user's selection.
 */
class HomeDeliveryGroupsAdapter(
    private val context: Context,
    private var deliveryGroups: List<Group?>,
    val messageList: List<Message>?,
    val orderSummaryOnClicks: OrderSummaryOnClicks?,
    val deliveryAdapterOnClicks: DeliveryAdapterOnClicks,
    val appstate: XciteApp,
    private var onOptionSelected: ((String, ShippingDetail) -> Unit)?,
    private var onChangeDateButtonClicked: ((Group, ShippingDetail) -> Unit)?,

    ) :
    RecyclerView.Adapter<DeliveryGroupsViewHolder>() {

    /**
     * Both lateinit fields are reassigned on every bind, so they only point to the adapters of the
     * most recently bound row. Each row's RecyclerView keeps its own adapter reference.
     */
    private lateinit var deliveryOptionsAdapter: HomeDeliveryGroupOptionsAdapter
    private lateinit var deliveryAdapter: Delivery1Adapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryGroupsViewHolder {
        val binding =
            LayoutDeliveryGroupsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryGroupsViewHolder(binding)
    }

    override fun getItemCount(): Int = deliveryGroups.size

    override fun onBindViewHolder(holder: DeliveryGroupsViewHolder, position: Int) {
        val currentGroup = deliveryGroups[position]
        val enabled = currentGroup?.enabled
        // Only direct children of llDeliveryGroup are toggled. A null group or a null enabled flag
        // counts as disabled.
        for (index in 0 until holder.binding.llDeliveryGroup.childCount) {
            val child = holder.binding.llDeliveryGroup.getChildAt(index)
            child.isEnabled = enabled == true
        }
        holder.binding.llDeliveryGroup.alpha = if (currentGroup?.enabled == true) 1.0f else 0.35f
        //set delivery group title
        currentGroup?.slug?.let {
            if (it.isNotEmpty()) {
                val deliveryGroupHeading =
                    appstate.getLocale(context.getString(R.string.checkout_delivery_group_heading), null)
                // the group number follows the first underscore of the slug
                val slugParts = it.split("_")
                // For slug "group_02", split gives ["group", "02"] and toInt turns "02" into 2, so
                // the title is the heading followed by 2. A slug with no underscore leaves only
                // the heading and a trailing space. Parts after the second underscore are ignored.
                holder.binding.tvDeliveryGroupTitle.text = "${deliveryGroupHeading} ${
                    if (slugParts.size > 1) {
                        slugParts[1].toInt()
                    } else {
                        ""
                    }
                }"
            }
        }

        // The options list is built only when the group has at least one shipping detail.
        if (currentGroup != null && currentGroup.shippingDetails?.isNotEmpty() == true) {
            deliveryOptionsAdapter = HomeDeliveryGroupOptionsAdapter(
                context,
                currentGroup.enabled,
                currentGroup.shippingDetails,
                { selectedOption ->
                    onOptionSelected?.invoke(
                        currentGroup.slug.toString(),
                        selectedOption
                    )
                },
                { selectedOption ->
                    onChangeDateButtonClicked?.invoke(
                        currentGroup,
                        selectedOption
                    )
                }
            )
            holder.binding.rvDeliveryOptions.adapter = deliveryOptionsAdapter
            holder.binding.rvDeliveryOptions.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous group's
            // options.
            holder.binding.rvDeliveryOptions.adapter = null
        }

        // These resets clear the item list, the label and the click handler, so a recycled row for
        // a group without items shows none of the previous group's state.
        holder.binding.rvCheckoutItems.adapter = null
        holder.binding.tvShowItems.text = ""
        holder.binding.tvShowItems.setOnClickListener(null)
        currentGroup?.items?.let {
            if (it.size > 0) {
                val count = it.size
                val showItems = appstate.getLocale(context.getString(R.string.show_items), null)
                val hideItems = appstate.getLocale(context.getString(R.string.hide_items), null)
                // With 3 items the labels read "<show> (3)" and "<hide> (3)", built from the
                // localized strings.
                val sListSize = "$showItems ($count)"
                val hListSize = "$hideItems ($count)"
                // Visibility of rvCheckoutItems is never reset during binding, so the label
                // follows whatever expanded state the recycled view already has.
                holder.binding.tvShowItems.text =
                    if (holder.binding.rvCheckoutItems.visibility == View.VISIBLE) hListSize else sListSize
                holder.binding.tvShowItems.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                deliveryAdapter = Delivery1Adapter(
                    context,
                    it,
                    messageList,
                    deliveryAdapterOnClicks,
                    { showImageClick ->
                        orderSummaryOnClicks?.itemClick(showImageClick)

                    },

                    )
                holder.binding.rvCheckoutItems.adapter = deliveryAdapter

                holder.binding.rvCheckoutItems.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Each tap flips the item list between GONE and VISIBLE and swaps the label to
                // match.
                holder.binding.tvShowItems.setOnClickListener {
                    if (holder.binding.rvCheckoutItems.visibility == View.VISIBLE) {
                        holder.binding.rvCheckoutItems.visibility = View.GONE
                        holder.binding.tvShowItems.text = sListSize
                    } else {
                        holder.binding.rvCheckoutItems.visibility = View.VISIBLE
                        holder.binding.tvShowItems.text = hListSize
                    }
                }
            }
        }

    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    fun setData(newDataList: List<Group?>) {
        deliveryGroups = newDataList
        notifyDataSetChanged()
    }

}
