/*
 * Shows a customer's past orders as expandable tiles in a RecyclerView. Each tile has the order
 * number, date, addresses, payment method and price breakdown, plus nested lists of line items
 * grouped by delivery slug. Rows arrive through updateOrderHistoryData, which appends only the
 * rows past the current size or replaces everything when the incoming list is shorter;
 * onBindViewHolder then reads mList by position. updateItemForDigitalProductCode stores the latest
 * digital code in adapter-wide fields and rebinds one row, and later binds hand those fields to
 * the child adapters. Each row model keeps its own expanded flag, so a recycled holder can restore
 * it, and a link in the footer opens Freshchat support conversations.
 */
package com.pritelix.xcite.presentation.activities.orderhistory

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.OrderSummary.DigitalCardCouponCodeResponse
import com.pritelix.xcite.data.orderHistory.LineItems
import com.pritelix.xcite.presentation.activities.ordersummary.DeliverySlug

/**
 * titleVisible is called on every bind to report whether an early row is showing,
 * orderHistoryViewModel is only passed on to the child adapters, and appState supplies every label
 * through getLocale, plus the saved language and the chat filter tag.
 */
class OrderHistoryParentItemAdapter(val context: Context, val titleVisible:TitleVisible, val orderHistoryViewModel: OrderHistoryViewModel, val appState: XciteApp) : RecyclerView.Adapter<OrderHistoryParentItemAdapter.ViewHolder>() {
    /**
     * Backing rows for the list; getItemCount returns its size and onBindViewHolder indexes it by
     * adapter position.
     */
    var mList = ArrayList<OrderHistoryCustomModel>()

    /**
     * Treats newData as the cumulative list of all rows so far, not a page. Example: with 10 rows
     * shown and 25 incoming, rows 10 to 24 are appended and notifyItemRangeInserted(10, 15) is
     * sent. With 25 shown and 8 incoming, the list is replaced and fully refreshed. With equal
     * sizes nothing changes, even if the contents differ.
     */
    fun updateOrderHistoryData(newData: ArrayList<OrderHistoryCustomModel>) {
        // Captured before addAll grows mList, so it still holds the old size and marks where the
        // inserted range begins.
        val current = mList.size
        val start = mList.size
        val end = newData.size

         if(end > start) {
              // subList is a view of newData, and addAll copies its elements into mList.
              mList.addAll(newData.subList(start, end))
         } else if (end < start) {
              // Each newData holds every row from the first, so a shorter one replaces the rows
              // shown.
              mList.clear()
              mList.addAll(newData)
              notifyDataSetChanged()
         }


        // Sent after addAll so the adapter count already includes the new rows when RecyclerView
        // asks for them.
        if (end > start) {
            notifyItemRangeInserted(current, end - start)
        }
    }

