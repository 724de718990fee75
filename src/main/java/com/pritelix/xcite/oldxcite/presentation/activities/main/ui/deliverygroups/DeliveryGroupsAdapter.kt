/*
 * RecyclerView adapter that renders one card per delivery group, each holding two nested vertical
 * lists: delivery options and the group's checkout items. Each bind builds fresh child adapters
 * and wraps the option callbacks so the outer listeners also receive the group's groupId. Rows are
 * recycled, so every bind first clears the nested adapters, the toggle text and the click listener
 * before filling them again. setData swaps the whole list and redraws all rows.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.LayoutDeliveryGroupsBinding
import com.pritelix.xcite.oldxcite.network.model.response.checkout.DeliveryGroupsDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.DeliveryItemDto

class DeliveryGroupsAdapter(
    private  val context: Context,
    private  var deliveryGroups: List<DeliveryGroupsDto>,
    private var onOptionSelected: ((groupId: Int ,option: DeliveryItemDto) -> Unit)?,
    private var onChangeDateButtonClicked: ((groupId: Int ,option: DeliveryItemDto) -> Unit)?
) : RecyclerView.Adapter<DeliveryGroupsViewHolder>() {

    /**
     * Reassigned on every bind that has items, so it refers only to the most recently bound
     * group's child adapter.
     */
    private lateinit var productAdapter: ProductCheckoutRecyclerAdapter
    private lateinit var deliveryOptionsAdapter: DeliveryOptionsAdapter


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryGroupsViewHolder {
        val binding = LayoutDeliveryGroupsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeliveryGroupsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeliveryGroupsViewHolder, position: Int) {

        val deliveryGroupsData =  deliveryGroups[position]
        holder.binding.tvDeliveryGroupTitle.text = deliveryGroupsData.title
        // Cleared first so that a recycled row whose new group has no options doesn't keep the
        // previous group's list.
        holder.binding.rvDeliveryOptions.adapter = null
        deliveryGroupsData.deliveryOptions?.let {
            if (it.size > 0) {

                // Adds this row's groupId to the option chosen in the child list before forwarding
                // it.
                val onOptionSelectedClick: ((deliveryItemDto: DeliveryItemDto) -> Unit) = {
                   onOptionSelected?.invoke(deliveryGroupsData.groupId!!,it)
                }

                val onChangeDateButtonClickedLocal: ((deliveryItemDto: DeliveryItemDto) -> Unit) = {
                    onChangeDateButtonClicked?.invoke(deliveryGroupsData.groupId!!, it)
                }


                deliveryOptionsAdapter = DeliveryOptionsAdapter(context = context,deliveryOptions = it, onOptionSelected = onOptionSelectedClick, onChangeDateButtonClicked = onChangeDateButtonClickedLocal)
                holder.binding.rvDeliveryOptions.adapter = deliveryOptionsAdapter
                holder.binding.rvDeliveryOptions.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        }

        holder.binding.rvCheckoutItems.adapter = null
        // Text and listener are reset so that a group with null or empty items shows no toggle.
        holder.binding.tvShowItems.text = ""
        holder.binding.tvShowItems.setOnClickListener(null)
        deliveryGroupsData.itemsInfo?.let {
            if (it.size > 0) {
                val count = "(${it.size})"
                val showCheckoutItemsText = "Show items ${count}"
                val hideCheckoutItemsText = "Hide items ${count}"
                // The label follows the current visibility, which a recycled row may carry over;
                // for example, three items in a visible list read Hide items (3).
                holder.binding.tvShowItems.text =  if (holder.binding.rvCheckoutItems.visibility == View.VISIBLE) hideCheckoutItemsText else showCheckoutItemsText
                holder.binding.tvShowItems.paintFlags = Paint.UNDERLINE_TEXT_FLAG

                productAdapter = ProductCheckoutRecyclerAdapter(context = context, checkoutItems = it)
                holder.binding.rvCheckoutItems.adapter = productAdapter
                holder.binding.rvCheckoutItems.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                // Each click flips visibility between VISIBLE and GONE and swaps the label to
                // match.
                holder.binding.tvShowItems.setOnClickListener {
                    if (holder.binding.rvCheckoutItems.visibility == View.VISIBLE) {
                        holder.binding.rvCheckoutItems.visibility = View.GONE
                        holder.binding.tvShowItems.text = showCheckoutItemsText
                    } else {
                        holder.binding.rvCheckoutItems.visibility = View.VISIBLE
                        holder.binding.tvShowItems.text = hideCheckoutItemsText
                    }
                }
            }
        }

    }

    fun setData(newDataList: List<DeliveryGroupsDto>) {
        deliveryGroups = newDataList
        // A full refresh with no diffing; every row rebinds and rebuilds its child adapters.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return deliveryGroups.size
    }
}
