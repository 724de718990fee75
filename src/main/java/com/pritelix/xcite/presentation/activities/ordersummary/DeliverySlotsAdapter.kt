/*
 * Shows one row per delivery date header. Each row holds a nested SelectSlotRecyclerAdapter list
 * of that date's slots, taken from dataList. Picking a slot in a nested list stores its index in
 * selectedItemIdx. The row callback then clears every slot's selectedSlot flag, marks the picked
 * slot, refreshes both adapters, and reports the slot and the row position through itemClick.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.data.cart.AvailableSlots
import com.pritelix.xcite.data.cart.Slots
import com.pritelix.xcite.data.cart.TableDateHeader
import com.pritelix.xcite.data.cart.TranslationLabels
import com.pritelix.xcite.databinding.LayoutScheduledSlotsBinding

class DeliverySlotsAdapter(
    private val context: Context,
    private var slotHeaderList: List<TableDateHeader>?,
    private var dataList: List<AvailableSlots>,
    private var translationLabels: TranslationLabels,
    private val itemClick: (Slots, Int) -> Unit
) : RecyclerView.Adapter<DeliverySlotsAdapter.ItemVH>() {

    /**
     * Reassigned on each bind that finds slots, so it refers to the nested adapter of the most
     * recently bound row.
     */
    private lateinit var selectSlotAdapter: SelectSlotRecyclerAdapter
    /**
     * One index shared by all rows; it points into the per-date slot list of whichever row was
     * clicked last.
     */
    var selectedItemIdx = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val view = LayoutScheduledSlotsBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(view)
    }

    override fun getItemCount(): Int {
        // The header list must be non-null here; each header is one row.
        return slotHeaderList!!.size
    }

    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        holder.bind(slotHeaderList?.get(position)) {
            val tableHeader = slotHeaderList?.get(position)
            // Clear any previous selection before marking the chosen slot of this date
            dataList.forEach { data -> data?.slots?.forEach { it.raw?.selectedSlot = false } }
            // Rebuilds the same list that bind gave the nested adapter: for each AvailableSlots
            // with a slot on this date, its first such slot. For example, three entries of which
            // two hold date D give two slots, and a selectedItemIdx of 1 marks the second.
            val selected = dataList
                .filter { item -> item?.slots?.any { slot -> slot.date == tableHeader?.date } == true }
                .map { item -> item.slots?.first { slot -> slot.date == tableHeader?.date }!! }
            selected[selectedItemIdx].raw?.selectedSlot = true
            selectSlotAdapter.notifyDataSetChanged()
            notifyDataSetChanged()
            itemClick(selected[selectedItemIdx],position)
        }
    }

    inner class ItemVH(private val binding: LayoutScheduledSlotsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TableDateHeader?,itemClick: () -> Unit) {
            data?.let {
                binding.tvDate.text = data.weekday
                binding.tvDay.text = data.formattedDate
                val selected = dataList
                    .mapNotNull { item -> item.slots?.firstOrNull { slot -> slot.date == data.date } }
                if(selected.isNotEmpty()) {
                    selectSlotAdapter = SelectSlotRecyclerAdapter(context, selected.toMutableList(), translationLabels) {
                        selectedItemIdx = it
                        itemClick()
                    }
                    binding.rvSelectedDate.adapter = selectSlotAdapter
                    binding.rvSelectedDate.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
            }
        }
    }
}