    /**
     * These fields hold the most recent digital-code result for the whole adapter, not for one
     * row; every later bind reads them, whichever row it is.
     */
    var change_pos: Int? = null
    var generated_code: String? = null
    var lineItemId: String? = null
    var activation_code_status: String? = null
    var sku: String? = null
    /**
     * Set of code responses handed to each child adapter. It is cleared before each add, so after
     * an "OK" result it holds just the latest response.
     */
    var already_generated_digital_lineItemIds = mutableListOf<DigitalCardCouponCodeResponse>()
    /**
     * Records a code result, then calls notifyItemChanged(change_pos) so onBindViewHolder runs
     * again for that row and passes the stored values into its child adapters. change_pos must be
     * a valid position in mList.
     */
    fun updateItemForDigitalProductCode(
        change_pos: Int,
        generated_code: String?,
        lineItemId: String,
        activation_code_status: String?,
        sku: String?,
        digitalTransactionId: String,
    ) {
        this.change_pos = change_pos
        this.generated_code = generated_code
        this.lineItemId = lineItemId
        this.activation_code_status = activation_code_status
        this.sku = sku
        // Only an exact "OK" status updates the response list. Any other status still overwrites
        // the scalar fields and rebinds the row, but the list keeps its previous entry.
        if (activation_code_status == "OK") {
            already_generated_digital_lineItemIds.clear()
            already_generated_digital_lineItemIds.add(
                DigitalCardCouponCodeResponse(this.lineItemId,
                    this.activation_code_status,
                    this.generated_code,
                    this.sku,
                    digitalTransactionId
                )
            )
            // distinct() builds a new list object, so the field now points to a fresh list rather
            // than the one just cleared and filled.
            already_generated_digital_lineItemIds =
                already_generated_digital_lineItemIds.distinct().toMutableList()
        }
        notifyItemChanged(change_pos)
    }


    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView adds the row view itself.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.order_history_parent_line_item, parent, false)

        return ViewHolder(inflater, parent.context)

    }

    // binds the list items to a view

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Log.i("itemPosition", position.toString())

        // Row model for this position; the click listeners below write its expanded flag so the
        // state outlives this holder.
        val ItemsViewModel = mList[position]

        Log.i("order_details", "Order #"+ItemsViewModel.result)

        // The order number, prefixed with "#", is the only value passed as getLocale's second
        // argument here; every other label passes null. A null orderNumber becomes the text
        // "#null" through string concatenation.
        holder.order_no.text = appState.getLocale(context.getString(R.string.profile_order_history_tile_headline), "#"+ItemsViewModel.result.orderNumber)
        holder.viewOrderDetails.text = appState.getLocale(context.getString(R.string.profile_order_history_tile_details_button_label), null)
        holder.order_placed.text = appState.getLocale(context.getString(R.string.profile_order_history_order_created_label), null)+" "+ItemsViewModel.result.placedOnDate
        holder.digital_products_date.text = appState.getLocale(context.getString(R.string.profile_order_history_order_created_label), null)+" "+ItemsViewModel.result.placedOnDate

        holder.viewOrderDetails.text = appState.getLocale(context.getString(R.string.profile_order_history_tile_details_button_label), null)

        holder.shipping.text = appState.getLocale(context.getString(R.string.checkout_shipping_form_heading), null)
        holder.billing.text = appState.getLocale(context.getString(R.string.checkout_billing_address_form_heading), null)
        holder.payment.text = appState.getLocale(context.getString(R.string.cart_checkout_payment_label), null)

        // This text is replaced at the end of the bind by setMessageWithClickableLink, which
        // builds the same string and may add a link span.
        holder.clickableLink.text = appState.getLocale(context.getString(R.string.profile_order_history_page_cancel_or_return_message), null)+" "+appState.getLocale(context.getString(R.string.profile_order_history_page_contact_customer_service_message), null)

        holder.subTotalTitle.text = appState.getLocale(context.getString(R.string.cart_checkout_subtotal_label), null)
        holder.codTT.text = appState.getLocale(context.getString(R.string.cart_checkout_cash_on_delivery_label), null)
        holder.codTT.text = appState.getLocale(context.getString(R.string.cart_checkout_cash_on_delivery_label), null)
        holder.deliveryTT.text = appState.getLocale(context.getString(R.string.cart_checkout_delivery_label), null)
        holder.shippingHandlingTitle.text = appState.getLocale(context.getString(R.string.cart_checkout_shipping_and_handling_label), null)
        holder.installTitle.text = appState.getLocale(context.getString(R.string.cart_checkout_installation_label), null)
        holder.discountTT.text = appState.getLocale(context.getString(R.string.cart_checkout_discount_label), null)
        holder.taxTt.text = appState.getLocale(context.getString(R.string.checkout_shipping_taxes_label), null)
        holder.totalTt.text = appState.getLocale(context.getString(R.string.checkout_shipping_total_label), null)
        holder.hideOrderDetails.text = appState.getLocale(context.getString(R.string.profile_order_history_tile_hide_details_button_label), null)

        //MAKE DIFFERENT LIST
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Four new child adapters are built on every bind, each knowing the parent position. They
        // start empty and receive items through setLineItemData below, so no child list carries
        // over from the row a recycled holder showed before.
        val adapter =  OrderHistoryChildItemAdapter(position, emptyList(), context, orderHistoryViewModel)
        val adapterHomeDelivery =  OrderHistoryChildItemAdapter(position, emptyList(), context, orderHistoryViewModel)
        val adapterCollectNDeliver =  OrderHistoryChildItemAdapter(position, emptyList(), context, orderHistoryViewModel)
        val adapterDigitalProducts =  OrderHistoryChildItemAdapter(position, emptyList(), context, orderHistoryViewModel)

        holder.recyclerScheduledDelivery.layoutManager =
            LinearLayoutManager(
                holder.recyclerScheduledDelivery.context,
                LinearLayoutManager.VERTICAL,
                false
            )
        holder.recyclerHomeDelivery.layoutManager =
            LinearLayoutManager(holder.recyclerHomeDelivery.context, LinearLayoutManager.VERTICAL, false)
        holder.recyclerClickAndCollect.layoutManager =
            LinearLayoutManager(holder.recyclerClickAndCollect.context, LinearLayoutManager.VERTICAL, false)

        holder.recyclerScheduledDelivery.adapter = adapter
        holder.recyclerHomeDelivery.adapter = adapterHomeDelivery
        holder.recyclerClickAndCollect.adapter = adapterCollectNDeliver
        holder.recycler_digital_products.adapter = adapterDigitalProducts

        //Line divider
        val dividerItemDecoration = DividerItemDecorator() // divider
            .apply { setDividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider)) }
        // The same decorator instance is added to all three of these lists.
        holder.recyclerScheduledDelivery.addItemDecoration(dividerItemDecoration)
        holder.recyclerHomeDelivery.addItemDecoration(dividerItemDecoration)
        holder.recyclerClickAndCollect.addItemDecoration(dividerItemDecoration)

        // Sections are hidden first because holders are reused; each one is shown again below only
        // if this order has items for it. The digital-products section is set in every branch
        // further down.
        holder.layoutScheduledDelivery.visibility = View.GONE
        holder.layoutHomeDelivery.visibility = View.GONE
        holder.layoutClickAndCollect.visibility = View.GONE

        //SET DELIVERY METHOD INFO
        val itemsLineItems = ItemsViewModel.result.lineItems

        // Items are sorted by slug into three lists; any slug that is not click-and-collect or
        // digital products goes to the home-delivery list.
        var listLineItemsHomeDelivery = ArrayList<LineItems>()
        var listLineItemsClickAndCollect = ArrayList<LineItems>()
        var listLineItemsDigitalProducts = ArrayList<LineItems>()
     // When lineItems is null or empty, the else branch at the end hides all four sections.
     if(itemsLineItems?.isNotEmpty() == true) {
         // Example: slugs [home delivery, click and collect, an unknown slug] give two
         // home-delivery items and one click-and-collect item.
         itemsLineItems.forEachIndexed { index, lineItems ->
             if (lineItems.slug == DeliverySlug.HomeDelivery.slug) {
                 listLineItemsHomeDelivery.add(lineItems)
             } else if (lineItems.slug == DeliverySlug.clickAndCollect.slug) {
                 listLineItemsClickAndCollect.add(lineItems)
             } else if (lineItems.slug == DeliverySlug.DigitalProducts.slug) {
                 listLineItemsDigitalProducts.add(lineItems)
             } else {
                 listLineItemsHomeDelivery.add(lineItems)
             }
         }

         if (listLineItemsHomeDelivery.isNotEmpty()) {
             Log.i("LINE_ITEM_SC", listLineItemsHomeDelivery.toString())
             // Home-delivery items go to the scheduled-delivery section. layoutHomeDelivery and
             // adapterHomeDelivery get no data anywhere in this method and stay hidden.
             holder.layoutScheduledDelivery.visibility = View.VISIBLE

             // With a null orderNumber, setLineItemData is skipped, so the section can show with
             // an empty list.
             ItemsViewModel.result.orderNumber?.let {
                 adapter.setLineItemData(
                     listLineItemsHomeDelivery,
                     it
                 )
             } // HOME DELIVERY IS SCHEDULED DELIVERY...!!!! CONFUSED? YES WE ARE TOO!

             // Because the code fields are adapter-wide, every row bound after a code update
             // enters this block. The id is looked up in this order's items, and if it is not
             // there the child receives a null id. lineItems cannot be null at the !! here, since
             // the check above already required it to be non-empty.
             if (this.lineItemId != null && this.generated_code != null) {
                 val lineItem = ItemsViewModel.result.lineItems!!.find { it.id == this.lineItemId }

                 adapter.setDigitalProductCode(
                     lineItem?.id,
                     this.generated_code,
                     this.activation_code_status,
                     already_generated_digital_lineItemIds
                 )
             }
         } else {
             holder.layoutScheduledDelivery.visibility = View.GONE
         }

         if (listLineItemsClickAndCollect.isNotEmpty()) {
             holder.layoutClickAndCollect.visibility = View.VISIBLE
             ItemsViewModel.result.orderNumber?.let {
                 adapterCollectNDeliver.setLineItemData(
                     listLineItemsClickAndCollect,
                     it
                 )
             }

             // Same code hand-off as for the scheduled-delivery list, aimed at the
             // click-and-collect child adapter.
             if (this.lineItemId != null && this.generated_code != null) {
                 val lineItem = ItemsViewModel.result.lineItems!!.find { it.id == this.lineItemId }

                 adapterCollectNDeliver.setDigitalProductCode(
                     lineItem?.id,
                     this.generated_code,
                     this.activation_code_status,
                     already_generated_digital_lineItemIds
                 )
             }

         } else {
             holder.layoutClickAndCollect.visibility = View.GONE
         }

         if (listLineItemsDigitalProducts.isNotEmpty()) {
             holder.layout_digital_products.visibility = View.VISIBLE
             ItemsViewModel.result.orderNumber?.let {
                 adapterDigitalProducts.setLineItemData(
                     listLineItemsDigitalProducts,
                     it
                 )
             }

             // Same code hand-off again, aimed at the digital-products child adapter.
             if (this.lineItemId != null && this.generated_code != null) {
                 val lineItem = ItemsViewModel.result.lineItems!!.find { it.id == this.lineItemId }

                 adapterDigitalProducts.setDigitalProductCode(
                     lineItem?.id,
                     this.generated_code,
                     this.activation_code_status,
                     already_generated_digital_lineItemIds
                 )
             }

         } else {
             holder.layout_digital_products.visibility = View.GONE
         }
     } else {
         holder.layoutScheduledDelivery.visibility = View.GONE
         holder.layoutHomeDelivery.visibility = View.GONE
         holder.layoutClickAndCollect.visibility = View.GONE
         holder.layout_digital_products.visibility = View.GONE
     }

        // Listeners are set again on every bind, so they always capture this row's model and never
        // one left over from recycling.
        holder.viewOrderDetails.setOnClickListener {
            holder.viewOrderDetails.visibility = View.GONE
            holder.layoutAddress.visibility = View.VISIBLE
            holder.collapseView.visibility = View.VISIBLE
            ItemsViewModel.expanded = true
        }

         holder.hideOrderDetails.setOnClickListener {
            holder.collapseView.visibility = View.GONE
            holder.layoutAddress.visibility = View.GONE
            holder.viewOrderDetails.visibility = View.VISIBLE
            ItemsViewModel.expanded = false
        }

        // Restores the expanded or collapsed look from the model, because a reused holder may
        // still show the previous row's state.
        if (ItemsViewModel.expanded) {
            holder.viewOrderDetails.visibility = View.GONE
            holder.layoutAddress.visibility = View.VISIBLE
            holder.collapseView.visibility = View.VISIBLE
        } else {
            holder.collapseView.visibility = View.GONE
            holder.layoutAddress.visibility = View.GONE
            holder.viewOrderDetails.visibility = View.VISIBLE
        }

        val shippingAdd = ItemsViewModel.result.shippingAddress
        // An empty or a null shipping address both display "n/a".
        if (shippingAdd?.isEmpty() == true) {
            holder.shippingAddress.text = "n/a"
        } else {
            holder.shippingAddress.text = ItemsViewModel.result.shippingAddress ?: "n/a"
        }

        val billingAdd = ItemsViewModel.result.billingAddress
        // An empty billing address hides both the label and the value. A null one keeps them
        // visible and shows "n/a".
        if (billingAdd?.isEmpty() == true) {
            holder.billingAddress.visibility = View.GONE
            holder.billing.visibility = View.GONE
        } else {
            holder.billingAddress.visibility = View.VISIBLE
            holder.billing.visibility = View.VISIBLE
            holder.billingAddress.text = ItemsViewModel.result.billingAddress ?: "n/a"
        }

        val paymentMethod = ItemsViewModel.result.paymentMethod
        // A null or empty payment code hides the row. Otherwise the code is mapped to a localized
        // label, and the !! cannot fail after this check.
        if(paymentMethod.isNullOrEmpty()) {
            holder.paymentMethod.visibility = View.GONE
            holder.payment.visibility = View.GONE
        } else {
            holder.payment.visibility = View.VISIBLE
            holder.paymentMethod.visibility = View.VISIBLE
            holder.paymentMethod.text = getPaymentmethod(ItemsViewModel.result.paymentMethod!!)
        }

        // Only an empty tax string hides the row. If price or taxAmount is null, the row stays
        // visible and the TextView gets null, which shows no text. The same check runs again
        // further down.
        if (ItemsViewModel.result.price?.taxAmount?.isEmpty() == true) {
            holder.layoutTax.visibility = View.GONE
        } else {
            holder.layoutTax.visibility = View.VISIBLE
            holder.tax.text = ItemsViewModel.result.price?.taxAmount
        }

        holder.subTotal.text = ItemsViewModel.result.price?.totalWithoutDelivery

        // Trace by delivery charge. Null: the delivery row is hidden here, and the check below
        // hides the COD row. Empty: this block shows the localized free label, and the check below
        // leaves it alone. Non-empty such as "2": nothing happens here, then the check below
        // writes "2" and shows the row. The COD row is hidden in all three cases.
        if (ItemsViewModel.result.price?.deliveryCharge == null) {
            holder.deliveryContainer.visibility = View.GONE
        } else {
            if (ItemsViewModel.result.price?.deliveryCharge?.isEmpty() == true) {
                holder.deliveryCharge.text = appState.getLocale(context.getString(R.string.deliveryMethod_free), null)
                holder.deliveryContainer.visibility = View.VISIBLE
            }
        }

        if (ItemsViewModel.result.price?.deliveryCharge.isNullOrEmpty()) {
            holder.codContainer.visibility = View.GONE
        } else {
            holder.codContainer.visibility = View.GONE
            holder.deliveryCharge.text = ItemsViewModel.result.price?.deliveryCharge
            holder.deliveryContainer.visibility = View.VISIBLE
        }

        // Handling cost shows only when its formatted price is neither null nor empty.
        if (ItemsViewModel.result.handlingCost?.formattedPrice.isNullOrEmpty()) {
            holder.shippingHandlingContainer.visibility = View.GONE
        } else {
            holder.shippingHandlingContainer.visibility = View.VISIBLE
            holder.shippingHandling.text = ItemsViewModel.result.handlingCost?.formattedPrice
        }

        // Like tax, only an empty installation charge hides the row; null keeps it visible with
        // empty text.
        if (ItemsViewModel.result.price?.installationCharge?.isEmpty() == true) {
            holder.installationContainer.visibility = View.GONE
        } else {
            holder.installationContainer.visibility = View.VISIBLE
            holder.installation.text = ItemsViewModel.result.price?.installationCharge
        }

        if (ItemsViewModel.result.price?.taxAmount?.isEmpty() == true) {
            holder.layoutTax.visibility = View.GONE
        } else {
            holder.layoutTax.visibility = View.VISIBLE
            holder.tax.text = ItemsViewModel.result.price?.taxAmount
        }

        // A minus sign is put before the discount string, so "5" is shown as "-5".
        if (ItemsViewModel.result.price?.discountPrice?.isEmpty() == true) {
            holder.discountBottomContainer.visibility = View.GONE

        }else {
            holder.discountBottomContainer.visibility = View.VISIBLE
            holder.discountValue.text = "-" + ItemsViewModel.result.price?.discountPrice
        }

        holder.total.text = ItemsViewModel.result.price?.totalPrice

        // Positions 0 and 1 report true and later positions report false. Each bind overrides the
        // last call, so the most recently bound row decides.
        if (position > 1) {
            titleVisible.titleVisible(false)
        } else {
            titleVisible.titleVisible(true)
        }

        // use this method to have a clickable link
        setMessageWithClickableLink(holder.clickableLink)
    }


    /**
     * Builds the contact message and, in English only, makes the part from the first lowercase
     * "contact" to the end open support chat. The search is case-sensitive, so "Contact" does not
     * match. Example: if "contact" starts at index 30 of a 45-character text, the span covers 30
     * to 45.
     */
    private fun setMessageWithClickableLink(textView: TextView) {
        val text =
                appState.getLocale(context.getString(R.string.profile_order_history_page_cancel_or_return_message), null)+" "+
                        appState.getLocale(context.getString(R.string.profile_order_history_page_contact_customer_service_message), null)

        // Get the starting and ending indices of the clickable text
        val startIndex = text.indexOf("contact")
        // The span always runs to the end of the text, so any text after the match becomes part of
        // the link.
        val endIndex = text.length

        // Create a SpannableString with the original text
        val spannable = SpannableString(text)

        // Create a ClickableSpan for the clickable text

        val clickableSpan = object : ClickableSpan() {
            // Opens Freshchat's conversation list filtered by the app's tag; the second
            // filterByTags argument is null.
            override fun onClick(widget: View) {
                // Open the support conversations filtered by the app's tag
                val conversationOptions = ConversationOptions()
                conversationOptions.filterByTags(listOf(appState.freshchat_filter_tag), null)
                Freshchat.showConversations(context, conversationOptions)
            }

            // Draws the link in black and underlined instead of the theme's default link style.
            override fun updateDrawState(ds: TextPaint) {
                // Customize the text style for the clickable link
                ds.color = context.resources.getColor(R.color.black)
                ds.isUnderlineText = true // Underline the link
            }
        }

        // The span is applied only when the saved language is English and "contact" was found. A
        // missing match gives -1 and falls back to plain text, which avoids an out-of-range span.
        if (appState.savedLanguage == appState.LANG_ENG && startIndex >= 0) {
            // Set the ClickableSpan from "contact" to the end of the SpannableString
            spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the SpannableString on the TextView
            textView.text = spannable
        } else {
            // Other languages get the plain text
            textView.text = text
        }

        // Make the TextView clickable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Row count follows mList directly, so it must agree with whatever notify call last changed
     * the list.
     */
    override fun getItemCount(): Int {

        return mList.size

    }

    /**
     * Matches the payment code exactly, including case, and returns its localized label.
     * "CreditCard" and "PTMC" share one label, as do "Knet" and "XCTK". "cashOnDelivery" and any
     * unknown code both use the PGBC label, so the result is never empty because of an unmapped
     * code.
     */
    fun getPaymentmethod(paymentCode: String): String {
        return when (paymentCode) {
            "GCCF" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_gccf), null)
            "CreditCard" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_ptmc), null)
            "Knet" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_xctk), null)
            "PGBC" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_pgbc), null)
            "PGBT" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_pgbt), null)
            "PTAM" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_ptam), null)
            "PTMC" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_ptmc), null)
            "PTVI" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_ptvi), null)
            "PTVJ" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_ptvj), null)
            "XCTJ" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_xctj), null)
            "XCTK" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_xctk), null)
            "KGUL" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_kgul), null)
            "cashOnDelivery" -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_pgbc), null)
            else -> appState.getLocale(context.getString(R.string.profile_order_history_rap_payment_option_pgbc), null)

        }
    }


  /**
   * All views are looked up once when the holder is created and then reused across binds. Each
   * lookup is typed non-null, so a layout missing any of these ids fails at construction.
   */
  class ViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {

        // views of the order tile
        val order_no: TextView = itemView.findViewById(R.id.order_no)
        val order_placed: TextView = itemView.findViewById(R.id.order_placed)
        val digital_products_date: TextView = itemView.findViewById(R.id.digital_products_date)
        val shippingAddress: TextView = itemView.findViewById(R.id.tvShippingAddress)
        val shipping: TextView = itemView.findViewById(R.id.tvShipping)
        val billingAddress: TextView = itemView.findViewById(R.id.tvBillingAddress)
        val billing: TextView = itemView.findViewById(R.id.tvBilling)
        val paymentMethod: TextView = itemView.findViewById(R.id.tvPaymentMethod)
        val payment: TextView = itemView.findViewById(R.id.tvPayment)
                val subTotalTitle: TextView = itemView.findViewById(R.id.subTotal)
      val codTT: TextView = itemView.findViewById(R.id.codTT)
        val subTotal: TextView = itemView.findViewById(R.id.tvSubTotal)
        val cod: TextView = itemView.findViewById(R.id.tvCOD)
        val deliveryCharge: TextView = itemView.findViewById(R.id.tvDeliveryCharge)
        val shippingHandling: TextView = itemView.findViewById(R.id.tvShippingHandling)
        val installation: TextView = itemView.findViewById(R.id.tvInstallation)
        val discountValue: TextView = itemView.findViewById(R.id.discount_value)
        val tax: TextView = itemView.findViewById(R.id.tvTax)
        val total: TextView = itemView.findViewById(R.id.tvTotal)
     val clickableLink: TextView = itemView.findViewById(R.id.clickableLink)


        val deliveryTT: TextView = itemView.findViewById(R.id.deliveryTT)
      val shippingHandlingTitle: TextView = itemView.findViewById(R.id.shippingHandlingTitle)
      val installTitle: TextView = itemView.findViewById(R.id.installTitle)
      val discountTT: TextView = itemView.findViewById(R.id.discountTT)
        val taxTt: TextView = itemView.findViewById(R.id.taxTt)
        val totalTt: TextView = itemView.findViewById(R.id.totalTt)

        val codContainer: RelativeLayout = itemView.findViewById(R.id.cod_container)
        val deliveryContainer: RelativeLayout = itemView.findViewById(R.id.delivery_container)
        val shippingHandlingContainer: RelativeLayout = itemView.findViewById(R.id.shipping_handling_container)
        val installationContainer: RelativeLayout = itemView.findViewById(R.id.installation_container)
        val layoutTax: RelativeLayout = itemView.findViewById(R.id.layout_tax)
        val discountBottomContainer: RelativeLayout = itemView.findViewById(R.id.discount_bottom_container)

        val layoutAddress: LinearLayout = itemView.findViewById(R.id.layout_address)
        val collapseView: LinearLayout = itemView.findViewById(R.id.collapse_view)
        val viewOrderDetails: Button = itemView.findViewById(R.id.view_order_details)
        val hideOrderDetails: Button = itemView.findViewById(R.id.hide_order_details)

        /**
         * Four nested lists, one per delivery group; onBindViewHolder gives them new adapters on
         * each bind.
         */
        val recyclerScheduledDelivery: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_scheduled_delivery)
        val recyclerHomeDelivery: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_home_delivery)
        val recyclerClickAndCollect: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_click_and_collect)
        val recycler_digital_products: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_digital_products)

        /**
         * Section containers whose visibility decides which delivery groups a tile shows.
         */
        val layoutScheduledDelivery: LinearLayout = itemView.findViewById(R.id.layout_scheduled_delivery)
        val layoutHomeDelivery: LinearLayout = itemView.findViewById(R.id.layout_home_delivery)
        val layoutClickAndCollect: LinearLayout = itemView.findViewById(R.id.layout_click_and_collect)
        val layout_digital_products: LinearLayout = itemView.findViewById(R.id.layout_digital_products)

    }
}
