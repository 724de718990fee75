/*
 * Shows a list of Tile items as mosaic rows through view binding. Each bind loads the tile image
 * with Glide and shows the title and CTA label only when they are present. A row tap reaches
 * clickListener only when the tile has a CTA with a non-empty url.
 */
package com.pritelix.xcite.presentation.activities.home

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.home.Tile
import com.pritelix.xcite.databinding.MosaicLineItemBinding

class MosaicAdapter(
    val context: Context,
    val appState: XciteApp,
    var mList: List<Tile>?,
    var clickListener: ((Tile) -> Unit),
) : RecyclerView.Adapter<MosaicAdapter.MainViewHolder>() {
    class MainViewHolder(
        val binding: MosaicLineItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MainViewHolder {
        val view =
            MosaicLineItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        return MainViewHolder(view)
    }

    /**
     * Requires mList to be non-null whenever the RecyclerView asks for the count.
     */
    override fun getItemCount(): Int = mList?.size!!

    override fun onBindViewHolder(
        holder: MainViewHolder,
        position: Int,
    ) {
        val item = mList?.get(position)
        Log.i("ITEM", item.toString())
        // Any exception from the Glide call is caught and dropped, so the title and CTA are still
        // bound.
        try {
            Glide.with(context).load(item?.image?.src).centerInside().into(holder.binding.tileImage)
        } catch (r: Exception) {
        }

        // Both else branches hide the views because recycled holders keep the visibility set for
        // an earlier tile.
        if (item?.title != null) {
            holder.binding.tileTitle.text = item.title
            holder.binding.tileTitle.visibility = View.VISIBLE
        } else {
            holder.binding.tileTitle.visibility = View.GONE
        }

        // The label is shown whenever a CTA exists, even one with an empty url that ignores taps.
        if (item?.cta != null) {
            holder.binding.tileCta.text = item.cta?.label
            holder.binding.tileCta.visibility = View.VISIBLE
        } else {
            holder.binding.tileCta.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            Log.i("itemClicked: ", "yes")
            // Taps on tiles with no CTA, or with an empty CTA url, do nothing.
            if (item?.cta != null && item.cta!!.url.isNotEmpty()) {
                clickListener.invoke(item)
            }
        }
    }
}
