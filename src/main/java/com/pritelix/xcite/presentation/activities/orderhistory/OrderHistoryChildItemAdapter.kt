/*
 * Renders the line items of one order as rows with name, quantity, image, tracking link, delivery
 * text and warranty, plus a code section that can be opened for items with a digital transaction
 * id. Opening the section calls the view model's getDigitalCardProductCode. Results come back
 * through setDigitalProductCode, which stores the fetched codes and one pending row (position,
 * status, code) in adapter fields and then calls notifyItemChanged. onBindViewHolder reads those
 * fields to choose which views to show. setLineItemData should run before any code request,
 * because the request payload formats orderNumber, and a null value is sent as the text "null".
 */
package com.pritelix.xcite.presentation.activities.orderhistory

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.agrawalsuneet.dotsloader.loaders.TashieLoader
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.OrderSummary.DigitalCardCouponCodeResponse
import com.pritelix.xcite.data.OrderSummary.DigitalCardProductCodePayload
import com.pritelix.xcite.data.orderHistory.LineItems

import java.util.ArrayList

import timber.log.Timber

/**
 * parentPos is never read by the adapter itself; it is passed unchanged as the first argument of
 * every getDigitalCardProductCode call.
 */
class OrderHistoryChildItemAdapter(
    private var parentPos: Int,
    var mList: List<LineItems>?,
    var context: Context,
    private val orderHistoryViewModel: OrderHistoryViewModel
) :
    RecyclerView.Adapter<OrderHistoryChildItemAdapter.ViewHolder>() {
    /**
     * Codes already returned for this order, matched to rows by comparing lineitemId with each
     * row's LineItems id. setDigitalProductCode replaces the whole list on each call.
     */
    private var alreadyOpenedLineItems: List<DigitalCardCouponCodeResponse> = ArrayList()
    /**
     * The next three fields describe one pending result for a single row, so only one row at a
     * time can be in the pending state. Only setDigitalProductCode writes them.
     */
    private var tempActivationCodeStatus: String? = null
    private var tempGeneratedCode: String? = null
    private var tempChildPos: Int? = null
    /**
     * Shared by all rows rather than kept per row: opening any row sets it true and closing any
     * row sets it false.
     */
    private var clickShown: Boolean = false
    private var orderNumber: String? = null
    var appState: XciteApp = context.applicationContext as XciteApp
    /**
     * Replaces the rows and order number and rebinds every row. The pending fields and
     * alreadyOpenedLineItems are kept, so tempChildPos still points at a position index in the new
     * list.
     */
    fun setLineItemData(mList: List<LineItems>?, orderNumber: String){
        this.mList = mList
        this.orderNumber = orderNumber
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_history_child_line_item, parent, false)
        return ViewHolder(itemView)
    }
    /**
     * Holders are recycled, so each bind sets every localized label and every visibility again
     * instead of trusting what a previous row left behind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val xciteApp = context.applicationContext as XciteApp
        val orderLineItems: LineItems? = mList?.get(position)
        val orderHistoryItemName =  orderLineItems?.name
        val orderHistoryQuantity = orderLineItems?.quantity
        val deliveryStatus = orderLineItems?.deliveryInfo?.statusCode
        var statusText = deliveryStatus
        val deliveryDate = orderLineItems?.deliveryInfo?.date
        val deliveryTime = orderLineItems?.deliveryInfo?.time
        holder.name.text = orderHistoryItemName
        holder.trackingItemText.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_tracking_link_label),null)
        // The quantity goes through "%s", so a missing quantity is shown as the text "null".
        holder.quantity.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_tile_quantity),String.format("%s",orderHistoryQuantity))
        holder.codeGenTitle.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_show_code_heading_closed),null)
        holder.itemCodeNotApplicable.text = xciteApp.getLocale(context.getString(R.string.checkout_order_confirmation_show_code_na_label),null)
        holder.alertTitle.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_show_code_status_error),null)
        holder.codeLoadingBottomTitle.text = xciteApp.getLocale(context.getString(R.string.codeLoadingIndicator_label),null)
        holder.warrantyChange.text = xciteApp.getLocale(context.getString(R.string.cart_warranty_change_plan_label),null)
        Timber.i(orderLineItems?.trackingLink.toString())
        // The tracking card appears only for a non-empty link; tapping it opens the link with an
        // ACTION_VIEW intent.
        if(orderLineItems?.trackingLink.isNullOrEmpty()){
            holder.trackingItem.visibility = View.GONE
        }else{
            holder.trackingItem.visibility = View.VISIBLE
            holder.trackingItem.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(orderLineItems?.trackingLink))
                context.startActivity(intent)
            }
        }
        if(orderLineItems?.deliveryInfo?.statusCode.isNullOrEmpty()){
            holder.deliveryInfo.visibility = View.GONE
        }else{
            holder.deliveryInfo.visibility = View.GONE
            if(!orderLineItems?.deliveryInfo?.date.isNullOrEmpty()){
                // Builds "S on D T" from status S, date D and time T, for example status
                // "Delivered", date D1 and time T1 give "Delivered on D1 T1". A null time is
                // appended as "null".
                statusText = statusText.plus(" on ").plus(deliveryDate).plus(" ").plus(deliveryTime)
            }
            holder.deliveryInfo.text = statusText.toString()
        }
        Glide.with(holder.itemView.context)
            .load("${orderLineItems?.image?.src}?img404=default").into(holder.itemImage)
        // Digital items start from the closed state (loader, code and loading title hidden), which
        // the branches below may then override.
        if(orderLineItems?.digitalTransactionId != null && !orderLineItems?.digitalTransactionId.isNullOrEmpty()){
            holder.quantity.visibility = View.GONE
            holder.digitalCardCodeContainer.visibility = View.VISIBLE
            holder.productCodeLoader.visibility = View.GONE
            holder.codeGenTitle.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_show_code_heading_closed),null)
            holder.itemCodeLayout.visibility = View.GONE
            holder.codeLoadingBottomTitle.visibility = View.GONE
            // A local copy of the var so it can be smart-cast from Int? and compared with
            // position.
            val mTempPos = tempChildPos
            Timber.i("$alreadyOpenedLineItems $position")
            // Line items whose code was already fetched show it directly
            if(!alreadyOpenedLineItems.map { it.lineitemId }.contains(orderLineItems.id)) {
                // The pending state applies only to the row at tempChildPos; other rows that have
                // no fetched code keep the closed defaults.
                if(mTempPos != null && mTempPos == position){
                    // A row rebound while waiting and opened shows the loader and sends the code
                    // request again, so each such rebind issues one more request.
                    if(tempActivationCodeStatus == "WAITING_FOR_RESULT" && clickShown){
                        Timber.i(orderLineItems.toString())
                        holder.productCodeLoader.visibility = View.VISIBLE
                        holder.codeGenTitle.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_show_code_heading_open),null)
                        holder.itemCodeLayout.visibility = View.GONE
                        holder.codeLoadingBottomTitle.visibility = View.VISIBLE
                        holder.codeAlertBox.visibility = View.GONE
                        holder.itemCodeNotApplicable.visibility = View.GONE
                        holder.showHideCodeBtn.rotation = 45f
                        // The payload carries the order number and this row's position as a
                        // one-element string list; store and language come from the application
                        // object.
                        orderHistoryViewModel.getDigitalCardProductCode(
                            parentPos,
                            xciteApp.savedStore,
                            xciteApp.savedLanguage,
                            DigitalCardProductCodePayload(
                                String.format("%s", orderNumber),
                                listOf(position.toString())
                            ),
                            orderLineItems.sku,
                            orderLineItems.digitalTransactionId!!
                        )
                    }else if(tempActivationCodeStatus == "OK"){
                        // Shows the code held in tempGeneratedCode for the pending row.
                        Timber.i(orderLineItems.toString())
                        holder.productCodeLoader.visibility = View.GONE
                        holder.codeGenTitle.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_show_code_heading_open),null)
                        holder.itemCodeLayout.visibility = View.VISIBLE
                        holder.itemCode.text = tempGeneratedCode
                        holder.showHideCodeBtn.rotation = 45f
                        holder.codeLoadingBottomTitle.visibility = View.GONE
                        holder.codeAlertBox.visibility = View.GONE
                        holder.itemCodeNotApplicable.visibility = View.GONE
                    }else if (tempActivationCodeStatus == "NOT_APPLICABLE"){
                        // A NOT_APPLICABLE status shows the not-applicable label instead of a
                        // code.
                        holder.codeGenTitle.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_show_code_heading_open),null)
                        holder.itemCodeLayout.visibility = View.GONE
                        holder.showHideCodeBtn.rotation = 45f
                        holder.codeLoadingBottomTitle.visibility = View.GONE
                        holder.codeAlertBox.visibility = View.GONE
                        holder.itemCodeNotApplicable.visibility = View.VISIBLE
                    }else{
                        // Any other status, including null, shows the alert box.
                        holder.codeGenTitle.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_show_code_heading_open),null)
                        holder.itemCodeLayout.visibility = View.GONE
                        holder.showHideCodeBtn.rotation = 45f
                        holder.codeLoadingBottomTitle.visibility = View.GONE
                        holder.codeAlertBox.visibility = View.VISIBLE
                        holder.itemCodeNotApplicable.visibility = View.GONE
                    }
                }
            }else{
                holder.productCodeLoader.visibility = View.GONE
                holder.codeGenTitle.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_show_code_heading_open),null)
                holder.itemCodeLayout.visibility = View.VISIBLE
                holder.showHideCodeBtn.rotation = 45f
                // The contains check above guarantees that at least one response matches, so index
                // 0 exists. If ids repeat, the first match wins.
                holder.itemCode.text = alreadyOpenedLineItems.filter { it.lineitemId == orderLineItems.id }[0].activationCode
                holder.codeLoadingBottomTitle.visibility = View.GONE
                holder.codeAlertBox.visibility = View.GONE
                holder.itemCodeNotApplicable.visibility = View.GONE
            }
            // A rotation of 45 degrees marks the section as open and 0 as closed. This resets the
            // button to closed whenever neither the loader nor the code layout is visible,
            // including rows that show only the alert box or the not-applicable label.
            if(holder.productCodeLoader.visibility == View.GONE && holder.itemCodeLayout.visibility == View.GONE){
                holder.showHideCodeBtn.rotation = 0f
            }
            holder.showHideCodeBtn.setOnClickListener {
                // The section counts as closed only when all four result views are hidden. In that
                // case the tap opens it and requests the code; otherwise the tap closes it.
                if( holder.productCodeLoader.visibility != View.VISIBLE && holder.itemCodeLayout.visibility != View.VISIBLE && holder.codeAlertBox.visibility != View.VISIBLE && holder.itemCodeNotApplicable.visibility != View.VISIBLE){
                    clickShown = true
                    holder.showHideCodeBtn.rotation = 45f
                    holder.productCodeLoader.visibility = View.VISIBLE
                    holder.codeGenTitle.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_show_code_heading_open),null)
                    holder.codeLoadingBottomTitle.visibility = View.VISIBLE
                    holder.itemCodeLayout.visibility = View.GONE
                    holder.codeAlertBox.visibility = View.GONE
                    holder.itemCodeNotApplicable.visibility = View.GONE
                    // The result is not read here. It arrives later through setDigitalProductCode,
                    // which rebinds the matching row.
                    orderHistoryViewModel.getDigitalCardProductCode(
                        parentPos,
                        xciteApp.savedStore,
                        xciteApp.savedLanguage,
                        DigitalCardProductCodePayload(
                            String.format("%s", orderNumber),
                            listOf(position.toString())
                        ),
                        orderLineItems.sku,
                        orderLineItems.digitalTransactionId!!
                    )
                }else{
                    // Closing only changes views. alreadyOpenedLineItems and the pending fields
                    // are kept, so a later rebind of a row whose code was fetched shows it open
                    // again.
                    clickShown = false
                    holder.showHideCodeBtn.rotation = 0f
                    holder.productCodeLoader.visibility = View.GONE
                    holder.codeGenTitle.text = xciteApp.getLocale(context.getString(R.string.profile_order_history_show_code_heading_closed),null)
                    holder.itemCodeLayout.visibility = View.GONE
                    holder.codeLoadingBottomTitle.visibility = View.GONE
                    holder.codeAlertBox.visibility = View.GONE
                    holder.itemCodeNotApplicable.visibility = View.GONE
                }
            }
            holder.itemCodeCopy.setOnClickListener {
                // Copies the code shown in the row, used as both the clip label and the clip text.
                // An empty code shows a toast instead.
                if(holder.itemCode.text.isNotEmpty()){
                    val clipboardManager: ClipboardManager? = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    val clipData: ClipData = ClipData.newPlainText(holder.itemCode.text, holder.itemCode.text)
                    clipboardManager!!.setPrimaryClip(clipData)
                    Toast.makeText(context,xciteApp.getLocale(context.getString(R.string.activation_code_copied),null), Toast.LENGTH_LONG).show()
                }
                else{
                    Toast.makeText(context,context.getString(R.string.no_activation_code), Toast.LENGTH_LONG).show()
                }
            }
        }else{
            // Non-digital rows hide the whole code section.
            holder.digitalCardCodeContainer.visibility = View.GONE
        }
        // Only the first warranty is read; its name is shown after the localized warranty label as
        // "label: name".
        if(orderLineItems?.warranties!= null && orderLineItems?.warranties?.getOrNull(0)!= null){
            holder.warrantyItem.visibility = View.GONE
            holder.warrantyItemName.text = "${xciteApp.getLocale(context.getString(R.string.warranty_generic_label),null)}: ${orderLineItems?.warranties!![0]?.name}"
            holder.warrantyItemName.visibility = View.VISIBLE
        }else{
            holder.warrantyItem.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // mList must be set by this point, because a null list throws on the non-null assertion.
        return mList!!.size
    }
    /**
     * Looks up all child views once per inflated row, so binds reuse the references instead of
     * searching the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val trackingItem: CardView = itemView.findViewById(R.id.tracking_item)
        val trackingItemText: TextView = itemView.findViewById(R.id.trackingItemText)
        val deliveryInfo: TextView = itemView.findViewById(R.id.deliveryInfo)
        val name: TextView = itemView.findViewById(R.id.item_name)
        val quantity: TextView = itemView.findViewById(R.id.quantity)
        val itemImage: ImageView = itemView.findViewById(R.id.item_image)
        val warrantyItemName: TextView = itemView.findViewById(R.id.warranty_item_name)
        val warrantyItemImage: ImageView = itemView.findViewById(R.id.warranty_item_image)
        val warrantyItem: LinearLayout = itemView.findViewById(R.id.warranty_item)
        val digitalCardCodeContainer: LinearLayout = itemView.findViewById(R.id.digital_card_code_container)
        val showHideCodeBtn: ImageView = itemView.findViewById(R.id.show_hide_code_container)
        val codeGenTitle:TextView = itemView.findViewById(R.id.code_gen_title)
        val productCodeLoader: TashieLoader = itemView.findViewById(R.id.product_code_loader)
        val itemCodeLayout: LinearLayout = itemView.findViewById(R.id.item_code_layout)
        val itemCode: TextView = itemView.findViewById(R.id.item_code)
        val itemCodeCopy: ImageView = itemView.findViewById(R.id.item_code_copy)
        val codeLoadingBottomTitle:TextView = itemView.findViewById(R.id.code_loading_bottom_title)
        val codeAlertBox: ConstraintLayout = itemView.findViewById(R.id.code_alert_box)
        val alertTitle: TextView = itemView.findViewById(R.id.alert_title)
        val itemCodeNotApplicable: TextView = itemView.findViewById(R.id.item_code_not_applicable)
        val warrantyChange: TextView = itemView.findViewById(R.id.warranty_change)
    }

    /**
     * Called with a code result. It stores the full response list, then marks rows as pending only
     * when the status is non-empty, lineItemId is non-empty, the list is non-empty, and the status
     * is "OK". lineItemId itself is only checked and logged; rows are matched through the
     * digitalTransactionId of the first response.
     */
    fun setDigitalProductCode(
        lineItemId: String?,
        generatedCode: String?,
        activation_code_status: String?,
        already_ok_lineItemIds: List<DigitalCardCouponCodeResponse>) {
        // Assigned before any check, so even a call with an empty status updates which rows show
        // their fetched code.
        alreadyOpenedLineItems = already_ok_lineItemIds
        if(!activation_code_status.isNullOrEmpty()){
            Timber.i(lineItemId.toString())
            Timber.i(activation_code_status.toString())
            if(!lineItemId.isNullOrEmpty() && !mList.isNullOrEmpty()){
                for((idx, mItem) in mList!!.withIndex()){
                    Timber.i("${mItem.id} $lineItemId")
                    // Example: rows 0 and 2 share transaction id X, the first response has X and
                    // the status is OK. Both rows are rebound, but tempChildPos ends at 2, so only
                    // row 2 can use the pending branch; row 0 shows a code only if its id is in
                    // alreadyOpenedLineItems.
                    if(already_ok_lineItemIds.isNotEmpty() && mItem.digitalTransactionId == already_ok_lineItemIds[0].digitalTransactionId && activation_code_status == "OK"){
                        tempActivationCodeStatus = activation_code_status
                        tempChildPos = idx
                        tempGeneratedCode = generatedCode
                        notifyItemChanged(idx)
                    }
                }
            }
        }
    }
}
