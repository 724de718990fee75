/*
 * Renders the color options of a product variant as swatches with a label. The fill view is
 * painted from the option's hex value. Availability and selection decide whether the ring and
 * check icon are shown and how opaque the row is. Taps reach clickListener only for available
 * options.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.data.pdp.VariantOption

class ColorAdapter(
    val context: Context,
    var mList: List<VariantOption>?,
    var clickListener: (VariantOption) -> Unit
) : RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_selected: ImageView = itemView.findViewById(R.id.item_selected)!!
        val fillColor: ImageView = itemView.findViewById(R.id.fill_color)!!
        val color: TextView = itemView.findViewById(R.id.color)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.pdp_color_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = mList?.get(position)

        holder.color.text = option?.value?.label
        // Fall back to black when the hex value is missing or invalid
        try {
            holder.fillColor.setBackgroundColor(Color.parseColor(option?.value?.hex))
        } catch (e: Exception) {
            holder.fillColor.setBackgroundColor(Color.parseColor("#000000"))
        }

        if (option?.available == true) {
            holder.itemView.alpha = 1f
            // A selected swatch gets the ring behind the fill, a check icon drawn over the fill
            // color, and a bold label.
            if (option.selected == true) {
                holder.item_selected.visibility = View.VISIBLE
                holder.color.typeface = Typeface.DEFAULT_BOLD
                holder.item_selected.background =
                    ContextCompat.getDrawable(context, R.drawable.pdp_color_item_ring)

                holder.fillColor.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check
                    )
                )
            } else {
                // INVISIBLE rather than GONE keeps the ring's space in the layout while hiding it.
                holder.item_selected.visibility = View.INVISIBLE
                holder.fillColor.setImageDrawable(null)
                holder.color.typeface = Typeface.DEFAULT
            }
        } else {
            // An unavailable swatch clears any check icon left on a recycled holder and dims the
            // whole row to 40% opacity, not just the label.
            holder.item_selected.background =
                ContextCompat.getDrawable(context, R.drawable.pdp_color_item_selected)
            holder.fillColor.setImageDrawable(null)
            holder.color.typeface = Typeface.DEFAULT
            holder.itemView.alpha = 0.4f
        }

        holder.itemView.setOnClickListener {
            if (option?.available == true) {
                clickListener.invoke(option)
            }
        }
    }

    /**
     * Throws when mList is null, so the list must be set before RecyclerView queries the adapter.
     */
    override fun getItemCount(): Int {
        return mList?.size!!
    }

}
