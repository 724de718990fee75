/*
 * Shows cart messages as rows in a RecyclerView, turning each ERROR-level message into a line of
 * text. setMessageList replaces the whole list and redraws, getItemCount sizes the list from it,
 * and onBindViewHolder fills each row. For each known error code, the row text is the message
 * quantity followed by a resource string passed through appState.getLocale. Messages at any other
 * level, or with an unlisted code, show an empty row.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.Message
import com.pritelix.xcite.databinding.CartMessageTopItemBinding

/**
 * context supplies the resource strings used while binding, and appState supplies getLocale.
 */
class CartMessageAdapter(
    var context: Context,
    private val appState: XciteApp,
) : RecyclerView.Adapter<CartMessageAdapter.MainViewHolder>() {

    // List used as the adapter data
    var messageItems: MutableList<Message> = mutableListOf()

    /**
     * Replace the data List of the adapter with a copy of the provided List and call
     * notifyDataSetChanged to refresh the view
     */
    fun setMessageList(messageItems_R: List<Message>) {
        // Copying into a new list means later changes to the caller's list do not reach the
        // adapter until setMessageList is called again.
        messageItems = messageItems_R.toMutableList()
        // Every row is rebound, with no per-item change animations.
        notifyDataSetChanged()
    }

    /**
     * Main ViewHolder used by the adapter
     */
    class MainViewHolder(
        val binding: CartMessageTopItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns the number of messages in the adapter data
     */
    override fun getItemCount(): Int {
        /**
         * Reads the current list, so the count follows the latest setMessageList call.
         */
        return messageItems.size
    }

    /**
     * Just creates a view and provides to the viewHolderType specific inflated View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return MainViewHolder(
            CartMessageTopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    /**
     * Enrich the provided ViewHolder with the contents of the Message object at the given
     * position of the adapter data.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // The RecyclerView only asks for positions from 0 up to getItemCount() minus 1, so this
        // index stays in range.
        val messageItem = messageItems[position]

        // Only ERROR-level messages set any text. Messages at other levels leave the text empty.
        holder.binding.rightText.text = ""
        // The match is exact and case-sensitive, so a level such as "error" falls through with the
        // text left empty.
        if (messageItem.level == "ERROR") {
            // A code not listed below matches no branch, so the text stays empty for it.
            when (messageItem.code) {
                "OUT_OF_STOCK" -> {
                    // For example, a message with quantity 2 shows "2 " followed by the looked-up
                    // out-of-stock text.
                    val additionalError = appState.getLocale(
                        context.getString(R.string.cart_error_oos_product_status),
                        null
                    )
                    holder.binding.rightText.text = messageItem.quantity.toString() + " " + additionalError
                }

                "INVALID_PRODUCT_STATUS" -> {
                    val additionalError = appState.getLocale(
                        context.getString(R.string.cart_error_invalid_product_status),
                        null
                    )
                    holder.binding.rightText.text = messageItem.quantity.toString() + " " + additionalError
                }

                // The when checks its branches in order and runs only the first whose value equals
                // code, comparing against each StockErrorStatus entry's status string.
                StockErrorStatus.PRODUCT_STATUS_OUT_OF_CNC_ONLINE_IN_STOCK.status -> {
                    val additionalError = appState.getLocale(
                        context.getString(R.string.cart_error_oos_offline_instock_online_product_status),
                        null
                    )
                    holder.binding.rightText.text = messageItem.quantity.toString() + " " + additionalError
                }

                // Uses the same resource as the OUT_OF_STOCK branch, so both codes show the same
                // text.
                StockErrorStatus.PRODUCT_STATUS_OUT_OF_CNC_STOCK.status -> {
                    val additionalError = appState.getLocale(
                        context.getString(R.string.cart_error_oos_product_status),
                        null
                    )
                    holder.binding.rightText.text = messageItem.quantity.toString() + " " + additionalError
                }

                StockErrorStatus.PRODUCT_STATUS_OUT_OF_ONLINE_STOCK.status -> {
                    val additionalError = appState.getLocale(
                        context.getString(R.string.cart_error_oos_online_product_status),
                        null
                    )
                    holder.binding.rightText.text = messageItem.quantity.toString() + " " + additionalError
                }

                StockErrorStatus.PRODUCT_STATUS_OUT_OF_SELECTED_STORE_STOCK.status -> {
                    val additionalError = appState.getLocale(
                        context.getString(R.string.cart_error_oos_selected_store_product_status),
                        null
                    )
                    holder.binding.rightText.text = messageItem.quantity.toString() + " " + additionalError
                }

                // Shares the resource used by INVALID_PRODUCT_STATUS.
                StockErrorStatus.PRODUCT_STATUS_DISCONTINUED.status -> {
                    val additionalError = appState.getLocale(
                        context.getString(R.string.cart_error_invalid_product_status),
                        null
                    )
                    holder.binding.rightText.text = messageItem.quantity.toString() + " " + additionalError
                }

                StockErrorStatus.INSUFFICIENT_STOCK_CNC.status -> {
                    val additionalError = appState.getLocale(
                        context.getString(R.string.cart_error_insufficient_product_status),
                        null
                    )

                    // The text here comes from fixed wording chosen by quantity. For example, 3
                    // gives "3 Item(s) is not available in the store", while 1, 0 or a negative
                    // value gives the singular "Item" form.
                    holder.binding.rightText.text =
                        if (messageItem.quantity > 1) "${messageItem.quantity} Item(s) is not available in the store"
                        else "${messageItem.quantity} Item is not available in the store"
                }

                // Uses the same insufficient-stock resource as the SAP_UNCONFIRMED_QTY branch,
                // with the quantity prefixed as in the other branches.
                StockErrorStatus.INSUFFICIENT_STOCK_ONLINE.status -> {
                    val additionalError = appState.getLocale(
                        context.getString(R.string.cart_error_insufficient_product_status),
                        null
                    )
                    holder.binding.rightText.text = messageItem.quantity.toString() + " " + additionalError
                }

                StockErrorStatus.SAP_UNCONFIRMED_QTY.status -> {
                    val additionalError = appState.getLocale(
                        context.getString(R.string.cart_error_insufficient_product_status),
                        null
                    )
                    holder.binding.rightText.text = messageItem.quantity.toString() + " " + additionalError
                }
            }
        }
    }
}
