/*
 * Lists delivery messages as rows with the title on the left and the message on the right. The
 * list is given at construction. setNewData can swap it whole, which redraws every row.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.DeliveryMessageItemBinding
import com.pritelix.xcite.oldxcite.domain.entities.product.details.DeliveryMessage

class DeliveryMessageItemAdapter (private var mList: List<DeliveryMessage>,var appState: XciteApp): RecyclerView.Adapter<DeliveryMessageItemAdapter.ViewHolder>() {
    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryMessageItemAdapter.ViewHolder {

        val binding = DeliveryMessageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false
        )
        return ViewHolder(binding)
    }

    /**
     * Replaces the list reference without merging, so every visible row is rebound from the new
     * list.
     */
    fun setNewData(nmList:List<DeliveryMessage>){
        mList = nmList
        notifyDataSetChanged()
    }
    // binds the list items to a view

    override fun onBindViewHolder(holder: DeliveryMessageItemAdapter.ViewHolder, position: Int) {


        val itemsViewModel = mList[position]
        holder.binding.leftText.text = itemsViewModel.title
        // Both texts get one LayoutParams object with width MATCH_PARENT and weight 1. In a
        // horizontal LinearLayoutCompat parent, they therefore split the row width evenly.
        val linLayoutParam = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1.0f)
        holder.binding.leftText.layoutParams = linLayoutParam
        holder.binding.rightText.layoutParams = linLayoutParam
        holder.binding.rightText.text = itemsViewModel.message



    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }



    // Holds the binding of one delivery message row
    class ViewHolder(val binding: DeliveryMessageItemBinding) : RecyclerView.ViewHolder(binding.root) {


    }




}
