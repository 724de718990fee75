/*
 * Renders each delivery slot as a button styled from the slot's available and selected fields, and
 * reports taps by list position. onBindViewHolder wraps the outer itemClick with the row position
 * and passes it to ItemVH.bind, which sets the style and the click listener. A tapped button is
 * restyled as selected on the spot, before the callback runs, so the highlight shows even before
 * the owner rebinds.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog.delivery_option.adapter.slot

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ItemSelectDeliverySlotBinding
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotItemDto

class SelectDeliverySlotRecyclerAdapter(
    private val context: Context,
    private var slotItemList: List<SlotItemDto?>,
    private val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<SelectDeliverySlotRecyclerAdapter.ItemVH>() {

    inner class ItemVH(private val binding: ItemSelectDeliverySlotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null slot skips all styling, so a recycled row keeps whatever its previous binding
         * set.
         */
        fun bind(slot: SlotItemDto?, itemClick: () -> Unit) {
            try {
                slot?.let {
                    // Availability wins over selection: only available == 1 counts as available,
                    // so a slot with available 0 or null shows the disabled drawable even when
                    // selected is true.
                    binding.btnCharges.setBackgroundResource(
                        if (slot.available != 1) R.drawable.disabled_slot
                        else if (slot.selected == true) R.drawable.selected_slot
                        else R.drawable.available_slot
                    )

                    // A disabled button receives no clicks, so only available slots can reach
                    // itemClick.
                    binding.btnCharges.isEnabled = (slot.available == 1)

                    binding.btnCharges.text = slot.costLabel

                    // Blue text needs both conditions; for example available 1 with selected null
                    // or false gives grey.
                    binding.btnCharges.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (slot.available == 1 && slot.selected == true) R.color.primary_blue_primary_700
                            else R.color.grey_900
                        )
                    )

                    // Highlight the tapped slot right away, then report the click
                    binding.btnCharges.setOnClickListener {
                            binding.btnCharges.setBackgroundResource(R.drawable.selected_slot)
                            binding.btnCharges.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.primary_blue_primary_700
                                )
                            )
                            itemClick.invoke()
                    }
                }
            } catch (e: Exception) {
                // Any exception during binding is printed and swallowed, so the row may be left
                // partly styled rather than crashing the list.
                e.printStackTrace()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val binding =
            ItemSelectDeliverySlotBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(binding)
    }

    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        // The position is captured when the row is bound and reported unchanged on every later tap
        // of that row.
        holder.bind(slotItemList[position]){
            itemClick.invoke(position)
        }
    }

    override fun getItemCount() = slotItemList.size
}
