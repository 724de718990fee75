/*
 * Lists addresses in a RecyclerView, one row per item showing its area name and address info, and
 * highlights one selected row. A tap reports its position to AddressAdapterOnClicks and stores it
 * as selectedPosition. It then rebinds every row, so only that row draws the selected background
 * and blue icon tint.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.AddressItemBinding
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem

class AddressAdapter(
    var context: Context,
    val addressAdapterOnClicks: AddressAdapterOnClicks,
    val appState: XciteApp
) :
    RecyclerView.Adapter<AddressAdapter.MainViewHolder>() {

    var selectedPosition: Int? = null

    var addressItem: List<AddressItem> = ArrayList()

    fun setAddressList(addressItem_R: List<AddressItem>) {
        // Keeps a copy of the given list, so later changes to the caller's list do not show until
        // this is called again.
        this.addressItem = addressItem_R.toMutableList()
        notifyDataSetChanged()
    }

    fun setSelectedItem(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return addressItem.size
    }

    class MainViewHolder(val binding: AddressItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val addressItem = addressItem.get(position)

        holder.binding.title.text = addressItem.areaName
        holder.binding.desc.text = addressItem.addressInfo

        // The listener captures the position at bind time, and the full rebind after each tap
        // keeps it current. Example: with three rows, tapping row 1 calls back with 1, then rows 0
        // and 2 draw grey and row 1 draws blue.
        holder.binding.addressListItemContainer.setOnClickListener {
            addressAdapterOnClicks.onAddressSelection(position)
            selectedPosition = position
            notifyDataSetChanged()
        }
        if (selectedPosition == null || selectedPosition != position) {
            holder.binding.addressListItemContainer.background = context.getDrawable(R.drawable.store_list_not_selected_back)
            holder.binding.paymentIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey_900))
        } else {
            holder.binding.addressListItemContainer.background = context.getDrawable(R.drawable.store_list_selected_back)
            holder.binding.paymentIcon.setColorFilter(ContextCompat.getColor(context, R.color.primary_blue_primary_700))
        }
    }
}
