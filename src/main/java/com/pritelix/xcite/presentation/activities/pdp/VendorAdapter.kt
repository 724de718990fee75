/*
 * Lists one vendor's warranty year options as text chips. Each chip shows the year, a localized
 * year label and the formatted price. A tap reports the plan position, the vendor name, the row
 * index and that row's WarrantyYearGroup to the VendorAdapterOnLClicks listener. The highlighted
 * row is fixed by vendorPos, which is set at construction and never changed here. To move the
 * highlight, the caller must build the adapter again with a new vendorPos.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.warranty.WarrantyYearGroup

class VendorAdapter(
    val context: Context,
    var mList: List<WarrantyYearGroup>?,
    val vendorName: String,
    val planPosition: Int,
    val vendorPos: Int?,
    val appState: XciteApp,
    val vendorAdapterOnLClicks: VendorAdapterOnLClicks
) :
    RecyclerView.Adapter<VendorAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the capacity item layout
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pdp_capacity_item, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position_: Int) {

        val recommendationsData = mList?.get(position_)

        // The chip text joins the year, the label and the price with single spaces. For year 2, a
        // label of Year and a price of 10.000, it reads 2 Year 10.000. A null year or price
        // appears as the word null in the text.
        holder.capacity.text = recommendationsData?.warranty?.year.toString()
            .plus(" ").plus(appState.getLocale(context.getString(R.string.year), null)).plus(" ").plus(recommendationsData?.formattedPrice?.formattedPrice)


        holder.itemView.setOnClickListener {
            vendorAdapterOnLClicks.vendorItemClicked(
                planPosition,
                vendorName,
                position_,
                recommendationsData
            )

        }

        // A null vendorPos means no row is selected, so every row gets the plain grey border and
        // regular type.
        if (vendorPos == null || vendorPos != position_) {
            holder.capacity.setBackgroundResource(R.drawable.pdp_capacity_item_border)
            holder.capacity.setTextColor(
                ContextCompat.getColor(context, R.color.grey_900)
            )
            holder.capacity.typeface = Typeface.DEFAULT


        } else {

            holder.capacity.setBackgroundResource(
                R.drawable.pdp_capacity_item_selected_border
            )
            holder.capacity.typeface = Typeface.DEFAULT_BOLD
            holder.capacity.setTextColor(
                ContextCompat.getColor(context, R.color.primary_blue_primary_700)
            )


        }

    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList!!.size
    }

    // Holds the capacity text view of an item
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val capacity: TextView = itemView.findViewById(R.id.capacity)!!

    }
}
