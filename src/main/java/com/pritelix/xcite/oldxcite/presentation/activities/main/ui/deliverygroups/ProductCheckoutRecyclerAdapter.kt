/*
 * Binds checkout line items into a RecyclerView using two row layouts, one for products and one
 * for warranties. getItemViewType maps each item to a type number, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder picks its branch by holder class. Product rows derive a
 * stock status from itemMessage and unconfirmedBtnText. That status decides which brand, price and
 * status labels are visible and which background the row gets. Rows of both kinds open the product
 * page for the item's productId when tapped, and localized labels come from the XciteApp
 * application object.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.LayoutCartWarrantyItemBinding
import com.pritelix.xcite.databinding.OrderSummaryCartItemBinding
import com.pritelix.xcite.oldxcite.network.model.response.checkout.ProductItemInfoDto
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.OldOrderSummaryFragmentDirections
import com.pritelix.xcite.presentation.activities.cart.Stock
import timber.log.Timber

class ProductCheckoutRecyclerAdapter(
    private val context: Context,
    private var checkoutItems: List<ProductItemInfoDto>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only an itemType of exactly "product" yields 1; any other value, null included, yields 2 and
     * so the warranty layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = checkoutItems[position]
        return if (item.itemType == "product") {
            1
        } else {
            2
        }
    }

    /**
     * Type 1 inflates the product row; every other value falls through to the warranty row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val binding =
                    OrderSummaryCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductCheckoutViewHolder(binding)
            }

            else -> {
                val binding =
                    LayoutCartWarrantyItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                WarrantyCheckoutViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cartItemOuterClass: ProductItemInfoDto = checkoutItems[position]
        // Needed for getLocale; the cast requires the application class to be XciteApp.
        val xcite = context.applicationContext as XciteApp
        if (holder is ProductCheckoutViewHolder) {
            // The warranty sub-container inside a product row is always hidden, because warranty
            // lines get rows of their own.
            holder.binding.warrantyItemContainerM.visibility = View.GONE
            // A null name is shown as "-".
            holder.binding.cartItemName.text = cartItemOuterClass.name ?: "-"
            holder.binding.cartItemPrice.text = cartItemOuterClass.price
            // The localized quantity label receives qty as its argument.
            holder.binding.quantity.text = xcite.getLocale(context.getString(R.string.profile_order_history_tile_quantity), cartItemOuterClass.qty.toString())
            Glide.with(holder.itemView.context)
                .load(cartItemOuterClass.imageUrl)
                .into(holder.binding.cartItemImage)
            // Tapping a row navigates from the order summary to the product page, passing
            // productId as a string.
            holder.itemView.setOnClickListener {
                val actionOrderSummary = OldOrderSummaryFragmentDirections
                    .actionSummaryFragmentToPdpFragment(cartItemOuterClass.productId.toString())
                it.findNavController().navigate(actionOrderSummary)
            }
            // An empty or null itemMessage means in stock. A message with no unconfirmedBtnText
            // means out of stock, and a message together with button text means discontinued. For
            // example, a message with a null unconfirmedBtnText gives OutOfStock.
            val stock: String =
                if (!cartItemOuterClass.itemMessage.isNullOrEmpty()) {
                    if (cartItemOuterClass.unconfirmedBtnText.isNullOrEmpty()) {
                        Stock.OutOfStock.status
                    } else {
                        Stock.Discontinued.status
                    }
                } else {
                    Stock.InStock.status
                }
            // Each branch sets the brand, name, price and both status labels, plus the background,
            // so a recycled row keeps nothing from its previous item.
            if (stock == Stock.InStock.status) {
                Timber.tag("InStock: ").i("yes")
                holder.binding.cartItemBrand.visibility = View.VISIBLE
                holder.binding.cartItemName.visibility = View.VISIBLE
                holder.binding.cartItemPrice.visibility = View.VISIBLE
                holder.binding.statusDiscontinued.visibility = View.GONE
                holder.binding.statusOutOfStock.visibility = View.GONE
                // Clears any border drawable left by an earlier discontinued binding, then paints
                // the row white.
                holder.binding.parentAll.background = null
                holder.binding.parentAll.setBackgroundColor(context.resources.getColor(R.color.white))
            } else if (stock == Stock.Discontinued.status) {
                Log.i("Discontinued: ", "yes")
                // Discontinued rows hide brand and price, put the message in the discontinued
                // label and get a bordered background.
                holder.binding.cartItemBrand.visibility = View.GONE
                holder.binding.cartItemName.visibility = View.VISIBLE
                holder.binding.cartItemPrice.visibility = View.GONE
                holder.binding.statusDiscontinued.text = cartItemOuterClass.itemMessage
                holder.binding.statusDiscontinued.visibility = View.VISIBLE
                holder.binding.statusOutOfStock.visibility = View.GONE
                holder.binding.parentAll.background =
                    ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
            } else if (stock == Stock.OutOfStock.status) {
                // Out-of-stock rows keep brand and price visible and show the message in the
                // out-of-stock label.
                Log.i("OutOfStock: ", "yes")
                holder.binding.cartItemBrand.visibility = View.VISIBLE
                holder.binding.cartItemName.visibility = View.VISIBLE
                holder.binding.cartItemPrice.visibility = View.VISIBLE
                holder.binding.statusDiscontinued.visibility = View.GONE
                holder.binding.statusOutOfStock.text = cartItemOuterClass.itemMessage
                holder.binding.statusOutOfStock.visibility = View.VISIBLE
                holder.binding.parentAll.background = null
                holder.binding.parentAll.setBackgroundColor(context.resources.getColor(R.color.white))
            }
        } else if (holder is WarrantyCheckoutViewHolder) {
            // Warranty rows show the parent product's name and hide the change and remove
            // controls. The option and price labels come from selectedWarranty and are set to null
            // when it is null.
            holder.binding.warrantyParentItemName.text = cartItemOuterClass.name
            holder.binding.warrantyChange.visibility = View.GONE
            holder.binding.warrantyItemRemove.visibility = View.GONE
            holder.binding.warrantyItemBrand.text = xcite.getLocale(context.getString(R.string.warranty_generic_label), null)
            holder.binding.warrantyItemName.text = cartItemOuterClass.selectedWarranty?.option
            holder.binding.warrantyItemPrice.text = cartItemOuterClass.selectedWarranty?.price
            // The spinner drawable serves as both the thumbnail request and the placeholder while
            // the product image loads.
            val thumbnail =
                Glide.with(context)
                    .load(context.getDrawable(R.drawable.ic_loading_spinner))
            Glide.with(holder.itemView.context)
                .load(cartItemOuterClass.imageUrl)
                .placeholder(R.drawable.ic_loading_spinner)
                .thumbnail(thumbnail)
                .into(holder.binding.warrantyItemImage)
            // Same navigation as product rows, using this item's productId.
            holder.itemView.setOnClickListener {
                val actionOrderSummary = OldOrderSummaryFragmentDirections
                    .actionSummaryFragmentToPdpFragment(cartItemOuterClass.productId.toString())
                it.findNavController().navigate(actionOrderSummary)
            }
        }
    }

    /**
     * One row per checkout item, whichever kind it is.
     */
    override fun getItemCount(): Int = checkoutItems.size
}
