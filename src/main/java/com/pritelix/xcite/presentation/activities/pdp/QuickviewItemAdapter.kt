package com.pritelix.xcite.presentation.activities.pdp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.QuickviewItemBinding

class QuickviewItemAdapter(private var mList: List<QuickOverviewItemModel>, var appState: XciteApp) :
    RecyclerView.Adapter<QuickviewItemAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the quick overview item layout
        val binding = QuickviewItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return ViewHolder(binding)
    }

    /**
     * Replaces the whole list and redraws every row, so no per-item change animation runs.
     */
    fun setNewData(nmList: List<QuickOverviewItemModel>) {
        mList = nmList
        notifyDataSetChanged()
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val quickOverviewData = mList[position]

        // sets the text to the textview from our itemHolder class
        if(quickOverviewData.leftText != ""){
            holder.binding.leftText.text = quickOverviewData.leftText
            val layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1f
            )
            holder.binding.leftText.layoutParams =  layoutParams
            // The same params instance is set on both views, so they get equal widths.
            holder.binding.rightText.layoutParams =  layoutParams

            holder.binding.showDivider.visibility = View.VISIBLE
        } else {
            holder.binding.leftText.text = ""
            holder.binding.leftText.layoutParams = holder.defaultLeftParams
            holder.binding.rightText.layoutParams = holder.defaultRightParams
            holder.binding.showDivider.visibility = holder.defaultDividerVisibility
        }
        // Right text is written when present and cleared otherwise.
        if(quickOverviewData.rightText.isNotEmpty()){
            holder.binding.rightText.text = quickOverviewData.rightText
        } else {
            holder.binding.rightText.text = ""
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the item binding
    class ViewHolder(val binding: QuickviewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // Layout state as inflated, restored for rows without left text
        val defaultLeftParams: ViewGroup.LayoutParams = binding.leftText.layoutParams
        val defaultRightParams: ViewGroup.LayoutParams = binding.rightText.layoutParams
        val defaultDividerVisibility: Int = binding.showDivider.visibility

    }
}
