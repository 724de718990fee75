/*
 * Shows pickup stores in a RecyclerView and keeps one highlighted row. Each row shows the store's
 * name, address and opening hours. The address or the hours are hidden when they are null or
 * empty. Tapping a row passes the store id to the StoreAdapterOnCicks listener, records that row
 * in selectedPosition and rebinds every row. onBindViewHolder then paints the selected background
 * and blue icon on that row only, and the grey style on the rest. setNewData swaps the list but
 * leaves selectedPosition unchanged.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.databinding.StoreListItemBinding

class StoreListAdapter(
    val storeAdapterOnCicks: StoreAdapterOnCicks,
    val context: Context,
    private var mList: List<PickupStore>
) :
    RecyclerView.Adapter<StoreListAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row. The value -1 matches no position, so no row is highlighted
     * until the first tap.
     */
    var selectedPosition = -1

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the store list item layout
        val binding = StoreListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    /**
     * Replaces the list and redraws all rows. selectedPosition is kept as a plain index, so after
     * new data it may point at a different store.
     */
    fun setNewData(nmList: List<PickupStore>) {
        mList = nmList
        notifyDataSetChanged()
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val storeData = mList[position]

        holder.binding.storeOption.text = storeData.name
        holder.binding.storeAddress.text = storeData.address
        holder.binding.storeTime.text = storeData.openingHours

        if(storeData.address.isNullOrEmpty()){
            holder.binding.storeAddress.visibility = View.GONE
        } else {
            holder.binding.storeAddress.visibility = View.VISIBLE
        }

        if (storeData.openingHours.isNullOrEmpty()) {
            holder.binding.storeTime.visibility = View.GONE
        } else {
            holder.binding.storeTime.visibility = View.VISIBLE
        }

        holder.binding.storeListItemContainer.setOnClickListener {
            storeAdapterOnCicks.setSelectedStore(storeData.id)
            // A full rebind is needed here, so the row that was selected before also loses its
            // highlight.
            selectedPosition = position
            notifyDataSetChanged()
        }

        if(selectedPosition == position) {
            holder.binding.storeListItemContainer.background = context.getDrawable(R.drawable.store_list_selected_back)
            holder.binding.storeIcon.setColorFilter(ContextCompat.getColor(context,R.color.primary_blue_primary_700))
        } else {
            holder.binding.storeListItemContainer.background = context.getDrawable(R.drawable.store_list_not_selected_back)
            holder.binding.storeIcon.setColorFilter(ContextCompat.getColor(context,R.color.grey_900))
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the item binding
    class ViewHolder(val binding: StoreListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
