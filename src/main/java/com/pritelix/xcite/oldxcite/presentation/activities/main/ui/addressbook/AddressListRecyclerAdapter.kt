/*
 * Shows a fixed list of address items in a RecyclerView, building each row as an
 * AddressListItemView in code. Binding copies an item's fields into the view's DataHolder and
 * wires the edit and row-click callbacks to that same item.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem
import com.pritelix.xcite.oldxcite.presentation.ui_comp.address.AddressListItemView

class AddressListRecyclerAdapter(
    private val context: Context,
    private val dataList: List<AddressItem>,
    val onItemEditClicked: (AddressItem) -> Unit,
    private val onItemClicked: ((AddressItem) -> Unit)? = null
) : RecyclerView.Adapter<AddressListRecyclerAdapter.AddressItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressItemVH {
        // No layout is inflated, and the view is built with the adapter's context rather than the
        // parent's.
        return AddressItemVH(AddressListItemView(context))
    }

    override fun onBindViewHolder(holder: AddressItemVH, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    inner class AddressItemVH(itemView: AddressListItemView) : RecyclerView.ViewHolder(itemView) {

        /**
         * Listeners are reassigned on every bind, so a recycled view reports the item now shown at
         * its position.
         */
        fun bind(addressItem: AddressItem) {
            (itemView as AddressListItemView).populateData(
                AddressListItemView.DataHolder(
                    addressItem.name,
                    addressItem.addressInfo,
                    addressItem.areaName,
                    addressItem.isDefaultBilling,
                    addressItem.isDefaultShipping,
                    addressItem.mobileNo
                )
            )

            (itemView as AddressListItemView).onEditClickListener = {
                onItemEditClicked.invoke(addressItem)
            }
            // When no onItemClicked is given, row taps do nothing.
            itemView.setOnClickListener { onItemClicked?.invoke(addressItem) }
        }
    }

}
