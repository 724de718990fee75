/*
 * Lists delivery dates, each row showing its date, its day and a nested vertical list of that
 * date's slots. A slot tap in the nested list stores the slot's index in selectedItemIdx and then
 * runs the row callback from onBindViewHolder. That callback clears selected on every slot of
 * every date, marks the tapped slot, rebinds all rows and hands the slot and date position to
 * itemClick. Selection state lives in the slot objects themselves, and each rebind redraws it from
 * them.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog.delivery_option.adapter.slot

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.CheckoutScheduledDeliveryCalenderBinding
import com.pritelix.xcite.oldxcite.network.model.response.checkout.DataItemDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotItemDto

class SlotsAdapter(
    private val context: Context,
    private var dataList: List<DataItemDto?>,
    private val itemClick: (SlotItemDto?, Int) -> Unit
) : RecyclerView.Adapter<SlotsAdapter.ItemVH>() {

    inner class ItemVH(private val binding: CheckoutScheduledDeliveryCalenderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null date item leaves the recycled row as it was.
         */
        fun bind(data: DataItemDto?, itemClick: () -> Unit) {
            data?.let {
                binding.tvDate.text = data.date
                binding.tvDay.text = data.day

                // A null or empty slots list clears the nested adapter.
                if(!data.slots.isNullOrEmpty()) {
                    // A fresh nested adapter is built on every bind, so slot styling always
                    // reflects the current selected flags.
                    selectSlotAdapter = SelectDeliverySlotRecyclerAdapter(context, data.slots!!) { selIdx ->
                        selectedItemIdx = selIdx
                        itemClick.invoke()
                    }

                    binding.rvSelectedDate.adapter = selectSlotAdapter

                    binding.rvSelectedDate.layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.VERTICAL, false
                    )
                } else {
                    binding.rvSelectedDate.adapter = null
                }
            }
        }
    }

    private lateinit var selectSlotAdapter: SelectDeliverySlotRecyclerAdapter
    /**
     * Index within the tapped date's slots, shared by all rows; the nested click writes it just
     * before the row callback reads it.
     */
    var selectedItemIdx : Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val binding =
            CheckoutScheduledDeliveryCalenderBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        return ItemVH(binding)
    }

    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        holder.bind(dataList[position]) {
            // Read before any flags are cleared; for example tapping the third slot of date 1
            // gives selectedItemIdx 2 and selectedSlot dataList[1].slots[2].
            val selectedSlot = dataList[position]?.slots?.get(selectedItemIdx)
            dataList[position]?.let { it.slots?.forEach { slot -> slot.selected = false } }

            // Only one slot across all dates may stay selected
            dataList.forEach { dateItem ->
                dateItem?.let {
                    it.slots?.forEach { slot ->
                        slot.selected = false
                    }
                }
            }
            // Marks that same slot object, so the redraw shows it as the only selected slot.
            dataList[position]?.let { it.slots?.get(selectedItemIdx)?.selected = true }
            // Rebinds every date row, rebuilding their nested adapters so earlier highlights
            // disappear.
            notifyDataSetChanged()
            itemClick.invoke(selectedSlot, position)
        }
    }

    override fun getItemCount() = dataList.size
}
