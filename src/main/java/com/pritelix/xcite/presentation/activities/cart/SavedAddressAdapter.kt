/*
 * Lists saved checkout addresses with one highlighted row and shows each address as a name line
 * and a formatted address. Tapping a row reports its position through SavedAddressAdapterOnClicks,
 * records it and redraws all rows. setSelectedItem sets the choice from outside, and
 * setAddressList replaces the data with a copy.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.data.cart.CheckOutAddress
import com.pritelix.xcite.databinding.SelectAddressItemBinding

class SavedAddressAdapter(
    var context: Context,
    val savedAddressAdapterOnClicks: SavedAddressAdapterOnClicks,
) : RecyclerView.Adapter<SavedAddressAdapter.MainViewHolder>() {

    class MainViewHolder(val binding: SelectAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * It starts at 0, so the first address is highlighted before any tap. A value outside the list
     * highlights no row.
     */
    var selectedPosition: Int = 0

    var savedAddressItems: List<CheckOutAddress> = ArrayList()

    fun setAddressList(savedAddressItems_R: List<CheckOutAddress>) {
        savedAddressItems = savedAddressItems_R.toMutableList()
        notifyDataSetChanged()
    }

    fun setSelectedItem(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding =
            SelectAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = savedAddressItems[position]
        // The title is first and last name joined by a single space.
        holder.binding.addressTitle.text = item.firstName + " " + item.lastName
        holder.binding.addressDesc.text = item.formattedAddress
        // The tapped position is sent to the callback first. It is then stored and the list
        // refreshed, which moves the highlight.
        holder.binding.savedAddressListItemContainer.setOnClickListener {
            savedAddressAdapterOnClicks.onAddressSelectionChanged(
                position
            )
            selectedPosition = position
            notifyDataSetChanged()
        }
        // Any row other than the selected one is reset to the grey style, because recycled views
        // keep their previous look.
        if (selectedPosition == position) {
            holder.binding.savedAddressListItemContainer.background =
                context?.getDrawable(R.drawable.store_list_selected_back)
            holder.binding.addressIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.primary_blue_primary_700
                )
            )
        } else {
            holder.binding.savedAddressListItemContainer.background =
                context.getDrawable(R.drawable.store_list_not_selected_back)
            holder.binding.addressIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.grey_900
                )
            )
        }
    }


    override fun getItemCount(): Int {
        return savedAddressItems.size
    }


}
