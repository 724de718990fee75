/*
 * Binds a list of cart lines (Items) to RecyclerView rows inflated from CartProductItemBinding,
 * and reports each row's taps to CartAdapterOnClicks using the adapter position captured when the
 * row was bound. The owner feeds it through setCartList, which replaces the lines and the stock
 * messages and picks a notify call from a SelectionType, through setAvailableWarranty, which
 * replaces the warranty availability list and refreshes all rows, and through clearAll.
 * onBindViewHolder reads these three shared lists: it fills labels, prices, the quantity stepper,
 * the warranty offer and the attached warranty rows. It then styles the row from every ERROR
 * message naming the line's sku, or, when no message names it, hands off to defaultItemCheck,
 * which styles it from the line's own status, pickup store and click-and-collect flag. The context
 * field is only assigned in onCreateViewHolder, so no bind can run before a holder has been
 * created.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.data.cart.Message
import com.pritelix.xcite.databinding.CartProductItemBinding
import com.pritelix.xcite.presentation.activities.cart.Stock.Discontinued
import com.pritelix.xcite.presentation.activities.cart.Stock.InStock
import com.pritelix.xcite.presentation.activities.cart.Stock.OutOfStock
import com.pritelix.xcite.presentation.activities.cart.StockErrorStatus.INSUFFICIENT_STOCK_CNC
import com.pritelix.xcite.presentation.activities.cart.StockErrorStatus.INSUFFICIENT_STOCK_ONLINE
import com.pritelix.xcite.presentation.activities.cart.StockErrorStatus.PRODUCT_STATUS_DISCONTINUED
import com.pritelix.xcite.presentation.activities.cart.StockErrorStatus.PRODUCT_STATUS_OUT_OF_CNC_ONLINE_IN_STOCK
import com.pritelix.xcite.presentation.activities.cart.StockErrorStatus.PRODUCT_STATUS_OUT_OF_CNC_STOCK
import com.pritelix.xcite.presentation.activities.cart.StockErrorStatus.PRODUCT_STATUS_OUT_OF_ONLINE_STOCK
import com.pritelix.xcite.presentation.activities.cart.StockErrorStatus.PRODUCT_STATUS_OUT_OF_SELECTED_STORE_STOCK
import com.pritelix.xcite.presentation.activities.cart.StockErrorStatus.SAP_UNCONFIRMED_QTY
import timber.log.Timber

/**
 * Row adapter for the cart. cartAdapterOnClicks receives every row action as a position (plus
 * extra arguments for warranty changes), and appState supplies the getLocale lookup used for every
 * visible label and the enableVAT flag that decides whether the VAT note shows.
 */
