package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.OrderSuccessScreenDigitalProductCodeItemBinding

/** A digital product's codes on the order result (OrderSuccessDigitalProductsAdapter, OldDigitalProductCodeGenerateAdapter). */
class DigitalPCodeMainViewHolder(val binding: OrderSuccessScreenDigitalProductCodeItemBinding) : RecyclerView.ViewHolder(binding.root)
