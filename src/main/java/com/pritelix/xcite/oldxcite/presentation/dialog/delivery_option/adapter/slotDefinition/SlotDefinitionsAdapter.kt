/*
 * Shows a fixed list of delivery slot definitions in a RecyclerView, one row each, with the slot
 * title and timings. RecyclerView asks for a row count from the list size, inflates a row binding
 * per view holder, then binds the item at each position into that holder.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog.delivery_option.adapter.slotDefinition

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.ItemSlotDefinitionsBinding
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotDefinitionDto

class SlotDefinitionsAdapter(
    private val context: Context,
    private val dataList: List<SlotDefinitionDto>
) : androidx.recyclerview.widget.RecyclerView.Adapter<SlotDefinitionsAdapter.ItemVH>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemVH {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        val binding =
            ItemSlotDefinitionsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return ItemVH(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int
    ) {
        val item = dataList[position]
        holder.bind(item)
    }

    inner class ItemVH(private val binding: ItemSlotDefinitionsBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        /**
         * Both text fields are overwritten on every bind, so a recycled row never keeps text from
         * its previous slot.
         */
        fun bind(slotDefinition: SlotDefinitionDto) {
            binding.tvTitle.text = slotDefinition.title
            binding.tvTimings.text = slotDefinition.timings
        }
    }
}
