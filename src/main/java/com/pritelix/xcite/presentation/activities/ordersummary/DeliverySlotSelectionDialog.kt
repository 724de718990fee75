/*
 * A full-screen dialog that lets the user pick a delivery slot from a SlotModel and reports the
 * choice through a callback. onCreate copies the header rows, slot groups and labels out of the
 * model and then calls initUI. initUI preselects any slot whose raw.selectedSlot flag is true,
 * sets the Save button state, and builds two lists: a horizontal list of slots and a vertical
 * column of row headers. Each tap in the slot list replaces slotData and refreshes the charge text
 * and Save button. Save turns slotData into a SoftReserveSlot tagged with deliverySlug and then
 * dismisses the dialog.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.data.cart.AvailableSlots
import com.pritelix.xcite.data.cart.SlotModel
import com.pritelix.xcite.data.cart.Slots
import com.pritelix.xcite.data.cart.SoftReserveSlot
import com.pritelix.xcite.data.cart.TableDateHeader
import com.pritelix.xcite.data.cart.TranslationLabels
import com.pritelix.xcite.databinding.DialogDeliverySlotSelectionPopupBinding

/**
 * deliverySlug is not read from the model. It is passed unchanged into every SoftReserveSlot this
 * dialog emits.
 */
class DeliverySlotSelectionDialog(
    context: Context,
    var deliverySlug: String,
    var slotsModel: SlotModel? = null,
    var onOptionsSelected: ((SoftReserveSlot) -> Unit)? = null
) : Dialog(context, R.style.DialogStyle) {

    private lateinit var binding: DialogDeliverySlotSelectionPopupBinding

    private var selectedSlotId = 0
    /**
     * Set from the slotDateId that the slots adapter passes to its click callback.
     */
    private var selectedSlotDateId = 0

    private lateinit var slotsRecycler : RecyclerView
    private lateinit var slotsAdapter : DeliverySlotsAdapter
    private var deliverytableId = ""

    private lateinit var slotDefinitionRecycler : RecyclerView
    private lateinit var slotDefinitionAdapter : SlotHeaderAdapter


    private var slotHeaderList : List<TableDateHeader>? = null
    private var dataList : List<AvailableSlots>? = null
    /**
     * Holds the slot currently chosen. While it is null, Save is disabled and a tap on it only
     * shows a toast.
     */
    private var slotData : Slots? = null
    private var translationLabels : TranslationLabels? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DialogDeliverySlotSelectionPopupBinding.inflate(inflater, null, false)
        setContentView(binding.root)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)



        // These fields must be filled before initUI runs, because initUI and both list setups read
        // them. A null slotsModel leaves all of them null.
        slotHeaderList = slotsModel?.tableDateHeader
        dataList = slotsModel?.availableSlots
        translationLabels = slotsModel?.translationLabels
        binding.tvOptionsTitle.text = slotsModel?.header
        binding.tvOptionsSubtitle.text = slotsModel?.subline

        initUI()
    }

    private fun initUI() {
        binding.btnClose.setOnClickListener {
            close()
        }
        // The window is set to MATCH_PARENT, so the root view covers the whole screen and a tap on
        // any empty area closes the dialog.
        binding.root.setOnClickListener {
            close()
        }

        binding.lblDeliveryCharges.text = translationLabels?.deliveryCharge.toString()
        binding.tvSave.text = translationLabels?.cta.toString()

        //Pre-Select selected option
        if (dataList?.any { it.slots?.any { it.raw?.selectedSlot == true } == true } == true) {
            // Uses the same predicate as the any check above, so both first calls find a match and
            // do not throw. It takes the first flagged slot of the first group that has one.
            var slotDisplayModel = dataList?.first { it.slots?.any { it.raw?.selectedSlot == true } == true }?.slots?.first { it.raw?.selectedSlot == true }
            // A missing or empty formatted price shows the free label instead of a price. The slot
            // callback applies the same rule.
            if (slotDisplayModel?.formattedDeliveryCharge?.formattedPrice.isNullOrEmpty()){
             binding.tvDeliveryCharges.text = translationLabels?.free.toString()
            }else {
                binding.tvDeliveryCharges.text = slotDisplayModel?.formattedDeliveryCharge?.formattedPrice
            }
            slotData = slotDisplayModel

        }

        // Runs after the preselection, so a preselected slot opens with Save already enabled.
        enableDisableSaveButton()

        initSlotsRecycler()
        initSlotHeaderRecyclerAdapter()

        //Handle Save Button click
        binding.tvSave.setOnClickListener {
            if (slotData == null) {
                Toast.makeText(context, "Please, select an option to continue!", Toast.LENGTH_SHORT).show()
            } else {
                // The !! is safe here only because this branch is reached when slotData is
                // non-null.
                onOptionsSelected?.invoke(SoftReserveSlot(slotData!!.raw?.date,slotData!!.raw?.slotNumber,deliverySlug))
                close()
            }
        }
    }

    private fun enableDisableSaveButton() {
        if (slotData == null){
            binding.tvSave.isEnabled = false
            binding.tvSave.setBackgroundColor(context.resources.getColor(R.color.grey_300))
        }else{
            binding.tvSave.isEnabled = true
            binding.tvSave.setBackgroundColor(context.resources.getColor(R.color.primary_blue_primary_900))
        }

    }


    private fun close() {
        dismiss()
    }




    private fun initSlotsRecycler() {
        slotsRecycler = binding.rvSlots
        // The !! on translationLabels throws when either the model or its labels are null.
        slotsAdapter = DeliverySlotsAdapter(
            context,
            slotHeaderList,
            dataList ?: emptyList(),
            slotsModel?.translationLabels!!
        ) { data, slotDateId ->
            if (data != null) {
                slotData = data
                selectedSlotDateId = slotDateId
                // For example, slotDateId 3 with selectedSlotId 0 gives "3_0".
                deliverytableId = "${slotDateId}_$selectedSlotId"
                binding.tvDeliveryCharges.text = slotData?.formattedDeliveryCharge?.formattedPrice.takeUnless { it.isNullOrEmpty() } ?: translationLabels?.free.toString()
                enableDisableSaveButton()
            }
        }

        slotsRecycler.adapter = slotsAdapter
        slotsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)


    }

    private fun initSlotHeaderRecyclerAdapter() {
        var list = ArrayList<AvailableSlots>()
        // Inserts one blank entry at index 0 before the dataList entries. The header list
        // therefore has one more item than dataList, or only the blank entry when dataList is
        // null.
        list.add(AvailableSlots("", "",""))
        dataList?.let { list.addAll(it) }
        slotDefinitionRecycler = binding.rvSlotDefinitions
        slotDefinitionAdapter = SlotHeaderAdapter(context, list)

        slotDefinitionRecycler.adapter = slotDefinitionAdapter
        slotDefinitionRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)


    }


}
