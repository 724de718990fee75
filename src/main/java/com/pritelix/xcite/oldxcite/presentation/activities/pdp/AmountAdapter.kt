/*
 * Shows each warranty option as a tappable row of option and price text, with one row highlighted
 * as chosen. The choice is held in vendorPos. A tap stores that row's position and rebinds every
 * row so only the new choice is drawn as selected. It then reports the tapped option and imageurl
 * through AmountAdapterOnLClicks.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyOptionDto

/**
 * vendorPos may be null, and then no row is highlighted until a tap.
 */
class AmountAdapter(val context: Context, var mList: List<WarrantyOptionDto>?,var vendorPos:Int?,val imageurl:String, val amountAdapterOnLClicks: AmountAdapterOnLClicks) : RecyclerView.Adapter<AmountAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pdp_capacity_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

      val item = mList?.get(position)
        holder.capacity.text = item?.option+"  "+item?.price
        holder.itemView.setOnClickListener {
            // The listener uses the position captured at bind time, and notifyDataSetChanged
            // redraws all rows so the previous highlight is cleared.
            vendorPos = position
            notifyDataSetChanged()
            amountAdapterOnLClicks.vendorItemClicked(position,item!!,imageurl)
        }

        // A row is selected when vendorPos equals its warrantyId as an Int, or else its position.
        // With vendorPos 2, both the row at position 5 with warrantyId 2 and the row at position 2
        // are highlighted.
        if(vendorPos != null && vendorPos == item?.warrantyId?.toInt()){
            holder.capacity.setBackgroundResource(R.drawable.pdp_capacity_item_selected_border)
            holder.capacity.typeface = Typeface.DEFAULT_BOLD
            holder.capacity.setTextColor(ContextCompat.getColor(context,R.color.primary_blue_primary_700))
        }else{
            // Each branch sets background, typeface and colour, because a recycled view keeps the
            // styling of the row it last showed.
            if (vendorPos == null||vendorPos!=position){
                holder.capacity.setBackgroundResource(R.drawable.pdp_capacity_item_border)
                holder.capacity.setTextColor(ContextCompat.getColor(context,R.color.grey_900))
                holder.capacity.typeface = Typeface.DEFAULT
            }else{
                holder.capacity.setBackgroundResource(R.drawable.pdp_capacity_item_selected_border)
                holder.capacity.typeface = Typeface.DEFAULT_BOLD
                holder.capacity.setTextColor(ContextCompat.getColor(context,R.color.primary_blue_primary_700))
            }
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val capacity: TextView = itemView.findViewById(R.id.capacity)!!
    }
}
