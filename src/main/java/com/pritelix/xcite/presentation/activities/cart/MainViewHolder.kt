package com.pritelix.xcite.presentation.activities.cart

import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.CartProductItemBinding

/** A cart line's row, shared by the newer and the older cart adapters. */
class MainViewHolder(val binding: CartProductItemBinding) : RecyclerView.ViewHolder(binding.root)
