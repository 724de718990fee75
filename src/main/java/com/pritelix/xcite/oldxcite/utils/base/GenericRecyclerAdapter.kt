/*
 * Shows a list in a RecyclerView through three functions passed in by the caller. One function
 * builds each item view from the stored context. Another fills a view with the item at a given
 * position. A click callback receives the item's position.
 */
package com.pritelix.xcite.oldxcite.utils.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GenericRecyclerAdapter<DATA_TYPE : Any, VIEW_TYPE : View>(
    private val context: Context,
    private val itemViewCreator: (Context) -> (VIEW_TYPE),
    private val itemViewBinder: (VIEW_TYPE, DATA_TYPE) -> Unit,
    private val itemClick: (Int) -> Unit,
    private var dataList: List<DATA_TYPE>
) : RecyclerView.Adapter<GenericRecyclerAdapter.ItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemVH(itemViewCreator(context))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        // The cast holds because every holder's view comes from itemViewCreator in
        // onCreateViewHolder.
        itemViewBinder(holder.itemView as VIEW_TYPE, dataList[position])
        // The listener keeps the position it was bound with, and binding a recycled holder again
        // replaces that listener.
        holder.itemView.setOnClickListener { itemClick(position) }
    }

    override fun getItemCount() = dataList.size

    class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView)

}
