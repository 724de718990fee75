package com.pritelix.xcite.presentation.activities.ordersummary

import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.OrderSummaryCartItemBinding

/** A cart row on the order summary (Delivery1Adapter). */
class MainViewHolder(val binding: OrderSummaryCartItemBinding) : RecyclerView.ViewHolder(binding.root)
