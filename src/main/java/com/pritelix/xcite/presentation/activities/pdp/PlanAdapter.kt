/*
 * Binds a list of warranty Feature items to RecyclerView rows. Each row shows the feature's
 * description with a green check icon when the feature applies, or a close icon when it does not.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.data.warranty.Feature

class PlanAdapter(
    val context: Context,
    var mList: List<Feature>?
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>(){

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById is resolved once per holder, so binding a row does no view lookups.
         */
        val feature: TextView = itemView.findViewById(R.id.tvFeature)!!;
        val icon: ImageView = itemView.findViewById(R.id.featureIcon)!!;

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the view that holds a single plan feature
        val view = LayoutInflater.from(parent.context)
            .inflate(com.pritelix.xcite.R.layout.warranty_plan_feature_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null mList gives a null item, which leaves the text blank and shows the close icon.
        val ItemsViewModel =  mList?.get(position)
        holder.feature.text =  ItemsViewModel?.description

        // Both false and a null isApplicable count as not applicable.
        if (ItemsViewModel?.isApplicable==true)
            holder.icon.setBackgroundResource(R.drawable.ic_check_green)
        else
            holder.icon.setBackgroundResource(R.drawable.ic_close_small)

    }

    override fun getItemCount(): Int {
        // mList must be set before the RecyclerView asks for a count, because !! throws when it is
        // null.
        return mList!!.size
    }
}
