/*
 * Lists region names with a single highlighted choice. Tapping a row reports its position through
 * RegionAdapterOnClicks, stores it as selectedPosition and redraws every row, so the old highlight
 * clears and the new one appears. setSelectedItem sets the choice from outside, and setAddressList
 * replaces the data.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.RegionCityList
import com.pritelix.xcite.databinding.AddressItemBinding

class RegionAdapter(
    var context: Context,
    val addressAdapterOnClicks: RegionAdapterOnClicks,
    val appState: XciteApp,
) : RecyclerView.Adapter<RegionAdapter.MainViewHolder>() {

    class MainViewHolder(val binding: AddressItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * A null value means no row is highlighted, which is the state until a tap or setSelectedItem.
     */
    var selectedPosition: Int? = null

    var addressItem: List<RegionCityList> = ArrayList()

    fun setAddressList(addressItem_R: List<RegionCityList>) {
        // The list is copied with toMutableList, so later changes to the caller's list do not
        // reach the adapter.
        addressItem = addressItem_R.toMutableList()
        notifyDataSetChanged()
    }

    fun setSelectedItem(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding =
            AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = addressItem[position]
        holder.binding.title.text = item.regionName.toString().toString()
        // The listener captures the position it was bound at, and each change refreshes the whole
        // list, which rebinds every row.
        holder.binding.addressListItemContainer.setOnClickListener {
            addressAdapterOnClicks.onAddressSelection(
                position
            )
            // The selection is stored before the refresh, so the rebind draws the tapped row as
            // selected.
            selectedPosition = position
            notifyDataSetChanged()
        }
        // Only the row equal to selectedPosition gets the selected background and the blue icon
        // tint, and every other row is reset to the grey style.
        if (selectedPosition != null && selectedPosition == position) {
            holder.binding.addressListItemContainer.background =
                context.getDrawable(R.drawable.store_list_selected_back)
            holder.binding.paymentIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.primary_blue_primary_700
                )
            )
        } else {
            holder.binding.addressListItemContainer.background =
                context?.getDrawable(R.drawable.store_list_not_selected_back)
            holder.binding.paymentIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.grey_900
                )
            )
        }
    }


    override fun getItemCount(): Int {
        return addressItem.size
    }


}
