package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.PricesInfoDto

class PriceAdapter(val context: Context,
                   var mList: List<PricesInfoDto>?
) :
  RecyclerView.Adapter<PriceAdapter.ViewHolder>() {

    /**
     * Swaps the whole list and redraws every row. Passing null empties the list.
     */
    fun setPriceData(mList: List<PricesInfoDto>?){
        this.mList = mList
        notifyDataSetChanged()
    }
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // inflates the item_price view
    // that is used to hold list item
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_price, parent, false)
    return ViewHolder(view)
  }


  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The position is always below getItemCount, so get cannot go out of range. The safe calls
    // only cover a null list.
    val priceItem = mList?.get(position)
    holder.tvTitle.text = priceItem?.title
      holder.tvValue.text = priceItem?.amount

  }

  // return the number of the items in the list
  override fun getItemCount(): Int {
    // A null list counts as zero rows, so onBindViewHolder is never called for it.
    return mList?.size ?: 0
  }


  // Holds the title and value views of a price item
  class ViewHolder(ItemView: View) :
    RecyclerView.ViewHolder(ItemView) {
      /**
       * The views are looked up once per holder rather than on every bind.
       */
      val tvTitle : TextView = itemView.findViewById(R.id.tvTitle)
      val tvValue : TextView = itemView.findViewById(R.id.tvValue)

  }
}
