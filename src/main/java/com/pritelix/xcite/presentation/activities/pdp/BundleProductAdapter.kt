/*
 * Lists the products of a bundle on the product page by reusing the order-summary cart row layout.
 * onBindViewHolder hides that row's price, quantity and stock-status views and shows the bundle
 * section. It then fills in the image, brand, name, a shortened description and a link that opens
 * the product page for the item's slug. setNewData swaps the whole backing list and rebinds every
 * row.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.OrderSummaryCartItemBinding

class BundleProductAdapter(
    private var mList: List<com.pritelix.xcite.data.pdp.BundleItem>,
    var appState: XciteApp
) :
    RecyclerView.Adapter<BundleProductAdapter.ViewHolder>() {

    class ViewHolder(val binding: OrderSummaryCartItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            OrderSummaryCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the list reference rather than merging, so callers pass the full new bundle;
     * notifyDataSetChanged makes RecyclerView rebind all visible rows.
     */
    fun setNewData(nmList: List<com.pritelix.xcite.data.pdp.BundleItem>) {
        mList = nmList
        notifyDataSetChanged()
    }

    /**
     * Each view toggled below is set in both branches because holders are recycled and would
     * otherwise keep the visibility of a previous row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.cartItemPrice.visibility = View.GONE
        holder.binding.quantityContainer.visibility = View.GONE
        holder.binding.statusDiscontinued.visibility = View.GONE
        holder.binding.statusOutOfStock.visibility = View.GONE
        holder.binding.forBundleProduct.visibility = View.VISIBLE

        val openLinkText = appState.applicationContext.getString(R.string.pdp_product_bundle_lineitem_product_page_link)
        holder.binding.bundleOpenLink.text =
            appState.getLocale(openLinkText, null)

        val item = mList[position]

        // The query suffix is appended to whatever src string the item carries before Glide loads
        // it into this holder's image view.
        Glide.with(holder.itemView.context)
            .load(item.image?.src + "?img404=default")
            .into(holder.binding.cartItemImage)

        if (!item.brand.isNullOrEmpty()) {
            holder.binding.cartItemBrand.text = item.brand
            holder.binding.cartItemBrand.visibility = View.VISIBLE
        } else
            holder.binding.cartItemBrand.visibility = View.GONE

        if (!item.name.isNullOrEmpty()) {
            holder.binding.cartItemName.text = item.name
            holder.binding.cartItemName.visibility = View.VISIBLE
        } else
            holder.binding.cartItemName.visibility = View.GONE

        if (!item.details.isNullOrEmpty()) {
            holder.binding.bundleDesc.visibility = View.VISIBLE
            // Strip bullet markers, drop the last line and show at most the first two lines
            val details = item.details?.replace("* ", "")
            // Example: "* A\n* B\n* C\n" becomes "A\nB\nC\n", whose lines are A, B, C and an empty
            // last entry; removing that entry and taking two gives "A B". A single-line value ends
            // up as an empty string.
            val ar = details?.lines()?.toMutableList()
            if (ar != null && ar.isNotEmpty()) {
                ar.removeLast()
                holder.binding.bundleDesc.text = ar.toList().take(2).joinToString(separator = " ")
            }
        } else
            holder.binding.bundleDesc.visibility = View.GONE

        if (item.slug.isNullOrEmpty()) {
            holder.binding.bundleOpenLink.visibility = View.GONE
        } else {
            holder.binding.bundleOpenLink.visibility = View.VISIBLE
            // The listener captures this row's item, so a tap navigates from the current product
            // fragment to a new instance of it for that slug.
            holder.binding.bundleOpenLink.setOnClickListener {
                val slug = item.slug ?: ""
                val action =
                    PdpFragmentDirections.actionPdpFragmentToPdpFragment(slug)
                it.findNavController().navigate(action)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
