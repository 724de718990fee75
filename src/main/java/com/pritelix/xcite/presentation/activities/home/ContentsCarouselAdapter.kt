/*
 * Shows carousel slides in a RecyclerView. onCreateViewHolder inflates one row binding and wraps
 * it in MainViewHolder, then onBindViewHolder fills that row's image, title and call-to-action
 * button from the Slide at the same position in mList. Taps are passed to the caller's
 * clickListener. getItemCount and onBindViewHolder both read mList directly, so a newly assigned
 * list only appears after the adapter is notified of the change.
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
import com.pritelix.xcite.data.home.contentsCarousel.Slide
import com.pritelix.xcite.databinding.ContensCarouselLineItemBinding

class ContentsCarouselAdapter(
    val context: Context,
    val appState: XciteApp,
    var mList: List<Slide>,
    var clickListener: (Slide) -> Unit
) : RecyclerView.Adapter<ContentsCarouselAdapter.MainViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = ContensCarouselLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewHolder(binding)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item: Slide? = mList[position]
        Log.i("ITEM", item.toString())
        try {
            // Any exception thrown while starting the Glide load is printed and swallowed, so the
            // title and call to action are still bound.
            Glide.with(context).load(item?.image?.src)
                .centerInside().into(holder.binding.slideImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if(item?.title != null) {
            holder.binding.slideTitle.setText(item.title)
            holder.binding.slideTitle.visibility = View.VISIBLE
        } else {
            holder.binding.slideTitle.visibility = View.GONE
        }

        if(item?.cta != null) {
            holder.binding.slideCta.setText(item.cta!!.label)
            holder.binding.slideCta.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE for the title, keeps the button's space in the layout.
            holder.binding.slideCta.visibility = View.INVISIBLE
        }

        // A new listener is set on every bind, replacing the one a recycled holder still carries,
        // so the click always refers to the slide now shown.
        holder.itemView.setOnClickListener {
            Log.i("itemClicked: ", "yes")
            // Only slides whose call to action has a non-empty url are clickable
            if(item?.cta != null && item.cta!!.url != null && item.cta!!.url!!.isNotEmpty()) {
                clickListener(item)
            }
        }
    }

    class MainViewHolder(val binding: ContensCarouselLineItemBinding):
        RecyclerView.ViewHolder(binding.root)
}
