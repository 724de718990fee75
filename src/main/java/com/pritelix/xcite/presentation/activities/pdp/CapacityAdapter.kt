/*
 * Renders the capacity options of a product variant as text chips. Each VariantOption is drawn in
 * one of three states: available and selected, available, or unavailable. Taps reach clickListener
 * only for available options, and the adapter itself never changes an option's selected flag.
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
import com.pritelix.xcite.data.pdp.VariantOption

class CapacityAdapter(
    val context: Context,
    var mList: List<VariantOption>?,
    var clickListener: (VariantOption) -> Unit
) : RecyclerView.Adapter<CapacityAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val capacity: TextView = itemView.findViewById(R.id.capacity)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.pdp_capacity_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Background, text color, typeface and alpha are set in every branch so that a recycled holder
     * cannot keep the bold text, blue color or dimming of a previous option.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = mList?.get(position)

        holder.capacity.text = option?.value?.label

        // A null option, or a null or false available flag, falls into the dimmed branch.
        if (option?.available == true) {
            holder.capacity.alpha = 1f
            if (option.selected == true) {
                holder.capacity.setBackgroundResource(R.drawable.pdp_capacity_item_selected_border)
                holder.capacity.typeface = Typeface.DEFAULT_BOLD
                holder.capacity.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_blue_primary_700
                    )
                )
            } else {
                holder.capacity.setBackgroundResource(R.drawable.pdp_capacity_item_border)
                holder.capacity.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_900
                    )
                )
                holder.capacity.typeface = Typeface.DEFAULT
            }
        } else {
            holder.capacity.setBackgroundResource(R.drawable.pdp_capacity_item_border)
            holder.capacity.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_900
                )
            )
            // Unavailable options share the unselected border and text color and differ only in
            // being drawn at a quarter of full opacity.
            holder.capacity.alpha = 0.25f
            holder.capacity.typeface = Typeface.DEFAULT
        }

        // The availability test is repeated here so that a tap on a dimmed chip does nothing.
        holder.itemView.setOnClickListener {
            if (option?.available == true) {
                clickListener.invoke(option)
            }
        }
    }

    /**
     * mList must be non-null whenever RecyclerView asks for the count, because a null list throws
     * here.
     */
    override fun getItemCount(): Int {
        return mList?.size!!
    }

}
