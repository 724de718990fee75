/*
 * Binds a nullable list of warranty blocks, one row each. mList is a public var, and assigning it
 * does not notify the adapter, so whoever replaces it must also call a notify method.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.data.warranty.Block

/**
 * Shows the heading and subline of each block of the warranty sheet's second section, in the same
 * item layout as Editorial1Adapter.
 */
class Editorial2Adapter(val context: Context, var mList: List<Block>?) :
    RecyclerView.Adapter<Editorial2Adapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the inflated item layout lacks either id.
         */
        val title: TextView = itemView.findViewById(R.id.item_title)!!
        val content: TextView = itemView.findViewById(R.id.item_content)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.warranty_editorial1_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list the count is 0, so binding is never reached. A null heading or subline
        // shows empty text.
        val block = mList?.get(position)
        holder.title.text = block?.heading
        holder.content.text = block?.subline
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = mList?.size ?: 0
}
