/*
 * Shows pickup stores as rows of a RecyclerView, one row per PickUpType. The owner can pass the
 * list at construction or later through setPickUpData. onBindViewHolder turns each entry into
 * three texts: a message from appState.getLocale, the store contact's first and last name wrapped
 * in bold HTML, and the store name followed by its address. The entry's count picks which string
 * resource is passed to getLocale.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp

class PickUpAdapter(
    val context: Context,
    var mList: List<PickUpType>?,
    private val appState: XciteApp,
) : RecyclerView.Adapter<PickUpAdapter.ViewHolder>() {

    /**
     * Changing the reference alone would not redraw anything; notifyDataSetChanged makes
     * RecyclerView recount the items and rebind every visible row against the new list.
     */
    fun setPickUpData(mList: List<PickUpType>?) {
        this.mList = mList
        notifyDataSetChanged()
    }

    /**
     * Looks up the three TextViews once per inflated row, so recycled rows reuse them without
     * searching the view tree again.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val textView: TextView = itemView.findViewById(R.id.tvPickUpDetails)
        val tvPickUpName:TextView = itemView.findViewById(R.id.tvPickUpName)
        val tvPickUpStoreName:TextView = itemView.findViewById(R.id.tvPickUpStoreName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_summary_pickup_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A row is bound only when both the list and the entry at this position are non-null.
        mList?.get(position)?.let { item ->
            if (item.count == 1) {
                val string = context.getString(R.string.cart_checkout_clickAndCollectAddress_textSingeItem)

                val singleItem = appState.getLocale(string, null)
                val name = item.store?.name
                val storeName = HtmlCompat.fromHtml("<b>${"\n"+item.store?.firstName+" "+item.store?.lastName}</b>",HtmlCompat.FROM_HTML_MODE_LEGACY)
                // A null or empty address becomes an empty string, leaving the store name followed
                // by a trailing space.
                val storeAddress = if(item.store?.address.isNullOrEmpty()) "" else item.store?.address
                holder.textView.text = singleItem
                holder.tvPickUpName.text = storeName
                holder.tvPickUpStoreName.text = name + " "+storeAddress
            } else {
                val multipleItems = appState.getLocale(context.resources.getString(R.string.cart_checkout_clickAndCollectAddress_textMultipleItems),
                    item.count.toString())
                val storeName = HtmlCompat.fromHtml("<b>${"\n"+item.store?.firstName+" "+item.store?.lastName}</b>",HtmlCompat.FROM_HTML_MODE_LEGACY)
                val storeAddress = if(item.store?.address.isNullOrEmpty()) "" else item.store?.address
                holder.textView.text = multipleItems
                holder.tvPickUpName.text = storeName
                holder.tvPickUpStoreName.text = item.store?.name+" "+storeAddress
            }
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }
}
