package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.LayoutCartWarrantyItemBinding
import com.pritelix.xcite.databinding.LayoutDeliveryGroupsBinding
import com.pritelix.xcite.databinding.OrderSummaryCartItemBinding

/** A delivery group's row: its title, options and items (DeliveryGroupsAdapter, HomeDeliveryGroupsAdapter). */
class DeliveryGroupsViewHolder(val binding: LayoutDeliveryGroupsBinding) : RecyclerView.ViewHolder(binding.root)

/** A product line of the checkout lists (ProductCheckoutRecyclerAdapter, ProductCheckoutNonlmdtRecyclerAdapter). */
class ProductCheckoutViewHolder(val binding: OrderSummaryCartItemBinding) : RecyclerView.ViewHolder(binding.root)

/** A warranty line under its product in the checkout lists. */
class WarrantyCheckoutViewHolder(val binding: LayoutCartWarrantyItemBinding) : RecyclerView.ViewHolder(binding.root)
