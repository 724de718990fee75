/*
 * Shows the non-immediate items of an order summary as a read-only list that mixes product rows
 * and warranty rows. getItemViewType sorts each cart item into one of two view types.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills the matching
 * holder from the same list index. A tap on a product image or name opens that product's detail
 * screen through the order-summary navigation graph. The product's slug for that screen is read
 * from the app-wide cart held by XciteApp, not from this adapter's list.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.LayoutCartWarrantyItemBinding
import com.pritelix.xcite.databinding.OrderSummaryCartItemBinding
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.ProductCheckoutViewHolder
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.WarrantyCheckoutViewHolder
import com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info.CartItemInfoDto
import com.pritelix.xcite.presentation.activities.ordersummary.OrderSummaryFragment
import com.pritelix.xcite.presentation.activities.ordersummary.OrderSummaryFragmentDirections

class ProductCheckoutNonlmdtRecyclerAdapter(
    private val context: Context,
    private var checkoutItems: List<CartItemInfoDto>,

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An itemType of exactly "product" gives type 1. Any other value, including null, gives type
     * 2, so such rows are shown as warranty rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (checkoutItems[position].itemType) {
            "product" -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets a product holder and every other type gets a warranty holder, which matches
        // the two values from getItemViewType.
        return if (viewType == 1) {
            val view =
                OrderSummaryCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductCheckoutViewHolder(view)
        } else {
            val view =
                LayoutCartWarrantyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WarrantyCheckoutViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = checkoutItems[position]
        // The shared app object supplies localized strings and the cart used for navigation.
        val appState = context.applicationContext as XciteApp
        if (holder is ProductCheckoutViewHolder) {

            // A null name is shown as "-".
            holder.binding.cartItemName.text = item.name ?: "-"
            holder.binding.cartItemPrice.text = item.price
            holder.binding.cartItemBrand.text = item.brand
            // The quantity label resource and the item's qty string are both handed to getLocale,
            // which formats the result.
            holder.binding.quantity.text =
                appState.getLocale(
                    context.getString(
                        R.string.profile_order_history_tile_quantity
                    ), item.qty.toString()
                )

            Glide.with(holder.itemView.context).load(item.imageUrl).into(holder.binding.cartItemImage)


            holder.binding.cartItemImage.setOnClickListener {
                // Uses the app-wide cart's item at this adapter position, so both lists must be in
                // the same order. If oldCartData is null, or the slug is missing, the `!!` throws.
                appState.oldCartData!!.items?.get(position)?.slug.let {
                    val directions =
                        OrderSummaryFragmentDirections.actionSummaryFragmentToPdpFragment(it!!)
                    Navigation.findNavController(holder.itemView).navigate(directions)
                }

            }
            holder.binding.cartItemName.setOnClickListener {
                appState.oldCartData!!.items?.get(position)?.slug.let {
                    val directions =
                        OrderSummaryFragmentDirections.actionSummaryFragmentToPdpFragment(it!!)
                    Navigation.findNavController(holder.itemView).navigate(directions)
                }
            }

            // The summary always hides both stock badges, whatever the item's stock state is.
            holder.binding.statusOutOfStock.visibility = View.GONE
            holder.binding.statusDiscontinued.visibility = View.GONE

            // The discontinued label's own layout text is passed through getLocale, so it still
            // shows translated text if it is made visible later.
            holder.binding.statusDiscontinued.text = appState.getLocale(
                holder.binding.statusDiscontinued.text.toString(), null
            )



        } else if (holder is WarrantyCheckoutViewHolder) {


            holder.binding.warrantyParentItemName.text = item.name
            // The change and remove controls are hidden for warranties in this list.
            holder.binding.warrantyChange.visibility = View.GONE
            holder.binding.warrantyItemRemove.visibility = View.GONE

            holder.binding.warrantyItemBrand.text =
                appState.getLocale(context.getString(R.string.warranty_generic_label), null)
            // When no warranty is selected, the option and price texts are null.
            holder.binding.warrantyItemName.text = item.selectedWarranty?.option
            holder.binding.warrantyItemPrice.text = item.selectedWarranty?.price
            // A spinner drawable serves as a placeholder while the warranty image loads.
            val thumbnail: RequestBuilder<Drawable> =  Glide.with(context).load(context.getDrawable(R.drawable.ic_loading_spinner))
            Glide.with(holder.itemView.context).load(item.imageUrl).thumbnail(thumbnail).into(holder.binding.warrantyItemImage)
        }
    }

    override fun getItemCount(): Int {
        return checkoutItems.size
    }


}
