/*
 * Binds each cart item of an order summary to a row built from OrderSummaryCartItemBinding,
 * filling in brand, name, price, quantity, pickup-store details, the image and one inflated
 * sub-view for each warranty item. Labels go through XciteApp.getLocale before they are shown.
 * Stock styling is applied after the fields are filled. If messageList has entries, ERROR messages
 * for the row's sku choose the styling by StockErrorStatus code, and other messages fall back to
 * defaultItemCheck, which uses the item's own Stock status. A tap on the remove button sends the
 * row position to deliveryAdapterOnClicks, and a tap on the image or name passes a slug to
 * itemClick.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.data.cart.Message
import com.pritelix.xcite.databinding.OrderSummaryCartItemBinding
import com.pritelix.xcite.presentation.activities.cart.Stock
import com.pritelix.xcite.presentation.activities.cart.StockErrorStatus

/**
 * cartItems supplies both the row count and each row's data. When messageList is null, every row
 * goes straight to defaultItemCheck. When itemClick is null, taps on the image and name do
 * nothing.
 */
class Delivery1Adapter(
    val context: Context,
    var cartItems: List<Items>,
    val messageList: List<Message>?,
    val deliveryAdapterOnClicks: DeliveryAdapterOnClicks,
    private var itemClick: ((String) -> Unit)?
) : RecyclerView.Adapter<MainViewHolder>() {

    /**
     * The binding is inflated with attachToParent false because the RecyclerView adds the item
     * view to itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val orderSummaryCartItemBinding =
            OrderSummaryCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewHolder(orderSummaryCartItemBinding)
    }

    /**
     * An empty cartItems list shows no rows.
     */
    override fun getItemCount(): Int {
        return cartItems.size
    }

    /**
     * Rows are recycled, so each bind sets the visibility of the views it controls instead of
     * relying on the inflated defaults.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val cartItem: Items = cartItems[position]
        // The application context is cast to XciteApp, which provides getLocale, enableVAT and
        // oldCartData for this bind.
        val mApp = context.applicationContext as XciteApp

        holder.binding.btnRemove.text =
            mApp.getLocale(context.getString(R.string.remove_button_label), null)

        // The remove button starts hidden on every bind. Only some of the ERROR codes below make
        // it visible again, so a recycled row does not keep a button shown for an earlier item.
        holder.binding.btnRemove.visibility = View.GONE

        // A null brand, name or price is shown as "-".
        holder.binding.cartItemBrand.text = cartItem.brand ?: "-"

        holder.binding.cartItemName.text = cartItem.name ?: "-"

        holder.binding.cartItemPrice.text = cartItem.price?.formattedPrice ?: "-"

        // The quantity text is passed as the second argument to getLocale, and the localized
        // quantity label is the first.
        holder.binding.quantity.text =
            mApp.getLocale(context.getString(R.string.profile_order_history_tile_quantity), "${cartItem.quantity.toString()}" ?: "-")


        // The VAT label is shown only when the app's enableVAT flag is set. Its current text is
        // run through getLocale before display.
        if (mApp.enableVAT) {
            holder.binding.inclvat.visibility = View.VISIBLE
            holder.binding.inclvat.text =
                mApp.getLocale(holder.binding.inclvat.text.toString(), null).toString()
        } else {
            holder.binding.inclvat.visibility = View.GONE
        }
        // The discontinued label is localized on every bind, whether or not a later step makes it
        // visible.
        holder.binding.statusDiscontinued.text =
            mApp.getLocale(holder.binding.statusDiscontinued.text.toString(), null)

        // The four pickup views are shown together when pickupStore is non-null and hidden
        // together otherwise, so a recycled row does not show another item's store name, hours or
        // address.
        if (cartItem.pickupStore != null) {
            holder.binding.lblcollectToday.text =
                mApp.getLocale(context.getString(R.string.pickup_from_store_label), null)
            holder.binding.lblcollectToday.visibility = View.VISIBLE
            holder.binding.pickupStoreName.visibility = View.VISIBLE
            holder.binding.pickupStoreName.text = cartItem.pickupStore?.name

            holder.binding.pickupStoreTime.visibility = View.VISIBLE
            holder.binding.pickupStoreTime.text = cartItem.pickupStore?.openingHours

            holder.binding.pickupStoreInst.visibility = View.VISIBLE
            holder.binding.pickupStoreInst.text = cartItem.pickupStore!!.address
        } else {
            holder.binding.lblcollectToday.visibility = View.GONE
            holder.binding.pickupStoreName.visibility = View.GONE
            holder.binding.pickupStoreTime.visibility = View.GONE
            holder.binding.pickupStoreInst.visibility = View.GONE
        }


        // The image URL is the image src with an img404=default query appended. Any exception
        // thrown while the Glide load is started is caught and ignored, and the ImageView is left
        // as it was.
        try {
            Glide.with(holder.itemView.context)
                .load("${cartItem.image?.src}?img404=default")
                .into(holder.binding.cartItemImage)
        } catch (ex: Exception) {

        }

        // The position passed to removeCartClicked is the one captured when this row was bound.
        holder.binding.btnRemove.setOnClickListener {
            deliveryAdapterOnClicks.removeCartClicked(position)
        }

        // The slug comes from mApp.oldCartData.items at the bound position, not from cartItems.
        // The !! operators throw if oldCartData, that entry's slug, or the entry itself is null.
        holder.binding.cartItemImage.setOnClickListener {
            itemClick?.invoke(mApp.oldCartData!!.items?.get(position)?.slug!!)
        }

        holder.binding.cartItemName.setOnClickListener {
            itemClick?.invoke(mApp.oldCartData!!.items?.get(position)?.slug!!)
        }

        // Focus is kept off the warranty sub-views by blocking their descendants and giving focus
        // to the cart image instead.
        holder.binding.warrantyItemContainerM.descendantFocusability =
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        holder.binding.cartItemImage.requestFocus()

        // The container is cleared before it is rebuilt, so rebinding a recycled row does not add
        // warranty views a second time. With null warranties it is only cleared. For example, two
        // warranties with one and two warrantyItems produce three sub-views.
        if (cartItem.warranties != null) {
            holder.binding.warrantyItemContainerM.removeAllViewsInLayout()

            // A warranty whose warrantyItems is null adds nothing.
            for (warranty in cartItem.warranties!!) {
                if (warranty.warrantyItems != null) {
                    for (warrantyItem in warranty.warrantyItems!!) {
                        // The sub-view is inflated without a parent and is attached by the addView
                        // call below.
                        val myView = View.inflate(context , R.layout.layout_cart_warranty_item , null)

                        val warrantyItemImage: ImageView = myView.findViewById(R.id.warranty_item_image)
                        val warrantyItemName: TextView = myView.findViewById(R.id.warranty_item_name)
                        val warrantyItemPrice: TextView = myView.findViewById(R.id.warranty_item_price)
                        val warrantyChange: TextView = myView.findViewById(R.id.warranty_change)
                        val warrantyItemBrand: TextView = myView.findViewById(R.id.warranty_item_brand)
                        val warrantyRemove: TextView = myView.findViewById(R.id.warranty_item_remove)
                        val warrantyParentName:TextView = myView.findViewById(R.id.warranty_parent_item_name)

                        // For a bundle product, each warranty sub-view also shows the name of the
                        // warranty it belongs to.
                        if (cartItem.bundleProduct == true){
                            warrantyParentName.visibility = View.VISIBLE
                            warrantyParentName.text = warranty.name
                        }
                        else{
                            warrantyParentName.visibility = View.GONE
                        }

                        // The change and remove controls of the warranty layout are always hidden
                        // here.
                        warrantyChange.visibility = View.GONE
                        warrantyRemove.visibility = View.GONE

                        warrantyItemBrand.text =
                            mApp.getLocale(context.getString(R.string.warranty_generic_label), null)

                        try {
                            // The loading-spinner drawable serves as the Glide thumbnail, so it
                            // shows while the warranty image loads. As with the main image, a
                            // failure while the load is started is caught and ignored.
                            val requestOptions = Glide.with(context).load(context.getDrawable(R.drawable.ic_loading_spinner)) // Set the loading image
                            Glide.with(holder.itemView.context)
                                .load(warrantyItem.image?.src)
                                .thumbnail(requestOptions)
                                .into(warrantyItemImage)
                        } catch (ex: Exception) {

                        }

                        // A null description or price leaves the TextView empty.
                        warrantyItemName.text = warrantyItem.warrantyDescription
                        warrantyItemPrice.text = warrantyItem.price?.formattedPrice

                        // If addView throws, the stack trace is printed and the loop goes on with
                        // the next warranty item.
                        try {
                            holder.binding.warrantyItemContainerM.addView(myView)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        } else {
            holder.binding.warrantyItemContainerM.removeAllViewsInLayout()
        }

        // Every message is visited. Each one that does not match this row calls defaultItemCheck
        // only while no matching ERROR message has been applied, so a matching ERROR keeps its
        // styling. For example, [matching ERROR, unrelated INFO] ends in the error state.
        if (messageList != null && messageList.isNotEmpty()) {
            Log.i("messageList: ", "yes")
            // Once set, errorMatched stays true for the rest of this bind.
            var errorMatched = false
            for (message in messageList) {
                // Only the first SKU of a message is compared. A message with an empty skus list
                // matches no row.
                if (message.level == "ERROR" && message.skus.isNotEmpty() && message.skus[0] == cartItem.sku) {
                    errorMatched = true
                    // The code is compared with each StockErrorStatus status in turn. The remove
                    // button is made visible for OUT_OF_CNC_STOCK, OUT_OF_ONLINE_STOCK,
                    // DISCONTINUED, INSUFFICIENT_STOCK_ONLINE and SAP_UNCONFIRMED_QTY.
                    // PRODUCT_STATUS_OUT_OF_CNC_ONLINE_IN_STOCK,
                    // PRODUCT_STATUS_OUT_OF_SELECTED_STORE_STOCK and INSUFFICIENT_STOCK_CNC leave
                    // it hidden. A matching ERROR with any other code still sets errorMatched but
                    // changes no view.
                    if (message.code == StockErrorStatus.PRODUCT_STATUS_OUT_OF_CNC_ONLINE_IN_STOCK.status) {
                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                        holder.binding.cartItemName.visibility = View.VISIBLE
                        holder.binding.cartItemPrice.visibility = View.VISIBLE
                        holder.binding.statusDiscontinued.visibility = View.GONE
                        holder.binding.statusOutOfStock.visibility = View.VISIBLE
                        holder.binding.statusOutOfStock.text =
                            mApp.getLocale(context.getString(R.string.cart_checkout_item_outofstock_store_label), null)
                        holder.binding.parentAll.background =
                            ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
                    } else if (message.code == StockErrorStatus.PRODUCT_STATUS_OUT_OF_CNC_STOCK.status) {
                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                        holder.binding.cartItemName.visibility = View.VISIBLE
                        holder.binding.cartItemPrice.visibility = View.VISIBLE
                        holder.binding.statusDiscontinued.visibility = View.GONE
                        holder.binding.statusOutOfStock.visibility = View.VISIBLE
                        holder.binding.statusOutOfStock.text =
                            mApp.getLocale(context.getString(R.string.cart_checkout_item_outofstock_store_label), null)
                        holder.binding.btnRemove.visibility = View.VISIBLE
                        holder.binding.parentAll.background =
                            ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
                    } else if (message.code == StockErrorStatus.PRODUCT_STATUS_OUT_OF_ONLINE_STOCK.status) {
                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                        holder.binding.cartItemName.visibility = View.VISIBLE
                        holder.binding.cartItemPrice.visibility = View.VISIBLE
                        holder.binding.statusDiscontinued.visibility = View.GONE
                        holder.binding.statusOutOfStock.visibility = View.VISIBLE
                        holder.binding.statusOutOfStock.text =
                            mApp.getLocale(context.getString(R.string.pdp_product_outofstock_label), null)
                        holder.binding.btnRemove.visibility = View.VISIBLE
                        holder.binding.parentAll.background =
                            ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
                    } else if (message.code == StockErrorStatus.PRODUCT_STATUS_OUT_OF_SELECTED_STORE_STOCK.status) {
                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                        holder.binding.cartItemName.visibility = View.VISIBLE
                        holder.binding.cartItemPrice.visibility = View.VISIBLE
                        holder.binding.statusDiscontinued.visibility = View.GONE
                        holder.binding.statusOutOfStock.visibility = View.VISIBLE
                        holder.binding.statusOutOfStock.text =
                            mApp.getLocale(context.getString(R.string.cart_checkout_item_outofstock_selected_store_label), null)
                        holder.binding.parentAll.background =
                            ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
                    } else if (message.code == StockErrorStatus.PRODUCT_STATUS_DISCONTINUED.status) {
                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                        holder.binding.cartItemName.visibility = View.VISIBLE
                        holder.binding.cartItemPrice.visibility = View.VISIBLE
                        holder.binding.statusDiscontinued.visibility = View.VISIBLE
                        holder.binding.statusOutOfStock.visibility = View.GONE
                        holder.binding.btnRemove.visibility = View.VISIBLE
                        holder.binding.parentAll.background =
                            ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
                    } else if (message.code == StockErrorStatus.INSUFFICIENT_STOCK_CNC.status) {
                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                        holder.binding.cartItemName.visibility = View.VISIBLE
                        holder.binding.cartItemPrice.visibility = View.VISIBLE
                        holder.binding.statusDiscontinued.visibility = View.GONE
                        holder.binding.statusOutOfStock.visibility = View.VISIBLE
                        holder.binding.statusOutOfStock.text = mApp.getLocale(context.getString(R.string.cart_error_insufficient_product_status), null)
                        holder.binding.parentAll.background =
                            ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
                    } else if (message.code == StockErrorStatus.INSUFFICIENT_STOCK_ONLINE.status) {
                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                        holder.binding.cartItemName.visibility = View.VISIBLE
                        holder.binding.cartItemPrice.visibility = View.VISIBLE
                        holder.binding.statusDiscontinued.visibility = View.GONE
                        holder.binding.statusOutOfStock.visibility = View.VISIBLE
                        holder.binding.btnRemove.visibility = View.VISIBLE
                        holder.binding.statusOutOfStock.text = mApp.getLocale(context.getString(R.string.cart_error_insufficient_product_status), null)
                        holder.binding.parentAll.background =
                            ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
                    } else if (message.code == StockErrorStatus.SAP_UNCONFIRMED_QTY.status) {
                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                        holder.binding.cartItemName.visibility = View.VISIBLE
                        holder.binding.cartItemPrice.visibility = View.VISIBLE
                        holder.binding.statusDiscontinued.visibility = View.GONE
                        holder.binding.statusOutOfStock.visibility = View.VISIBLE
                        holder.binding.btnRemove.visibility = View.VISIBLE
                        holder.binding.statusOutOfStock.text = mApp.getLocale(context.getString(R.string.cart_error_insufficient_product_status), null)
                        holder.binding.parentAll.background =
                            ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
                    }
                } else if (!errorMatched) {
                    // This can run once for each non-matching message and repeats the same styling
                    // each time. Order matters: for [unrelated INFO, matching ERROR], the default
                    // styling is applied first and the ERROR branch then overrides it.
                    defaultItemCheck(cartItem, holder, position)
                }
            }
        } else {
            // A null or empty message list styles the row only from the item's own status.
            defaultItemCheck(cartItem, holder, position)
        }

    }

    /**
     * Styles the row by comparing cartItem.status with the Stock statuses. A null status, or one
     * that matches none of the three, leaves every view as it already was.
     */
    private fun defaultItemCheck(cartItem: Items, holder: MainViewHolder, position: Int) {
        Log.i("InsideLoop: ", "1")
        if (cartItem.status != null){
            Log.i("cartItem.status: ", cartItem.status.toString())
        }
        if (cartItem.status != null) {
            // The background drawable is cleared before white is set, which removes any border
            // drawable left by an error or by an earlier binding.
            if (cartItem.status == Stock.InStock.status) {
                Log.i("InStock: ", "yes")
                holder.binding.cartItemBrand.visibility = View.VISIBLE
                holder.binding.cartItemName.visibility = View.VISIBLE
                holder.binding.cartItemPrice.visibility = View.VISIBLE
                holder.binding.statusDiscontinued.visibility = View.GONE
                holder.binding.statusOutOfStock.visibility = View.GONE
                holder.binding.parentAll.background = null
                holder.binding.parentAll.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (cartItem.status == Stock.Discontinued.status) {
                Log.i("Discontinued: ", "yes")
                holder.binding.cartItemBrand.visibility = View.GONE
                holder.binding.cartItemName.visibility = View.VISIBLE
                holder.binding.cartItemPrice.visibility = View.GONE
                holder.binding.statusDiscontinued.visibility = View.VISIBLE
                holder.binding.statusOutOfStock.visibility = View.GONE
                holder.binding.parentAll.background =
                    ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
            } else if (cartItem.status == Stock.OutOfStock.status) {
                Log.i("OutOfStock: ", "yes")
                holder.binding.cartItemBrand.visibility = View.VISIBLE
                holder.binding.cartItemName.visibility = View.VISIBLE
                holder.binding.cartItemPrice.visibility = View.VISIBLE
                // The out-of-stock label is hidden only when click-and-collect is available.
                // Otherwise it is shown with the out-of-stock text.
                if (cartItem.cncAvailable == true){
                    holder.binding.statusOutOfStock.visibility = View.GONE
                } else {
                    holder.binding.statusOutOfStock.visibility = View.VISIBLE
                    holder.binding.statusOutOfStock.text = (context.applicationContext as XciteApp)
                        .getLocale(context.getString(R.string.pdp_product_outofstock_label), null)
                }
                holder.binding.statusDiscontinued.visibility = View.GONE
                // An out-of-stock item with a pickup store gets a plain white background. Without
                // one, it gets the remove-border drawable.
                if (cartItem.pickupStore!=null){
                    holder.binding.parentAll.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                else{
                    holder.binding.parentAll.background =
                        ContextCompat.getDrawable(context, R.drawable.cart_item_remove_border)
                }
            }
        }
    }

}
