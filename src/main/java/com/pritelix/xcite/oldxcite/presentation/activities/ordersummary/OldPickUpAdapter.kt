/*
 * Lists the pickup groups on the order summary, one row per PickUpType, each shown as a single
 * formatted text holding the item count, a singular or plural noun and the store details.
 * setPickUpData replaces the whole list and redraws every row. The list is nullable in its type
 * but must be non-null by the time the RecyclerView asks for the count.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.ordersummary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.PickUpType

class OldPickUpAdapter(val context: Context, var mList: List<PickUpType>?) :
    RecyclerView.Adapter<OldPickUpAdapter.ViewHolder>() {

    fun setPickUpData(mList: List<PickUpType>?) {
        this.mList = mList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // inflates the pickup item view
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_summary_pickup_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * The count must be non-null. Any count above one selects "items", so 3 gives "items" while 1
     * or 0 gives "item". The last format argument puts the store name on its own line, then the
     * first and last names joined by a space.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // sets the item count and pickup store details on the text view
        if (mList?.get(position)?.count!! > 1) {
            holder.textView.text =
                String.format(
                    context.resources.getString(R.string.pickup_item),
                    mList?.get(position)?.count,
                    "items",
                    mList?.get(position)?.store?.name + "\n" + mList?.get(position)?.store?.firstName + " " + mList?.get(
                        position
                    )?.store?.lastName
                )
        } else {
            holder.textView.text = String.format(
                context.resources.getString(R.string.pickup_item),
                mList?.get(position)?.count,
                "item",
                mList?.get(position)?.store?.name + "\n" + mList?.get(
                    position
                )?.store?.firstName + " " + mList?.get(
                    position
                )?.store?.lastName
            )

        }

    }

    override fun getItemCount(): Int {
        // A null list fails here, so a list has to be set before the adapter is attached.
        return mList!!.size
    }

    // Holds the text view for the pickup details
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val textView: TextView = itemView.findViewById(R.id.tvPickUpDetails)

    }
}