class CartAdapter(
        val cartAdapterOnClicks: CartAdapterOnClicks,
        var appState: XciteApp,
) :
        RecyclerView.Adapter<MainViewHolder>() {
    /**
     * Assigned from the parent in onCreateViewHolder and then used by binding for strings, colors,
     * drawables and inflating warranty rows; reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Backs getItemCount and every bind. setCartList swaps in a new list, clearAll empties it in
     * place, and onBindViewHolder also scans the whole list to count warranty lines that share a
     * sku with the row being bound.
     */
    var cartItems = mutableListOf<Items>()
    /**
     * Stock messages from the last setCartList call. While it is non-empty, onBindViewHolder
     * checks each row's sku against the messages' skus before falling back to status-based
     * styling; setCartList empties it when it receives null or an empty list.
     */
    var messageList = mutableListOf<Message>()
    /**
     * Warranty availability by sku, read only when deciding whether a row offers an add-warranty
     * control. It changes only through setAvailableWarranty, and only when that receives a
     * non-empty list.
     */
    private var warrantyAvailables = mutableListOf<AvailableWarrantiesModel>()
    /**
     * Replaces the cart lines and messages, then tells the RecyclerView what changed according to
     * action_type and position. The whole body is wrapped so that any exception, including one
     * from a notify call, is logged and never reaches the caller.
     */
    fun setCartList(
            cartItems: List<Items>,
            position: Int?,
            action_type: SelectionType?,
            messages: List<Message>?
    ) {
        // Must be read before the list is replaced, because it records whether the adapter had no
        // rows before this call; ITEM_MODIFY uses it to refresh everything instead of one row.
        // Example: 0 rows before, 3 after, ITEM_MODIFY at position 1 gives notifyDataSetChanged
        // rather than notifyItemChanged(1).
        val initial = if (this.cartItems.size == 0) true else false
        try {
            // toMutableList builds a new list, so clearAll or other edits on the adapter's list do
            // not reach the caller's list and the reverse.
            this.cartItems = cartItems.toMutableList()
            Timber.tag("CART_DATA_MESSAGE2").d(messages.toString())
            // A null or empty messages argument clears the old messages, so the next bind of each
            // row drops any message-driven error styling and uses defaultItemCheck instead.
            if (messages != null && messages.isNotEmpty()) {
                messageList = messages.toMutableList()
                Timber.tag("CART_DATA_MESSAGE3").d(messageList.toString())

            }
            else{
                // Cleared in place rather than replaced, so the list object stays the same one
                // that was built from an earlier messages argument.
                messageList.clear()
            }
            // A null action_type notifies nothing. ADD and MODIFY also notify nothing when
            // position is null. ADD rebinds the rows after the inserted one and REMOVE refreshes
            // everything, so the positions captured by click listeners match the new list. REMOVE
            // still needs a non-null position before it refreshes.
            when (action_type) {
                // cartItems here is the method parameter, which has the same size as the new list.
                // Example: 5 lines after inserting at position 2 gives notifyItemInserted(2) and
                // notifyItemRangeChanged(3, 2), rebinding rows 3 and 4; an insert at the last
                // index gives a range count of 0.
                SelectionType.ITEM_ADD -> position?.let { notifyItemInserted(it); notifyItemRangeChanged(it + 1, cartItems.size - it - 1) }
                SelectionType.ITEM_REMOVE -> position?.let { notifyDataSetChanged() }
                SelectionType.ITEM_MODIFY -> {
                    // With no rows before this call there is no old row to update, so a full
                    // refresh is used; otherwise only the row at position is rebound, and a null
                    // position rebinds nothing.
                    if (initial) {
                        notifyDataSetChanged()
                    } else {
                        position?.let { notifyItemChanged(it) }
                    }
                }
                // Refreshes every row whatever position is, including null.
                SelectionType.ITEM_ANYTHING_ELSE -> {
                    notifyDataSetChanged()
                }

                else -> {}
            }
        } catch (e: Exception) {
            // Logged under the tag Ex and swallowed; any assignment to cartItems or messageList
            // made before the throw stays in effect.
            Log.d("Ex", e.toString())
        }
    }

    /**
     * A non-empty list replaces the availability data and rebinds every row, since any row's
     * add-warranty controls may change. Null or empty input does nothing: the previous
     * availability list stays and no refresh happens.
     */
    fun setAvailableWarranty(availableWarranties: List<AvailableWarrantiesModel>?) {
        if(!availableWarranties.isNullOrEmpty()) {
            warrantyAvailables = availableWarranties.toMutableList()
            notifyDataSetChanged()
        }
    }

    /**
     * Empties the cart lines and reports the removal as one range; messageList and
     * warrantyAvailables are left unchanged.
     */
    fun clearAll(){
        try{
            // The count must be taken before clear(), because notifyItemRangeRemoved needs the old
            // size. Example: 4 lines gives notifyItemRangeRemoved(0, 4).
            val size = cartItems.size
            cartItems.clear()
            Timber.tag("CART_DATA_CLEARED").d(cartItems.toString())
            notifyItemRangeRemoved(0, size)
        } catch (e: Exception) {
            Log.d("Ex", e.toString())
        }

    }

    /**
     * Only one view type exists, so every row uses the same binding. The binding is inflated
     * against the parent for layout params but not attached, because the RecyclerView attaches the
     * holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = CartProductItemBinding.inflate(inflater, parent, false)

        // Stores the context on every holder creation, so it is always set before the first
        // onBindViewHolder call.
        context = parent.context

        return MainViewHolder(binding)
    }


    /**
     * Row count follows cartItems directly, so each change to that list must be followed by a
     * matching notify call, as setCartList and clearAll do.
     */
    override fun getItemCount() = cartItems.size


    /**
     * Fills one recycled row in a fixed order: labels, price, quantity stepper, click listeners,
     * warranty offer, image, pickup switches, attached warranty rows, stepper visibility, and
     * finally message-driven or status-driven styling. Every listener captures the position given
     * here, not a live lookup, which is why setCartList rebinds shifted rows. The outer try means
     * a throw part way through leaves the row as far as it got and only logs.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        try{
        // Position comes from the RecyclerView and is expected to lie within cartItems; an
        // out-of-range index is caught by the outer try.
        val cartItem = cartItems[position]
            Timber.tag("cartItem: ").i(cartItem.toString())

        // Labels are looked up again on every bind through appState.getLocale, with the resource
        // string as the first argument and null as the second.
        holder.binding.changePickupStore.text =
            appState.getLocale(context.getString(R.string.checkout_summary_address_button_change), null)

        holder.binding.pickupStoreText.text =
            appState.getLocale(context.getString(R.string.cart_store_available), null)

        holder.binding.btnRemove.text =
            appState.getLocale(context.getString(R.string.remove_button_label), null)

        holder.binding.cartItemRemove.text =
            appState.getLocale(context.getString(R.string.remove_button_label), null)

        holder.binding.btnChooseYourStore.text =
            appState.getLocale(context.getString(R.string.pdp_product_sections_quickOverview_content_shipping_chooseStore), null)

        // The warranty label and the none label are looked up separately and joined with a colon
        // and a space.
        val warranty = appState.getLocale(context.getString(R.string.pdp_product_warranty_label), null)

        val none = appState.getLocale(context.getString(R.string.pdp_product_warranty_none_label), null)

        // Example: if the two lookups return Warranty and None, the view shows Warranty: None; the
        // next statement then passes that joined text through getLocale once more.
        holder.binding.warrantyNoneText.text = "$warranty: $none"

        // Uses whatever text the view holds now, from the layout or from an earlier bind of this
        // holder, as the argument to getLocale.
        holder.binding.statusDiscontinued.text = appState.getLocale(holder.binding.statusDiscontinued.text.toString(), null)

        holder.binding.warrantyNoneText.text = appState.getLocale(holder.binding.warrantyNoneText.text.toString(), null)

        // Missing brand, name or formatted price are each shown as a single dash.
        holder.binding.cartItemBrand.text = cartItem.brand ?: "-"
        holder.binding.cartItemName.text = cartItem.name ?: "-"
        holder.binding.cartItemPrice.text = cartItem.price?.formattedPrice ?: "-"

        // With enableVAT the VAT note is shown and its current text is passed through getLocale,
        // the same way as statusDiscontinued; without it the note is removed from layout.
        if(appState.enableVAT){
            holder.binding.inclvat.visibility = View.VISIBLE
            holder.binding.inclvat.text =
                appState.getLocale(holder.binding.inclvat.text.toString(), null).toString()
        }else{
            holder.binding.inclvat.visibility = View.GONE
        }

        // A crossed-out old price appears only when value and valueUnmodified differ. If price is
        // null both sides are null and equal, so the old price hides. Example: value 90 and
        // valueUnmodified 100 shows the unmodified formatted price struck through and the current
        // price in the error red.
        if (cartItem.price?.value != cartItem.price?.valueUnmodified) {
            holder.binding.cartItemOldPrice.visibility = View.VISIBLE
            holder.binding.cartItemOldPrice.text = cartItem.price?.formattedPriceUnmodified
            // The strike-through flag is OR'ed into the existing paint flags; the else branch
            // hides the view rather than clearing the flag.
            holder.binding.cartItemOldPrice.paintFlags =
                holder.binding.cartItemOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.cartItemPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_error_msg
                )
            )
        } else {
            holder.binding.cartItemOldPrice.visibility = View.GONE
            holder.binding.cartItemPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_900
                )
            )
        }

        // Falls back to the text 0 when quantity is null; in that case both stepper blocks below
        // are skipped, because they run only inside quantity?.let.
        var itemCount = cartItem.quantity?.toString() ?: "0"

        // Upper limit for the plus button; when it is null the plus button keeps whatever enabled
        // state and listener this holder had before.
        val maxAVValue = cartItem.maxQuantity

        holder.binding.cartItemValue.text = itemCount

        // The plus button is enabled while quantity plus the number of same-sku lines with
        // warranties stays below maxQuantity; the count includes this line itself when it has
        // warranties. Example: quantity 2, one such line, maxQuantity 4 gives 3 < 4, enabled;
        // maxQuantity 3 gives 3 < 3, disabled and greyed.
        cartItem.quantity?.let {
            if (maxAVValue != null) {
                // Cart lines of the same product that carry a warranty count toward the maximum quantity.
                val warranties =  cartItems.count { it.sku == cartItem.sku && it.warranties != null  }
                // itemCount was built from quantity's own toString inside this let, so toInt
                // parses it back to the same number.
                if ((itemCount.toInt() + warranties) < maxAVValue) {
                    holder.binding.cartItemPlus.isEnabled = true
                    holder.binding.cartItemPlus.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    holder.binding.cartItemPlus.setOnClickListener {
                        cartAdapterOnClicks.plusButtonClicked(position)
                    }
                } else {
                    // The disabled branch greys the icon but sets no listener, so a listener from
                    // an earlier bind stays attached while the view is disabled.
                    holder.binding.cartItemPlus.isEnabled = false
                    holder.binding.cartItemPlus.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.grey_300
                        )
                    )
                }
            }
        }

        // Minus is enabled only above 1, so the stepper cannot take a line to 0; taking a line out
        // goes through the remove controls instead.
        cartItem.quantity?.let {
            if (it > 1) {
                holder.binding.cartItemMinus.isEnabled = true
                holder.binding.cartItemMinus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                holder.binding.cartItemMinus.setOnClickListener {
                    cartAdapterOnClicks.minusButtonClicked(position)
                }
            } else {
                // At quantity 1 or less the minus button is disabled and greyed; its earlier
                // listener, if any, stays attached.
                holder.binding.cartItemMinus.isEnabled = false
                holder.binding.cartItemMinus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_300
                    )
                )
            }
        }

        // Both remove controls, cartItemRemove here and btnRemove below, call the same
        // removeClicked callback; which of them is visible is decided by the styling at the end of
        // the bind.
        holder.binding.cartItemRemove.setOnClickListener {
            cartAdapterOnClicks.removeClicked(position)
        }
        // Image, name and brand all open the product details through goToDetailsClicked with the
        // same position.
        holder.binding.cartItemImage.setOnClickListener {
            cartAdapterOnClicks.goToDetailsClicked(position)
        }
        holder.binding.cartItemName.setOnClickListener {
            cartAdapterOnClicks.goToDetailsClicked(position)
        }
        holder.binding.cartItemBrand.setOnClickListener {
            cartAdapterOnClicks.goToDetailsClicked(position)
        }
            try {
                // The warranty offer is shown only when the availability list has this sku with
                // warrantyExists true. Otherwise both add controls are hidden, and the message
                // branches below may still hide addWarrantyContainer. A line that already has
                // warranties shows neither add control.
                if (warrantyAvailables.any{ it.sku == cartItem.sku && it.warrantyExists == true }) {
                    if (cartItem.warranties != null) {
                        holder.binding.addWarrantyContainer.visibility = View.GONE
                        holder.binding.bundleWarrantyAdd.visibility = View.GONE
                    } else {
                        // Bundle lines offer warranty through the standalone bundleWarrantyAdd
                        // button and hide addWarrantyContainer; other lines use warrantyAdd inside
                        // addWarrantyContainer and hide the bundle button. Both call
                        // changeWarranty with false and two nulls, unlike the change-plan link on
                        // an attached warranty, which passes true, the line id and the sku.
                        if (cartItem.bundleProduct == true) {
                            holder.binding.bundleWarrantyAdd.text =
                                appState.getLocale(
                                    context.getString(
                                        R.string.product_add_warranty_button_label
                                    ),
                                    null
                                )
                            holder.binding.bundleWarrantyAdd.setOnClickListener {
                                cartAdapterOnClicks.changeWarranty(position, false, null, null)
                            }
                            holder.binding.addWarrantyContainer.visibility = View.GONE
                            holder.binding.bundleWarrantyAdd.visibility = View.VISIBLE
                        } else {
                            // The non-bundle label uses a different resource string from the
                            // bundle button's label.
                            holder.binding.warrantyAdd.text =
                                appState.getLocale(
                                    context.getString(
                                        R.string.product_add_warranty_label
                                    ),
                                    null
                                )
                            holder.binding.warrantyAdd.setOnClickListener {
                                cartAdapterOnClicks.changeWarranty(position, false, null, null)
                            }
                            holder.binding.addWarrantyContainer.visibility = View.VISIBLE
                            holder.binding.bundleWarrantyAdd.visibility = View.GONE
                        }

                    }
                } else {
                    // Any failure in this block is swallowed with no logging, leaving the warranty
                    // controls as they were before the throw.
                    holder.binding.addWarrantyContainer.visibility = View.GONE
                    holder.binding.bundleWarrantyAdd.visibility = View.GONE
                }
            }catch (e:Exception){

            }

        // The image URL gets the img404=default query appended. When image or src is null the
        // string template yields the text null followed by that suffix, and Glide is still called
        // with it.
        try {
            Glide
                .with(holder.itemView.context)
                .load("${cartItem.image?.src}?img404=default")
                .into(holder.binding.cartItemImage)
        } catch (e: Exception) {
        }

        // Same callback as cartItemRemove; this larger button is the one the error and
        // discontinued styles show.
        holder.binding.btnRemove.setOnClickListener {
            cartAdapterOnClicks.removeClicked(position)
        }

        // Acts only when the click leaves the error switch unchecked, calling removePickUpStore;
        // turning it back on does nothing here.
        holder.binding.pickupStoreSwitchError.setOnClickListener {
            if (!holder.binding.pickupStoreSwitchError.isChecked) {
                cartAdapterOnClicks.removePickUpStore(position)
            }
        }

        // Both this button and the pickup switch being turned on lead to changePickUpStore for
        // this position.
        holder.binding.btnChooseYourStore.setOnClickListener {
            cartAdapterOnClicks.changePickUpStore(position)
        }

        // isChecked is read inside the click listener, after the switch has toggled: unchecked now
        // means removePickUpStore, checked now means changePickUpStore.
        holder.binding.pickupStoreOnOff.setOnClickListener {
            if (!holder.binding.pickupStoreOnOff.isChecked) {
                cartAdapterOnClicks.removePickUpStore(position)
            } else {
                cartAdapterOnClicks.changePickUpStore(position)
            }
        }

        // Stops views inside the warranty container from taking focus, then asks for focus on the
        // product image.
        holder.binding.warrantyItemContainerM.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        holder.binding.cartItemImage.requestFocus()

            // A line with warranties loses its quantity stepper and has its warranty rows rebuilt
            // from nothing, since a recycled holder may still hold rows from another line.
            if (cartItem.warranties != null) {
                holder.binding.layoutIncrement.visibility = View.GONE
        // removeAllViewsInLayout removes the old rows without requesting a layout pass; the
        // addView calls below request one anyway.
        holder.binding.warrantyItemContainerM.removeAllViewsInLayout()
        // One inflated row is added per warranty item across all warranties. Example: two
        // warranties holding 1 and 2 items add 3 rows; a warranty whose warrantyItems is null adds
        // none.
        for ( warranty in cartItem.warranties.orEmpty()) {

            if (warranty.warrantyItems!=null){
                for (warrantyItem in warranty.warrantyItems.orEmpty()) {

            // Inflated without a parent, so the row gets default layout params when it is added to
            // the container.
            val view = View.inflate(context, R.layout.layout_cart_warranty_item, null)

            // Find and populate view variables.
            val image = view.findViewById<ImageView>(R.id.warranty_item_image)!!
                    val warrantyName = view.findViewById<TextView>(R.id.warranty_item_name)!!
                    val warrantyPrice = view.findViewById<TextView>(R.id.warranty_item_price)!!
                    val warrantyChange = view.findViewById<TextView>(R.id.warranty_change)!!
                    val brand = view.findViewById<TextView>(R.id.warranty_item_brand)!!
                    val remove = view.findViewById<TextView>(R.id.warranty_item_remove)!!
                    val parentName = view.findViewById<TextView>(R.id.warranty_parent_item_name)!!
                    val warrantyItemLayout = view.findViewById<LinearLayout>(R.id.warranty_item)!!

                    // On bundle lines each warranty row shows the name of the warranty it belongs
                    // to and gets the top_line background; other lines hide that name and clear
                    // the background.
                    if (cartItem.bundleProduct == true){
                        parentName.visibility = View.VISIBLE
                        parentName.text = warranty.name
                        warrantyItemLayout.background = AppCompatResources.getDrawable(context, R.drawable.top_line)
                    }else{
                        parentName.visibility = View.GONE
                        warrantyItemLayout.background = null
                    }

                    // The change-plan, brand and remove texts on each warranty row use the same
                    // getLocale lookup as the main row labels.
                    warrantyChange.text = appState.getLocale(context.getString(R.string.cart_warranty_change_plan_label), null)
                    brand.text = appState.getLocale(context.getString(R.string.warranty_generic_label), null)
                    remove.text = appState.getLocale(context.getString(R.string.remove_button_label), null)

            // Only the cart line position is passed, not which warranty item was tapped.
            remove.setOnClickListener{
                    cartAdapterOnClicks.removeWarranty(position)
                }
            warrantyChange.setOnClickListener{
                    // The line id comes from this row's warrantyItem and the sku from the
                    // warranty this row belongs to.
                    cartAdapterOnClicks.changeWarranty(position, true, warrantyItem.warrantyLineItemId, warranty.sku)
                }

            // Failures loading the warranty image are swallowed, leaving the row text and
            // listeners in place.
            try {

                // A spinner drawable loaded through Glide serves as the thumbnail shown until the
                // warranty image arrives.
                val drawable: RequestBuilder<Drawable> =
                    Glide.with(context).load(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_loading_spinner
                        )
                    )
                Glide
                    .with(holder.itemView.context)
                    .load(warrantyItem.image?.src)
                        .thumbnail(drawable)
                    .into(image)
            } catch (e: Exception) {
            }
            // A null description or price leaves the text view empty.
            warrantyName.text = warrantyItem.warrantyDescription
            warrantyPrice.text = warrantyItem.price?.formattedPrice
            try{
                // The container is made visible after each successful add, so it stays hidden only
                // when no warranty item row was added.
                holder.binding.warrantyItemContainerM.addView(view)
                holder.binding.warrantyItemContainerM.visibility = View.VISIBLE
            }catch (e:Exception){
                e.printStackTrace()
            }
                    }
                }
        }

    } else {
                // Without warranties the stepper returns and the container is emptied and hidden,
                // undoing what an earlier bind of this holder may have shown.
                holder.binding.layoutIncrement.visibility = View.VISIBLE
        holder.binding.warrantyItemContainerM.removeAllViewsInLayout()
                holder.binding.warrantyItemContainerM.visibility = View.GONE
    }


            // Runs after the warranty block and decides the stepper's final visibility, so for a
            // digital product it overrides the visible stepper set just above.
            try {
        // Digital products and lines with warranties both lose the stepper; every other line shows
        // it.
        if (cartItem.digitalProduct == true) {

                holder.binding.layoutIncrement.visibility = View.GONE
        } else if (cartItem.warranties != null) {                  holder.binding.layoutIncrement.visibility = View.GONE
        } else {
                holder.binding.layoutIncrement.visibility = View.VISIBLE
        }
    }catch (e:Exception){

            }

        // From here the row's final look is chosen: message-driven styling when a message lists
        // this sku, otherwise defaultItemCheck.
        Timber.tag("messageList: ").i(messageList.toString())
        Timber.tag("CART_DATA_MESSAGE4").d(messageList.toString())
        // Collects every sku named by any message, so one contains check decides which of the two
        // styling paths runs.
        if (messageList.size > 0) {
                val availSkus = mutableListOf<String>()
                for (pos in messageList)
                    availSkus.addAll(pos.skus.toMutableList())

                // Once any message names this sku, defaultItemCheck is not called for the row,
                // even if none of those messages is an ERROR with a handled code.
                if (availSkus.contains(cartItem.sku)) {
                for (mess in messageList) {
                    // break@inner ends only the scan of this message's skus; the outer loop keeps
                    // going, so a later ERROR message for the same sku restyles the row again.
                    // Example: messages for OUT_OF_CNC_STOCK then DISCONTINUED on the same sku
                    // leave the discontinued styling, plus whatever the first branch set that the
                    // second does not touch.
                    inner@ for ( sku in mess.skus){
                        // The level must equal ERROR exactly; messages at other levels naming the
                        // sku change nothing here, and codes not listed in the when match no
                        // branch.
                        if (mess.level == "ERROR" && sku == cartItem.sku) {
                            when (mess.code) {
                                // Click-and-collect is out but online stock exists: the stepper
                                // and product texts stay, the pickup details hide, and the error
                                // container with its own switch shows. That switch's listener
                                // calls removePickUpStore when it is turned off.
                                PRODUCT_STATUS_OUT_OF_CNC_ONLINE_IN_STOCK.status -> {
                                        holder.binding.cartItemPlus.visibility = View.VISIBLE
                                        holder.binding.cartItemValue.visibility = View.VISIBLE
                                        holder.binding.cartItemMinus.visibility = View.VISIBLE
                                        holder.binding.cartItemRemove.visibility = View.VISIBLE
                                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                                        holder.binding.cartItemName.visibility = View.VISIBLE
                                        holder.binding.cartItemPrice.visibility = View.VISIBLE

                                        holder.binding.pickUpStoreDetailsContainer.visibility = View.GONE
                                        holder.binding.pickUpStoreErrorContainer.visibility = View.VISIBLE
                                        // The error switch gets the error track drawable, and its
                                        // text is the out-of-stock-at-store label.
                                        holder.binding.pickupStoreSwitchError.setTrackDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.track_selector_error
                                            )
                                        )

                                        holder.binding.pickupStoreErrorText.text = appState.getLocale(context.getString(R.string.cart_checkout_item_outofstock_store_label), null)

                                        holder.binding.pickupStoreName.visibility = View.GONE
                                        holder.binding.pickupStoreTime.visibility = View.GONE
                                        holder.binding.pickupStoreInst.visibility = View.GONE
                                        holder.binding.changePickupStore.visibility = View.GONE

                                        holder.binding.statusDiscontinued.visibility = View.GONE
                                        holder.binding.statusOutOfStock.visibility = View.GONE

                                        holder.binding.btnChooseYourStore.visibility = View.GONE
                                        holder.binding.btnRemove.visibility = View.GONE
                                        holder.binding.parentAll.background =
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.cart_item_remove_border
                                            )

                                        holder.binding.addWarrantyContainer.visibility = View.GONE

                                    break@inner
                                }

                                // No stock at the store: the stepper and small remove button hide,
                                // the out-of-stock-at-store label shows, and the large btnRemove
                                // is the only action left besides the details links.
                                PRODUCT_STATUS_OUT_OF_CNC_STOCK.status -> {
                                        holder.binding.cartItemPlus.visibility = View.GONE
                                        holder.binding.cartItemValue.visibility = View.GONE
                                        holder.binding.cartItemMinus.visibility = View.GONE
                                        holder.binding.cartItemRemove.visibility = View.GONE
                                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                                        holder.binding.cartItemName.visibility = View.VISIBLE
                                        holder.binding.cartItemPrice.visibility = View.VISIBLE

                                        holder.binding.pickUpStoreDetailsContainer.visibility =
                                            View.GONE
                                        holder.binding.pickUpStoreErrorContainer.visibility =
                                            View.GONE

                                        holder.binding.pickupStoreName.visibility = View.GONE
                                        holder.binding.pickupStoreTime.visibility = View.GONE
                                        holder.binding.pickupStoreInst.visibility = View.GONE
                                        holder.binding.changePickupStore.visibility = View.GONE

                                        holder.binding.statusDiscontinued.visibility = View.GONE
                                        // statusOutOfStock is shown with a store out-of-stock text
                                        // here, while other branches reuse the same view for
                                        // different texts.
                                        holder.binding.statusOutOfStock.visibility = View.VISIBLE

                                        holder.binding.statusOutOfStock.text = appState.getLocale(
                                            context.getString(
                                                R.string.cart_checkout_item_outofstock_store_label
                                            ),
                                            null
                                        )

                                        holder.binding.btnChooseYourStore.visibility = View.GONE
                                        holder.binding.btnRemove.visibility = View.VISIBLE
                                        holder.binding.parentAll.background =
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.cart_item_remove_border
                                            )

                                        holder.binding.addWarrantyContainer.visibility = View.GONE

                                    break@inner
                                }

                                // Out of online stock: shows the out-of-stock label and the
                                // choose-store button, then lets cncAvailable adjust the actions.
                                // false hides the stepper and shows btnRemove in place of
                                // choose-store; true shows the stepper and choose-store and hides
                                // btnRemove.
                                PRODUCT_STATUS_OUT_OF_ONLINE_STOCK.status -> {
                                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                                        holder.binding.cartItemName.visibility = View.VISIBLE
                                        holder.binding.cartItemPrice.visibility = View.VISIBLE

                                        holder.binding.pickUpStoreDetailsContainer.visibility =
                                            View.GONE
                                        holder.binding.pickUpStoreErrorContainer.visibility =
                                            View.GONE

                                        holder.binding.pickupStoreName.visibility = View.GONE
                                        holder.binding.pickupStoreTime.visibility = View.GONE
                                        holder.binding.pickupStoreInst.visibility = View.GONE
                                        holder.binding.changePickupStore.visibility = View.GONE

                                        holder.binding.statusDiscontinued.visibility = View.GONE
                                        holder.binding.statusOutOfStock.visibility = View.VISIBLE

                                        holder.binding.statusOutOfStock.text = appState.getLocale(
                                            context.getString(R.string.pdp_product_outofstock_label),
                                            null
                                        )

                                        holder.binding.btnChooseYourStore.visibility = View.VISIBLE
                                        holder.binding.btnChooseYourStore.text = appState.getLocale(
                                            context.getString(R.string.pdp_product_sections_quickOverview_content_shipping_chooseStore),
                                            null
                                        )
                                        holder.binding.btnRemove.visibility = View.GONE
                                        holder.binding.parentAll.background =
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.cart_item_remove_border
                                            )

                                        holder.binding.addWarrantyContainer.visibility = View.GONE

                                        // When cncAvailable is null this branch sets no stepper
                                        // visibility at all, so the stepper keeps whatever
                                        // visibility this holder already had.
                                        val cnc = cartItem.cncAvailable
                                        if (cnc != null) {
                                            Timber.tag("cnc: ").i("yes")
                                            if (!cnc) {
                                                holder.binding.cartItemPlus.visibility = View.GONE
                                                holder.binding.cartItemValue.visibility = View.GONE
                                                holder.binding.cartItemMinus.visibility = View.GONE
                                                holder.binding.cartItemRemove.visibility = View.GONE

                                                holder.binding.btnRemove.visibility = View.VISIBLE
                                                holder.binding.btnChooseYourStore.visibility =
                                                    View.GONE
                                            } else {
                                                holder.binding.cartItemPlus.visibility =
                                                    View.VISIBLE
                                                holder.binding.cartItemValue.visibility =
                                                    View.VISIBLE
                                                holder.binding.cartItemMinus.visibility =
                                                    View.VISIBLE
                                                holder.binding.cartItemRemove.visibility =
                                                    View.VISIBLE

                                                holder.binding.btnRemove.visibility = View.GONE

                                                holder.binding.btnChooseYourStore.visibility =
                                                    View.VISIBLE
                                                holder.binding.btnChooseYourStore.text =
                                                    appState.getLocale(
                                                        context.getString(
                                                            R.string.pdp_product_sections_quickOverview_content_shipping_chooseStore
                                                        ),
                                                        null
                                                    )
                                            }
                                        }
                                        break@inner
                                }

                                // Out of stock at the chosen store: the stepper stays, both pickup
                                // containers hide, and btnChooseYourStore shows with the
                                // choose-other-store label; its listener calls changePickUpStore.
                                PRODUCT_STATUS_OUT_OF_SELECTED_STORE_STOCK.status -> {

                                        holder.binding.cartItemPlus.visibility = View.VISIBLE
                                        holder.binding.cartItemValue.visibility = View.VISIBLE
                                        holder.binding.cartItemMinus.visibility = View.VISIBLE
                                        holder.binding.cartItemRemove.visibility = View.VISIBLE
                                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                                        holder.binding.cartItemName.visibility = View.VISIBLE
                                        holder.binding.cartItemPrice.visibility = View.VISIBLE

                                        holder.binding.pickUpStoreDetailsContainer.visibility = View.GONE
                                        holder.binding.pickUpStoreErrorContainer.visibility = View.GONE

                                        holder.binding.pickupStoreName.visibility = View.GONE
                                        holder.binding.pickupStoreTime.visibility = View.GONE
                                        holder.binding.pickupStoreInst.visibility = View.GONE
                                        holder.binding.changePickupStore.visibility = View.GONE

                                        holder.binding.statusDiscontinued.visibility = View.GONE
                                        holder.binding.statusOutOfStock.visibility = View.VISIBLE

                                        holder.binding.btnChooseYourStore.visibility = View.VISIBLE
                                        // This label replaces the choose-store text set at the
                                        // start of the bind; a later bind of this holder resets
                                        // it.
                                        holder.binding.btnChooseYourStore.text = appState.getLocale(context.getString(R.string.cart_checkout_item_choose_other_store_label), null)
                                        holder.binding.statusOutOfStock.text = appState.getLocale(
                                            context.getString(
                                                R.string.cart_checkout_item_outofstock_selected_store_label
                                            ),
                                            null
                                        )
                                        holder.binding.btnRemove.visibility = View.GONE
                                        holder.binding.parentAll.background =
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.cart_item_remove_border
                                            )

                                        holder.binding.addWarrantyContainer.visibility = View.GONE

                                    break@inner
                                }

                                // Discontinued by message: the stepper and small remove hide,
                                // product texts stay visible, and only btnRemove is offered. This
                                // differs from the status-based Discontinued case, which also
                                // hides brand and price.
                                PRODUCT_STATUS_DISCONTINUED.status -> {

                                        holder.binding.cartItemPlus.visibility = View.GONE
                                        holder.binding.cartItemValue.visibility = View.GONE
                                        holder.binding.cartItemMinus.visibility = View.GONE
                                        holder.binding.cartItemRemove.visibility = View.GONE
                                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                                        holder.binding.cartItemName.visibility = View.VISIBLE
                                        holder.binding.cartItemPrice.visibility = View.VISIBLE

                                        holder.binding.pickUpStoreDetailsContainer.visibility = View.GONE
                                        holder.binding.pickUpStoreErrorContainer.visibility = View.GONE

                                        holder.binding.pickupStoreName.visibility = View.GONE
                                        holder.binding.pickupStoreTime.visibility = View.GONE
                                        holder.binding.pickupStoreInst.visibility = View.GONE
                                        holder.binding.changePickupStore.visibility = View.GONE

                                        // Only statusDiscontinued shows here; its text was passed
                                        // through getLocale at the start of the bind.
                                        holder.binding.statusDiscontinued.visibility = View.VISIBLE
                                        holder.binding.btnChooseYourStore.visibility = View.GONE
                                        holder.binding.statusOutOfStock.visibility = View.GONE
                                        holder.binding.btnRemove.visibility = View.VISIBLE
                                        holder.binding.parentAll.background =
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.cart_item_remove_border
                                            )

                                        holder.binding.addWarrantyContainer.visibility = View.GONE

                                    break@inner
                                }

                                // Not enough stock for click-and-collect: the pickup details show
                                // with the switch on, the store name and change link visible, and
                                // an insufficient-stock label. The change link's listener calls
                                // changePickUpStore.
                                INSUFFICIENT_STOCK_CNC.status -> {

                                        holder.binding.cartItemPlus.visibility = View.VISIBLE
                                        holder.binding.cartItemValue.visibility = View.VISIBLE
                                        holder.binding.cartItemMinus.visibility = View.VISIBLE
                                        holder.binding.cartItemRemove.visibility = View.VISIBLE
                                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                                        holder.binding.cartItemName.visibility = View.VISIBLE
                                        holder.binding.cartItemPrice.visibility = View.VISIBLE

                                        holder.binding.pickUpStoreDetailsContainer.visibility =
                                            View.VISIBLE
                                        holder.binding.pickupStoreOnOff.visibility = View.VISIBLE
                                        holder.binding.pickUpStoreErrorContainer.visibility =
                                            View.GONE

                                        holder.binding.pickupStoreName.visibility = View.VISIBLE
                                        holder.binding.changePickupStore.visibility = View.VISIBLE

                                        holder.binding.statusDiscontinued.visibility = View.GONE
                                        holder.binding.statusOutOfStock.visibility = View.VISIBLE

                                        holder.binding.statusOutOfStock.text = appState.getLocale(
                                            context.getString(
                                                R.string.cart_error_insufficient_product_status
                                            ),
                                            null
                                        )

                                        holder.binding.btnChooseYourStore.visibility = View.GONE
                                        holder.binding.btnRemove.visibility = View.GONE
                                        holder.binding.parentAll.background =
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.cart_item_remove_border
                                            )

                                        holder.binding.addWarrantyContainer.visibility = View.GONE
                                        // The switch is set on in code; that does not fire its
                                        // click listener, so no pickup callback runs during the
                                        // bind.
                                        holder.binding.pickupStoreOnOff.isChecked = true
                                        holder.binding.pickupStoreName.text =
                                            cartItem.pickupStore?.name
                                        holder.binding.pickupStoreTime.text =
                                            cartItem.pickupStore?.openingHours
                                        holder.binding.changePickupStore.setOnClickListener {
                                            cartAdapterOnClicks.changePickUpStore(position)
                                        }


                                        // Same switch styling rule as at the end of
                                        // defaultItemCheck. Here the store name was just made
                                        // visible, so when cncAvailable is true the normal track
                                        // and bold dark text are always chosen.
                                        val cnc = cartItem.cncAvailable
                                        if (cnc != null) {
                                            Timber.tag("cnc: ").i("yes")
                                            holder.binding.pickupStoreOnOff.isEnabled = cnc
                                            holder.binding.pickupStoreText.typeface =
                                                Typeface.DEFAULT
                                            if (!cnc) {
                                                holder.binding.pickupStoreOnOff.setTrackDrawable(
                                                    ContextCompat.getDrawable(
                                                        context,
                                                        R.drawable.track_selector_disabled
                                                    )
                                                )
                                                holder.binding.pickupStoreText.setTextColor(
                                                    ContextCompat.getColor(
                                                        context,
                                                        R.color.grey_300
                                                    )
                                                )
                                            } else {
                                                // In this branch the check is always true, because
                                                // the store name was set visible a few statements
                                                // earlier and nothing hides it in between.
                                                if (holder.binding.pickupStoreName.visibility == View.VISIBLE) {
                                                    holder.binding.pickupStoreOnOff.setTrackDrawable(
                                                        ContextCompat.getDrawable(
                                                            context,
                                                            R.drawable.track_selector
                                                        )
                                                    )
                                                    holder.binding.pickupStoreText.setTextColor(
                                                        ContextCompat.getColor(
                                                            context,
                                                            R.color.grey_900
                                                        )
                                                    )
                                                    holder.binding.pickupStoreText.typeface =
                                                        Typeface.DEFAULT_BOLD
                                                } else {
                                                    holder.binding.pickupStoreText.setTextColor(
                                                        ContextCompat.getColor(
                                                            context,
                                                            R.color.grey_900
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            holder.binding.pickupStoreOnOff.isEnabled = false
                                        }
                                    break@inner
                                }

                                // Not enough online stock: the pickup details show with the switch
                                // off and the store name, hours, address and change link hidden,
                                // plus the insufficient-stock label.
                                INSUFFICIENT_STOCK_ONLINE.status -> {
                                        holder.binding.cartItemPlus.visibility = View.VISIBLE
                                        holder.binding.cartItemValue.visibility = View.VISIBLE
                                        holder.binding.cartItemMinus.visibility = View.VISIBLE
                                        holder.binding.cartItemRemove.visibility = View.VISIBLE
                                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                                        holder.binding.cartItemName.visibility = View.VISIBLE
                                        holder.binding.cartItemPrice.visibility = View.VISIBLE

                                        holder.binding.pickUpStoreDetailsContainer.visibility =
                                            View.VISIBLE
                                        holder.binding.pickupStoreOnOff.visibility = View.VISIBLE
                                        holder.binding.pickUpStoreErrorContainer.visibility =
                                            View.GONE

                                        holder.binding.pickupStoreName.visibility = View.GONE
                                        holder.binding.pickupStoreTime.visibility = View.GONE
                                        holder.binding.pickupStoreInst.visibility = View.GONE
                                        holder.binding.changePickupStore.visibility = View.GONE

                                        holder.binding.statusDiscontinued.visibility = View.GONE
                                        holder.binding.statusOutOfStock.visibility = View.VISIBLE

                                        holder.binding.statusOutOfStock.text = appState.getLocale(
                                            context.getString(
                                                R.string.cart_error_insufficient_product_status
                                            ),
                                            null
                                        )

                                        holder.binding.btnChooseYourStore.visibility = View.GONE
                                        holder.binding.btnRemove.visibility = View.GONE
                                        holder.binding.parentAll.background =
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.cart_item_remove_border
                                            )

                                        holder.binding.addWarrantyContainer.visibility = View.GONE
                                        // With the switch off and the store name hidden, a true
                                        // cncAvailable below leaves the switch's track unchanged
                                        // and sets the text to regular dark grey, without bold.
                                        holder.binding.pickupStoreOnOff.isChecked = false

                                        val cnc = cartItem.cncAvailable
                                        if (cnc != null) {
                                            Timber.tag("cnc: ").i("yes")
                                            holder.binding.pickupStoreOnOff.isEnabled = cnc
                                            holder.binding.pickupStoreText.typeface =
                                                Typeface.DEFAULT
                                            if (!cnc) {
                                                holder.binding.pickupStoreOnOff.setTrackDrawable(
                                                    ContextCompat.getDrawable(
                                                        context,
                                                        R.drawable.track_selector_disabled
                                                    )
                                                )
                                                holder.binding.pickupStoreText.setTextColor(
                                                    ContextCompat.getColor(
                                                        context,
                                                        R.color.grey_300
                                                    )
                                                )
                                            } else {
                                                // Always false in this branch, because the store
                                                // name was hidden above, so only the text color
                                                // changes when cncAvailable is true.
                                                if (holder.binding.pickupStoreName.visibility == View.VISIBLE) {
                                                    holder.binding.pickupStoreOnOff.setTrackDrawable(
                                                        ContextCompat.getDrawable(
                                                            context,
                                                            R.drawable.track_selector
                                                        )
                                                    )
                                                    holder.binding.pickupStoreText.setTextColor(
                                                        ContextCompat.getColor(
                                                            context,
                                                            R.color.grey_900
                                                        )
                                                    )
                                                    holder.binding.pickupStoreText.typeface =
                                                        Typeface.DEFAULT_BOLD
                                                } else {
                                                    holder.binding.pickupStoreText.setTextColor(
                                                        ContextCompat.getColor(
                                                            context,
                                                            R.color.grey_900
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            holder.binding.pickupStoreOnOff.isEnabled = false
                                        }

                                    break@inner
                                }

                                // Sets the same views to the same values as
                                // INSUFFICIENT_STOCK_ONLINE, including the unchecked switch and
                                // the insufficient-stock label.
                                SAP_UNCONFIRMED_QTY.status -> {
                                        holder.binding.cartItemPlus.visibility = View.VISIBLE
                                        holder.binding.cartItemValue.visibility = View.VISIBLE
                                        holder.binding.cartItemMinus.visibility = View.VISIBLE
                                        holder.binding.cartItemRemove.visibility = View.VISIBLE
                                        holder.binding.cartItemBrand.visibility = View.VISIBLE
                                        holder.binding.cartItemName.visibility = View.VISIBLE
                                        holder.binding.cartItemPrice.visibility = View.VISIBLE

                                        holder.binding.pickUpStoreDetailsContainer.visibility =
                                            View.VISIBLE
                                        holder.binding.pickupStoreOnOff.visibility = View.VISIBLE
                                        holder.binding.pickUpStoreErrorContainer.visibility =
                                            View.GONE

                                        holder.binding.pickupStoreName.visibility = View.GONE
                                        holder.binding.pickupStoreTime.visibility = View.GONE
                                        holder.binding.pickupStoreInst.visibility = View.GONE
                                        holder.binding.changePickupStore.visibility = View.GONE

                                        holder.binding.statusDiscontinued.visibility = View.GONE
                                        holder.binding.statusOutOfStock.visibility = View.VISIBLE

                                        holder.binding.statusOutOfStock.text = appState.getLocale(
                                            context.getString(
                                                R.string.cart_error_insufficient_product_status
                                            ),
                                            null
                                        )

                                        holder.binding.btnChooseYourStore.visibility = View.GONE
                                        holder.binding.btnRemove.visibility = View.GONE
                                        holder.binding.parentAll.background =
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.cart_item_remove_border
                                            )

                                        holder.binding.addWarrantyContainer.visibility = View.GONE
                                        holder.binding.pickupStoreOnOff.isChecked = false

                                        val cnc = cartItem.cncAvailable
                                        if (cnc != null) {
                                            Timber.tag("cnc: ").i("yes")
                                            holder.binding.pickupStoreOnOff.isEnabled = cnc
                                            holder.binding.pickupStoreText.typeface =
                                                Typeface.DEFAULT
                                            if (!cnc) {
                                                holder.binding.pickupStoreOnOff.setTrackDrawable(
                                                    ContextCompat.getDrawable(
                                                        context,
                                                        R.drawable.track_selector_disabled
                                                    )
                                                )
                                                holder.binding.pickupStoreText.setTextColor(
                                                    ContextCompat.getColor(
                                                        context,
                                                        R.color.grey_300
                                                    )
                                                )
                                            } else {
                                                if (holder.binding.pickupStoreName.visibility == View.VISIBLE) {
                                                    holder.binding.pickupStoreOnOff.setTrackDrawable(
                                                        ContextCompat.getDrawable(
                                                            context,
                                                            R.drawable.track_selector
                                                        )
                                                    )
                                                    holder.binding.pickupStoreText.setTextColor(
                                                        ContextCompat.getColor(
                                                            context,
                                                            R.color.grey_900
                                                        )
                                                    )
                                                    holder.binding.pickupStoreText.typeface =
                                                        Typeface.DEFAULT_BOLD
                                                } else {
                                                    holder.binding.pickupStoreText.setTextColor(
                                                        ContextCompat.getColor(
                                                            context,
                                                            R.color.grey_900
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            holder.binding.pickupStoreOnOff.isEnabled = false
                                        }

                                    break@inner
                                }

                            }
                        }
                    }
                }

                } else {
                    // A message names this sku but the list check failed; both this and the
                    // fallback below style the row from its own data.
                    defaultItemCheck(cartItem, holder, position)
                }

        }else {
            // No messages at all, so every row is styled from its own status, pickup store and
            // click-and-collect flag.
            defaultItemCheck(cartItem, holder, position)
        }

            }catch (e:Exception){
        // Any exception during the bind is logged under Ex and swallowed, so the RecyclerView
        // still shows the row as far as it was filled.
        Log.d("Ex",e.toString())
    }
    }

    /**
     * Styles a row with no message naming its sku, in four steps that each override the previous:
     * status-based visibility, pickup store details, the pickup switch's enabled state and look
     * from cncAvailable, and finally the pickup container's visibility from digitalProduct. A null
     * status, or one matching none of the three Stock values, skips the first step and keeps the
     * holder's earlier visibilities.
     */
    private fun defaultItemCheck(
            cartItem: Items,
            holder: MainViewHolder,
            position: Int
    ) {

        Timber.tag("InsideLoop: ").i("1")

        // status is compared with the status field of each Stock value; an unmatched string falls
        // through the when without changes.
        cartItem.status?.let { status ->
            Timber.tag("cartItem.status: ").i(status)
            when (status) {
                // In stock: full stepper and product texts, pickup details with switch and change
                // link, no status text, no large remove button, and a plain white background
                // instead of the error border.
                InStock.status -> {
                    Timber.tag("InStock: ").i("yes")
                    holder.binding.cartItemPlus.visibility = View.VISIBLE
                    holder.binding.cartItemValue.visibility = View.VISIBLE
                    holder.binding.cartItemMinus.visibility = View.VISIBLE
                    holder.binding.cartItemRemove.visibility = View.VISIBLE
                    holder.binding.cartItemBrand.visibility = View.VISIBLE
                    holder.binding.cartItemName.visibility = View.VISIBLE
                    holder.binding.cartItemPrice.visibility = View.VISIBLE
                    Timber.tag("defaultItemCheck: ").i("1")
                    holder.binding.pickUpStoreDetailsContainer.visibility = View.VISIBLE
                    holder.binding.pickupStoreOnOff.visibility = View.VISIBLE
                    holder.binding.pickupStoreName.visibility = View.VISIBLE
                    holder.binding.changePickupStore.visibility = View.VISIBLE

                    holder.binding.statusDiscontinued.visibility = View.GONE
                    holder.binding.statusOutOfStock.visibility = View.GONE

                    holder.binding.btnRemove.visibility = View.GONE
                    // The background drawable is cleared first, replacing the error border a
                    // recycled holder may carry, and then set to plain white.
                    holder.binding.parentAll.background = null
                    holder.binding.parentAll.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    Timber.tag("defaultItemCheck: ").i("2")
                    holder.binding.pickUpStoreErrorContainer.visibility = View.GONE
                    Timber.tag("defaultItemCheck: ").i("3")

                    holder.binding.btnChooseYourStore.visibility = View.GONE
                }

                // Discontinued by status: only the name stays among the product texts, the
                // stepper, small remove, brand and price hide, and the row gets the error border
                // with btnRemove shown.
                Discontinued.status -> {
                    Timber.tag("Discontinued: ").i("yes")
                    holder.binding.cartItemPlus.visibility = View.GONE
                    holder.binding.cartItemValue.visibility = View.GONE
                    holder.binding.cartItemMinus.visibility = View.GONE
                    holder.binding.cartItemRemove.visibility = View.GONE
                    // Brand and price are hidden here; a later bind of this holder with another
                    // status sets them visible again.
                    holder.binding.cartItemBrand.visibility = View.GONE
                    holder.binding.cartItemName.visibility = View.VISIBLE
                    holder.binding.cartItemPrice.visibility = View.GONE

                    holder.binding.pickUpStoreDetailsContainer.visibility = View.GONE

                    holder.binding.pickupStoreName.visibility = View.GONE
                    holder.binding.pickupStoreTime.visibility = View.GONE
                    holder.binding.pickupStoreInst.visibility = View.GONE
                    holder.binding.changePickupStore.visibility = View.GONE

                    holder.binding.statusDiscontinued.visibility = View.VISIBLE
                    holder.binding.statusOutOfStock.visibility = View.GONE

                    holder.binding.btnRemove.visibility = View.VISIBLE
                    holder.binding.parentAll.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.cart_item_remove_border
                    )

                    holder.binding.pickUpStoreErrorContainer.visibility = View.GONE

                    holder.binding.btnChooseYourStore.visibility = View.GONE
                }

                // Out of stock: the stepper and product texts stay. With cncAvailable true the
                // pickup details replace the out-of-stock label; a false or null cncAvailable
                // hides the pickup views and shows the out-of-stock label instead.
                OutOfStock.status -> {
                    Timber.tag("OutOfStock: ").i("yes")
                    holder.binding.cartItemPlus.visibility = View.VISIBLE
                    holder.binding.cartItemValue.visibility = View.VISIBLE
                    holder.binding.cartItemMinus.visibility = View.VISIBLE
                    holder.binding.cartItemRemove.visibility = View.VISIBLE
                    holder.binding.cartItemBrand.visibility = View.VISIBLE
                    holder.binding.cartItemName.visibility = View.VISIBLE
                    holder.binding.cartItemPrice.visibility = View.VISIBLE

                    // Compared with true, so a null cncAvailable takes the out-of-stock branch.
                    if(cartItem.cncAvailable == true) {
                        holder.binding.pickUpStoreDetailsContainer.visibility = View.VISIBLE
                        holder.binding.pickupStoreOnOff.visibility = View.VISIBLE
                        holder.binding.pickupStoreName.visibility = View.VISIBLE
                        holder.binding.changePickupStore.visibility = View.VISIBLE
                        holder.binding.statusOutOfStock.visibility = View.GONE
                    }
                    else{
                        holder.binding.pickUpStoreDetailsContainer.visibility = View.GONE
                        holder.binding.pickupStoreOnOff.visibility = View.GONE

                        holder.binding.pickupStoreName.visibility = View.GONE
                        holder.binding.pickupStoreTime.visibility = View.GONE
                        holder.binding.pickupStoreInst.visibility = View.GONE
                        holder.binding.changePickupStore.visibility = View.GONE
                        holder.binding.statusOutOfStock.visibility = View.VISIBLE
                        holder.binding.statusOutOfStock.text = appState.getLocale(
                            context.getString(R.string.pdp_product_outofstock_label),
                            null
                        )
                    }

                    holder.binding.statusDiscontinued.visibility = View.GONE

                    holder.binding.btnRemove.visibility = View.GONE
                    holder.binding.parentAll.background = null
                    holder.binding.parentAll.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    holder.binding.pickUpStoreErrorContainer.visibility = View.GONE

                    holder.binding.btnChooseYourStore.visibility = View.GONE
                }
            }
        }

        // Runs after the status step and overrides its pickup visibilities: a line with a pickup
        // store shows name, hours, address and change link with the switch on; a line without one
        // hides them and turns the switch off. Setting isChecked in code does not run the switch's
        // click listener.
        cartItem.pickupStore?.let {
            holder.binding.pickupStoreName.visibility = View.VISIBLE
            holder.binding.pickupStoreTime.visibility = View.VISIBLE
            holder.binding.pickupStoreInst.visibility = View.VISIBLE
            holder.binding.changePickupStore.visibility = View.VISIBLE
            holder.binding.pickupStoreOnOff.isChecked = true
            holder.binding.pickupStoreName.text = cartItem.pickupStore?.name
            holder.binding.pickupStoreTime.text = cartItem.pickupStore?.openingHours
            holder.binding.pickupStoreInst.text = cartItem.pickupStore?.address
            holder.binding.changePickupStore.setOnClickListener {
                cartAdapterOnClicks.changePickUpStore(position)
            }
        } ?: run {
            // Without a pickup store the switch is set off, so the user's next tap turns it on and
            // the switch listener calls changePickUpStore.
            holder.binding.pickupStoreName.visibility = View.GONE
            holder.binding.pickupStoreTime.visibility = View.GONE
            holder.binding.pickupStoreInst.visibility = View.GONE
            holder.binding.changePickupStore.visibility = View.GONE
            holder.binding.pickupStoreOnOff.isChecked = false
            Timber.tag("pickustore: ").i("yes")
        }

        // cncAvailable decides whether the switch can be used. true enables it, false disables it
        // with a disabled track and light grey text, and null disables it without touching the
        // track or text. The text typeface is reset to normal before the true or false styling.
        val cnc = cartItem.cncAvailable
        if (cnc != null) {
            Timber.tag("cnc: ").i("yes")
            // The switch follows the flag directly, so a line that cannot be collected never lets
            // the user turn pickup on or off.
            holder.binding.pickupStoreOnOff.isEnabled = cnc
            holder.binding.pickupStoreText.typeface = Typeface.DEFAULT
            if (!cnc) {
                holder.binding.pickupStoreOnOff.setTrackDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.track_selector_disabled
                    )
                )
                holder.binding.pickupStoreText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_300
                    )
                )
            } else {
                // The pickup store step above always sets the store name's visibility, so this
                // check is true exactly when the line has a pickup store. Example: cncAvailable
                // true with a store gives the normal track and bold dark text; without a store it
                // gives dark text in the regular typeface.
                if (holder.binding.pickupStoreName.visibility == View.VISIBLE) {
                    holder.binding.pickupStoreOnOff.setTrackDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.track_selector
                        )
                    )
                    holder.binding.pickupStoreText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey_900
                        )
                    )
                    holder.binding.pickupStoreText.typeface = Typeface.DEFAULT_BOLD
                } else {
                    holder.binding.pickupStoreText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey_900
                        )
                    )
                }
            }
        } else {
            // With no flag the switch is only disabled; its track, text color and typeface keep
            // what an earlier bind of this holder set.
            holder.binding.pickupStoreOnOff.isEnabled = false
        }

        // Runs last, so the container's visibility ends here whatever the status step chose:
        // hidden for digital products and shown for every other line, including discontinued or
        // out-of-stock lines whose status step hid it.
        if (cartItem.digitalProduct == true){
            holder.binding.pickUpStoreDetailsContainer.visibility = View.GONE
        } else{
            holder.binding.pickUpStoreDetailsContainer.visibility = View.VISIBLE
        }
    }
}
