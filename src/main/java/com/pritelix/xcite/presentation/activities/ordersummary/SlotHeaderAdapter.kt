/*
 * Shows one header row per AvailableSlots entry, with the entry's name as the title and its start
 * and end joined by a hyphen as the timings.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pritelix.xcite.data.cart.AvailableSlots
import com.pritelix.xcite.databinding.LayoutSlotHeaderBinding

class SlotHeaderAdapter(private val context: Context, private val dataList: List<AvailableSlots>) :
    RecyclerView.Adapter<SlotHeaderAdapter.ItemVH>() {


    inner class ItemVH(private val binding: LayoutSlotHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(slotDefinition: AvailableSlots) {
            binding.apply {
                tvTitle.text = slotDefinition.name
                // The string template calls toString on both values, so a start of 9 and an end of
                // 12 read "9-12", with no spaces around the hyphen.
                tvTimings.text = "${slotDefinition.start}-${slotDefinition.end}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val view = LayoutSlotHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(view)
    }

    override fun getItemCount(): Int = dataList.size
    /**
     * Rows are bound straight from dataList by position; the list is fixed at construction, and
     * this adapter offers no way to replace it.
     */
    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        val slotDefinition = dataList[position]
        holder.bind(slotDefinition)
    }
}
