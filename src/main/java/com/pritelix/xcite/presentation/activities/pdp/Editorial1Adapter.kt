/*
 * Binds a list of warranty items into a RecyclerView, one row per item, with the item's heading as
 * the title and its subline as the content text.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.data.warranty.Item

class Editorial1Adapter(val context: Context, var mList: List<Item>?) :
    RecyclerView.Adapter<Editorial1Adapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.item_title)!!
        val content: TextView = itemView.findViewById(R.id.item_content)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.warranty_editorial1_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Both texts are assigned on every bind, so a recycled row never keeps text from another item;
     * a null field leaves its view empty.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = mList?.get(position)

        holder.title.text = option?.heading
        holder.content.text = option?.subline
    }

    override fun getItemCount(): Int {
        // A null mList is shown as an empty list.
        return mList?.size ?: 0
    }

}
