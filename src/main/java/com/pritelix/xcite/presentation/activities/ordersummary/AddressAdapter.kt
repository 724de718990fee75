/*
 * Rows are plain TextViews built in code. The chosen address is matched by data-class equality,
 * and each choice rebinds the whole list to move the mark.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists customer addresses in the address picker. A click hands the address to onSelected; the
 * address set with setCustomerAddress is the one marked as chosen.
 */
class AddressAdapter : RecyclerView.Adapter<AddressAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Setting this list does not notify the adapter; AlertDialogManager sets it before the list is
     * shown.
     */
    var addresses: List<CustomerAddresses> = emptyList()
    var onSelected: ((CustomerAddresses) -> Unit)? = null
    private var chosen: CustomerAddresses? = null

    /**
     * Any call redraws every row so the old mark is cleared.
     */
    fun setCustomerAddress(customerAddress: CustomerAddresses, status: String) {
        chosen = customerAddress
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) })

    override fun getItemCount() = addresses.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = addresses[position]
        // Null parts are skipped; for example, a first name, no last name, a street and a city
        // give "first, street, city".
        holder.text.text = listOfNotNull(item.firstName, item.lastName, item.address, item.city?.enName).joinToString(", ")
        // Equality covers every field, so an equal copy of the chosen address is marked too.
        holder.text.isSelected = item == chosen
        holder.text.setOnClickListener {
            // The row is marked before onSelected runs, so the mark is in place even when the
            // callback closes the sheet.
            setCustomerAddress(item, "selected")
            onSelected?.invoke(item)
        }
    }
}
