/*
 * Lets the user pick one delivery slot for a group from a SlotsDto and reports the choice.
 * onCreate inflates the layout, reads the header and the per-date data from slotsData, and sets
 * the title texts. initUI then preselects any slot already flagged as selected and wires the two
 * recyclers. The SlotsAdapter callback records the tapped slot. Save sends
 * ScheduledDelivery(groupId, date index, slot id) to onOptionsSelected and dismisses, or shows a
 * toast when no slot is set. The close button or a tap on the root dismisses without reporting
 * anything.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog.delivery_option

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogDeliveryDateSelectionPopupBinding
import com.pritelix.xcite.oldxcite.domain.entities.checkout.ScheduledDelivery
import com.pritelix.xcite.oldxcite.network.model.response.checkout.DataItemDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotDefinitionDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotItemDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.SlotsDto
import com.pritelix.xcite.oldxcite.presentation.dialog.delivery_option.adapter.slot.SlotsAdapter
import com.pritelix.xcite.oldxcite.presentation.dialog.delivery_option.adapter.slotDefinition.SlotDefinitionsAdapter

class DeliveryDateSelectionDialog(
    context: Context,
    var groupId : Int,
    var slotsData : SlotsDto?,
    var onOptionsSelected : ((ScheduledDelivery)->Unit)? = null
) : Dialog(context, R.style.DialogStyle) {

    /**
     * Built as the date index and slot id joined by an underscore: date 2 and slot 15 give "2_15".
     */
    private var deliverytableId: String = ""
    /**
     * Holds the position in dataList of the chosen slot's date, and stays 0 until a slot is
     * preselected or tapped.
     */
    private var selectedSlotDateId = 0
    private var selectedSlotId = 0
    /**
     * Save treats a non-null value here as "a slot was chosen".
     */
    private var slotData: SlotItemDto? = null
    private lateinit var slotDefinitionsAdapter: SlotDefinitionsAdapter
    private lateinit var slotDefinitionsRecycler: RecyclerView
    private lateinit var binding: DialogDeliveryDateSelectionPopupBinding
    private var slotDefinitionList: List<SlotDefinitionDto>? = null
    private var dataList: List<DataItemDto>? = null
    private lateinit var slotsAdapter: SlotsAdapter
    private lateinit var slotsRecycler: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        binding = DialogDeliveryDateSelectionPopupBinding.inflate(layoutInflater, null, false)
        setContentView(binding.getRoot())
        window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // These are read in onCreate, so slotsData must be assigned before the dialog is first
        // shown.
        slotDefinitionList = slotsData?.headerInfo?.slotDefinitions
        dataList =  slotsData?.data

        // A missing header or missing text shows as an empty string.
        binding.tvOptionsTitle.text = slotsData?.headerInfo?.heading ?: ""
        binding.tvOptionsSubtitle.text = slotsData?.headerInfo?.title ?: ""
        initUI()
    }

    private fun initUI() {
        binding.btnClose.setOnClickListener { close() }
        binding.root.setOnClickListener { close() }
        // This is true only if some date has a slot whose selected flag is exactly true; null slot
        // lists and null flags count as not selected.
        val isSelectedTimeSlot = slotsData?.data?.any { it.slots?.any { it.selected==true } == true } == true

        if (isSelectedTimeSlot){
            // This takes the first date holding a selected slot, then that date's first selected
            // slot. The check above guarantees first finds a match.
            val selectedSlotObj = dataList?.first { it.slots?.any {
                it.selected==true
            } == true }?.slots?.first { it.selected==true }

            binding.tvDeliveryCharges.text = selectedSlotObj?.costLabel
            slotData = selectedSlotObj
            // Saved without another pick, the preselected slot's ids are reported, as a tap on it
            // reports its id and its date's position.
            selectedSlotId = selectedSlotObj?.id ?: 0
            selectedSlotDateId = dataList!!.indexOfFirst { it.slots?.any { it.selected==true } == true }
        }

        initSlotsRecycler()
        initSlotDefinitionsRecyclerAdapter()
        binding.tvSave.setOnClickListener {
            // slotData and the ids are set either by a preselected slot or by the adapter callback.
            if (slotData == null) Toast.makeText(context,"Please, select an option to continue!",Toast.LENGTH_SHORT).show()
            else {
                onOptionsSelected?.invoke(ScheduledDelivery(groupId, selectedSlotDateId, selectedSlotId))
                this.close()
            }
        }
    }

    private fun close() {
        this.dismiss()
    }

    private fun initSlotsRecycler() {
        slotsRecycler = binding.rvSlots

        // A null dataList gives the adapter an empty list. A callback with null data changes
        // nothing, so any earlier choice is kept.
        slotsAdapter = SlotsAdapter(context,dataList ?: listOf()){ data, dateId->
            if (data != null){
                slotData = data
                selectedSlotId = data.id!!
                selectedSlotDateId = dateId
                // The slot id assigned just above goes into this key, so the key always matches
                // the current choice.
                deliverytableId = "${dateId}_$selectedSlotId"
                binding.tvDeliveryCharges.text = data.costLabel
            }
        }
        slotsRecycler.adapter = slotsAdapter
        // Dates and their slots scroll horizontally.
        slotsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun initSlotDefinitionsRecyclerAdapter() {
        // A blank definition with null title and timings is placed before the server's
        // definitions. Three definitions therefore give four rows, and none give one row.
        val finalList = arrayListOf(SlotDefinitionDto(title = null, timings = null))
        slotDefinitionList?.let { finalList.addAll(it) }
        slotDefinitionsRecycler = binding.rvSlotDefinitions
        slotDefinitionsAdapter = SlotDefinitionsAdapter(context, finalList)
        slotDefinitionsRecycler.adapter = slotDefinitionsAdapter
        slotDefinitionsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
