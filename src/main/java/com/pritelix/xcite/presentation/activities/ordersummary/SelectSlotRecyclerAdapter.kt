/*
 * Shows delivery slots as buttons and reports which one the user taps. Each bind derives the
 * button's background, text colour and label from the slot's isEnabled flag, its raw.selectedSlot
 * flag and its formatted delivery charge. When there is no price, the label falls back to a
 * translationLabels entry. A tap paints that button as selected and then calls itemClick with the
 * position captured when the row was bound; this adapter does not restyle the other rows itself.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritelix.xcite.R
import com.pritelix.xcite.data.cart.Slots
import com.pritelix.xcite.data.cart.TranslationLabels
import com.pritelix.xcite.databinding.ItemDeliverySlotBinding

class SelectSlotRecyclerAdapter(
    private val context: Context,
    private val slotItemList: List<Slots>,
    private val translationLabels: TranslationLabels,
    private val itemClick: (position: Int) -> Unit

    ) : RecyclerView.Adapter<SelectSlotRecyclerAdapter.ItemVH>() {

    inner class ItemVH(private val binding: ItemDeliverySlotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            slotDefinition: Slots?,
            itemClick: () -> Unit
        ) {
            // A null slot leaves the row untouched; the try block catches any failure during
            // binding and prints it, so styling applied before the failure stays in place.
            slotDefinition?.run {
                try {
                    // isEnabled is nullable, so only true counts as enabled: true with
                    // selectedSlot true gives selected_slot, true otherwise gives available_slot,
                    // and false or null gives disabled_slot.
                    val backgroundRes: Int? = if (slotDefinition.isEnabled == true) {
                        if (slotDefinition.raw?.selectedSlot == true) {
                            R.drawable.selected_slot
                        } else {
                            R.drawable.available_slot
                        }
                    } else {
                        R.drawable.disabled_slot
                    }

                    // Blue text marks only an enabled, selected slot; every other case uses
                    // grey_900.
                    val textColorRes = if (slotDefinition.isEnabled == true) {
                        if (slotDefinition.raw?.selectedSlot == true) {
                            R.color.primary_blue_primary_700
                        } else {
                            R.color.grey_900
                        }
                    } else {
                        R.color.grey_900
                    }
                    binding.apply {
                        btnCharges.setBackgroundResource(backgroundRes!!)
                        btnCharges.isEnabled = slotDefinition.isEnabled == true
                        // With no price and a null isEnabled, none of the branches below match,
                        // and the label becomes an empty string.
                        val price = slotDefinition.formattedDeliveryCharge?.formattedPrice
                        // Without a price, enabled slots show the "free" label and disabled ones "not available"
                        val priceText= if (
                            !price.isNullOrEmpty()
                        ) {
                            price
                        } else if (slotDefinition.isEnabled == true) {
                            translationLabels.free.toString()
                        } else if (slotDefinition.isEnabled == false){
                            translationLabels.notAvailable.toString()
                        }else{""}
                        // The label is written back into the slot, so later binds find a non-empty
                        // price and reuse it. When formattedDeliveryCharge is null, nothing is
                        // written back.
                        slotDefinition.formattedDeliveryCharge?.formattedPrice = priceText
                        btnCharges.text = priceText
                        btnCharges.setTextColor(ContextCompat.getColor(context, textColorRes))
                        // The tap restyles only this button before notifying, so a previously
                        // selected button keeps its selected look until its row is bound again.
                        btnCharges.setOnClickListener {
                            binding.btnCharges.setBackgroundResource(R.drawable.selected_slot)
                            binding.btnCharges.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.primary_blue_primary_700
                                )
                            )
                            itemClick()
                        }
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val view = ItemDeliverySlotBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(view)
    }

    /**
     * The lambda captures position at bind time, so a tap reports the index the row had when it
     * was last bound.
     */
    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        val slotDefinition = slotItemList[position]
        holder.apply {
            bind(slotDefinition) {
                run {
                    itemClick(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return slotItemList.size
    }
}
