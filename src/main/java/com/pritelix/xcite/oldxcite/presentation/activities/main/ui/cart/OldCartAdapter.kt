/*
 * Feeds cart rows into a RecyclerView. Each CartItemInfo becomes either a full product row or, for
 * any other itemType, a compact warranty row inflated into the same holder layout. Callers replace
 * the data through setCartList, setAvailableWarranty and clearAll, and each of these asks
 * RecyclerView to redraw. onBindViewHolder localises texts through appState.getLocale and wires
 * buttons to CartAdapterOnClicks with the bound position. For product rows it then hands over to
 * defaultItemCheck, which decides stock and store-pickup visibility last. Because holders are
 * recycled between the two row kinds, each branch restores the views the other one hides or fills.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.AvailableWarrantiesModel
import com.pritelix.xcite.data.cart.Message
import com.pritelix.xcite.databinding.CartProductItemBinding
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.CartItemInfo
import com.pritelix.xcite.presentation.activities.cart.CartAdapterOnClicks
import com.pritelix.xcite.presentation.activities.cart.MainViewHolder
import com.pritelix.xcite.presentation.activities.cart.Stock

/**
 * cartItemsInfo is the single source for getItemCount and binding; it is swapped for a new list by
 * setCartList and clearAll rather than edited in place.
 */
class OldCartAdapter(val cartAdapterOnClicks: CartAdapterOnClicks,var appState: XciteApp,
                     var cartItemsInfo : MutableList<CartItemInfo>) : RecyclerView.Adapter<MainViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so it is set before any bind; binding and defaultItemCheck
     * read it for strings, colours and drawables.
     */
    lateinit var context: Context

    /**
     * Replaced only when setAvailableWarranty receives a non-empty list; otherwise it keeps its
     * previous contents.
     */
    var warrantyAvailables: MutableList<AvailableWarrantiesModel> = mutableListOf()
    var messageList: MutableList<Message> = mutableListOf()

    /**
     * toMutableList builds a new list, so later changes to the caller's list are not seen here
     * until this is called again; the whole list is then redrawn.
     */
    fun setCartList(cartItems: List<CartItemInfo>){
        cartItemsInfo = cartItems.toMutableList()
        Log.d("items",cartItemsInfo.toString())
        notifyDataSetChanged()
    }

    fun setAvailableWarranty(availableWarranties: List<AvailableWarrantiesModel>?) {

            // A null or empty argument is ignored: the stored list stays as it was and no redraw
            // is requested.
            if (!availableWarranties.isNullOrEmpty()) {
                warrantyAvailables = availableWarranties.toMutableList()
                notifyDataSetChanged()
            }
    }

    fun clearAll(){
        // The old size is read before the list is replaced, because the removal notice needs the
        // previous count; with 3 rows this sends notifyItemRangeRemoved(0, 3) while getItemCount
        // already returns 0.
        val removedCount = cartItemsInfo.size
        cartItemsInfo = mutableListOf()
        notifyItemRangeRemoved(0,removedCount)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = CartProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return MainViewHolder(binding)
    }

    /**
     * Product rows and warranty rows share one holder type, so every view that one branch changes
     * must be reset by the other when a holder is reused.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        val cartItem = cartItemsInfo[position]

        Log.i("cartItem: ",cartItem.toString())

        if (cartItem.itemType == "product") {

            // Undo the hiding done by the warranty branch, and drop any warranty row a recycled
            // holder still carries.
            holder.binding.layoutIncrement.visibility = View.VISIBLE
            holder.binding.mainItem.visibility = View.VISIBLE
            holder.binding.warrantyItemContainerM.removeAllViews()

            holder.binding.pickupStoreText.text = appState.getLocale(context.getString(R.string.cart_store_available),null)
            holder.binding.btnRemove.text  = appState.getLocale(context.getString(R.string.remove_button_label),null)
            holder.binding.btnChooseYourStore.text = appState.getLocale(context.getString(R.string.pdp_product_sections_quickOverview_content_shipping_chooseStore),null)
            holder.binding.warrantyNoneText.text = appState.getLocale(context.getString(R.string.pdp_product_warranty_label),
                null)+": "+ appState.getLocale(context.getString(R.string.pdp_product_warranty_none_label),null)

            // Passes the text already in the view through getLocale again; for warrantyNoneText
            // that is the combined "label: none" string built just above.
            holder.binding.statusDiscontinued.text = appState.getLocale(holder.binding.statusDiscontinued.text.toString(),null)
            holder.binding.warrantyNoneText.text = appState.getLocale(holder.binding.warrantyNoneText.text.toString(),null)

            holder.binding.cartItemBrand.text = cartItem.brand ?: "-"
            holder.binding.cartItemName.text = cartItem.name ?: "-"
            holder.binding.cartItemPrice.text = cartItem.price

            // Both branches set the price colour, so a recycled holder never keeps the red of a
            // discounted item; with an oldPrice the old price is struck through and the current
            // price turns red.
            if (cartItem.oldPrice != null) {
                holder.binding.cartItemOldPrice.visibility = View.VISIBLE
                holder.binding.cartItemOldPrice.text = cartItem.oldPrice
                holder.binding.cartItemOldPrice.paintFlags =
                    holder.binding.cartItemOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.cartItemPrice.setTextColor(
                    ContextCompat.getColor(
                        context,R.color.red_error_msg ))
            } else {
                holder.binding.cartItemOldPrice.visibility = View.GONE
                holder.binding.cartItemPrice.setTextColor(
                    ContextCompat.getColor(
                        context,R.color.grey_900
                    ))
            }


            holder.binding.cartItemValue.text = cartItem.qty.toString()

            // Listeners capture the position at bind time; if rows move without a rebind,
            // callbacks report this captured index.
            val mPosition = position

            // This when has only an else branch, so the plus button is enabled, black and wired
            // for every quantity.
            when (cartItem.qty) {
                else -> {
                    holder.binding.cartItemPlus.isEnabled = true
                    holder.binding.cartItemPlus.setColorFilter(context.resources.getColor(R.color.black))

                    holder.binding.cartItemPlus.setOnClickListener {
                        cartAdapterOnClicks.plusButtonClicked(mPosition)
                    }
                }
            }

            when {
                // Minus works only above 1: at qty 2 it is enabled and calls minusButtonClicked,
                // at qty 1 (or lower) it is disabled and greyed out with no new listener set.
                cartItem.qty > 1 -> {
                    holder.binding.cartItemMinus.isEnabled = true
                    holder.binding.cartItemMinus.setColorFilter(context.resources.getColor(R.color.black))
                    holder.binding.cartItemMinus.setOnClickListener {
                        cartAdapterOnClicks.minusButtonClicked(mPosition)
                    }
                }
                else -> {
                    holder.binding.cartItemMinus.isEnabled = false
                    holder.binding.cartItemMinus.setColorFilter(context.resources.getColor(R.color.grey_300))
                }
            }


            holder.binding.cartItemRemove.setOnClickListener {
                cartAdapterOnClicks.removeClicked(mPosition)
            }
            holder.binding.cartItemImage.setOnClickListener {
                cartAdapterOnClicks.goToDetailsClicked(mPosition)
            }

            holder.binding.cartItemName.setOnClickListener {
                cartAdapterOnClicks.goToDetailsClicked(mPosition)
            }

            holder.binding.cartItemBrand.setOnClickListener {
                cartAdapterOnClicks.goToDetailsClicked(mPosition)
            }


            // Warranty add controls: none when no warranty is available or one is already applied;
            // a bundle product gets the bundle button; any other product gets the add container.
            // Both add paths call changeWarranty with false and empty ids. A null
            // isWarrantyApplied throws at the !!, which the empty catch absorbs, leaving both
            // views as the recycled holder had them.
            try {
                if (cartItem.isWarrantyAvailable == true) {
                    if (cartItem.isWarrantyApplied!!) {
                        holder.binding.addWarrantyContainer.visibility = View.GONE
                        holder.binding.bundleWarrantyAdd.visibility = View.GONE
                    } else {
                        if (cartItem.productType.equals("bundle")) {
                            holder.binding.bundleWarrantyAdd.text = appState.getLocale(context.getString(R.string.product_add_warranty_button_label),null)
                            holder.binding.bundleWarrantyAdd.setOnClickListener {
                                cartAdapterOnClicks.changeWarranty(mPosition, false, "", "")
                            }
                            holder.binding.addWarrantyContainer.visibility = View.GONE
                            holder.binding.bundleWarrantyAdd.visibility = View.VISIBLE

                        } else {
                            holder.binding.warrantyAdd.text = appState.getLocale(context.getString(R.string.product_add_warranty_label),null)
                            holder.binding.warrantyAdd.setOnClickListener {
                                cartAdapterOnClicks.changeWarranty(mPosition, false, "", "")
                            }
                            holder.binding.addWarrantyContainer.visibility = View.VISIBLE
                            holder.binding.bundleWarrantyAdd.visibility = View.GONE
                        }
                    }
                } else {
                    holder.binding.addWarrantyContainer.visibility = View.GONE
                    holder.binding.bundleWarrantyAdd.visibility = View.GONE
                }
            } catch (e : Exception){

            }

            // Image load failures are swallowed and the row still binds.
            try {
                Glide.with(holder.itemView.context).load(cartItem.imageUrl)
                    .into(holder.binding.cartItemImage)
            } catch (e : Exception){}

            holder.binding.btnRemove.setOnClickListener {
                cartAdapterOnClicks.removeClicked(mPosition)
            }

            // The error switch only reacts to being turned off, which removes the pickup store.
            holder.binding.pickupStoreSwitchError.setOnClickListener {
                if(!holder.binding.pickupStoreSwitchError.isChecked){
                    cartAdapterOnClicks.removePickUpStore(mPosition)
                }
            }

            holder.binding.btnChooseYourStore.setOnClickListener {
                cartAdapterOnClicks.changePickUpStore(mPosition)
            }

            // OnClickListener fires on user taps only, so the isChecked values set later in
            // defaultItemCheck do not trigger these callbacks; off removes the pickup store, on
            // opens store choice.
            holder.binding.pickupStoreOnOff.setOnClickListener {
                if(!holder.binding.pickupStoreOnOff.isChecked){
                    cartAdapterOnClicks.removePickUpStore(mPosition)
                }else{
                    cartAdapterOnClicks.changePickUpStore(mPosition)
                }
            }

            // Children of the warranty container cannot take focus, and focus is moved to the
            // product image instead.
            holder.binding.warrantyItemContainerM.descendantFocusability =
                ViewGroup.FOCUS_BLOCK_DESCENDANTS

            holder.binding.cartItemImage.requestFocus()
            Log.i("messageList: ", messageList.toString())

            Log.i("cartItemsInfo: ",cartItemsInfo.toString())
            Log.d("CART_DATA_MESSAGE4",messageList.toString())

            // Called last so its stock and pickup visibility rules override anything set earlier
            // in this bind.
            defaultItemCheck(cartItem,holder, position)

        } else {

            // Warranty rows hide the product part and show only the inflated warranty view below.
            holder.binding.layoutIncrement.visibility = View.GONE
            holder.binding.mainItem.visibility = View.GONE

            // Clears any earlier warranty view before a new one is inflated, so rebinding a holder
            // does not stack warranty rows.
            holder.binding.warrantyItemContainerM.removeAllViewsInLayout()

            val warrantyView = View.inflate(context, R.layout.layout_cart_warranty_item, null)
            // Each !! throws if the inflated layout lacks that id; nothing here catches it.
            val warrantyItemImage = warrantyView.findViewById<ImageView>(R.id.warranty_item_image)!!
            val warrantyItemName = warrantyView.findViewById<TextView>(R.id.warranty_item_name)!!
            val warrantyItemPrice = warrantyView.findViewById<TextView>(R.id.warranty_item_price)!!
            val warrantyChange = warrantyView.findViewById<TextView>(R.id.warranty_change)!!
            val warrantyItemBrand = warrantyView.findViewById<TextView>(R.id.warranty_item_brand)!!
            val warrantyItemRemove = warrantyView.findViewById<TextView>(R.id.warranty_item_remove)!!
            val warrantyParentItemName = warrantyView.findViewById<TextView>(R.id.warranty_parent_item_name)!!
            val warrantyItem = warrantyView.findViewById<LinearLayout>(R.id.warranty_item)!!

            warrantyChange.text = appState.getLocale(context.getString(R.string.cart_warranty_change_plan_label),null)
            warrantyItemBrand.text = appState.getLocale(context.getString(R.string.warranty_generic_label),null)
            warrantyItemRemove.text = appState.getLocale(context.getString(R.string.remove_button_label),null)

            // These listeners use position directly; the change call passes true plus the selected
            // warranty's type id and code, either of which is null when no warranty is selected.
            warrantyItemRemove.setOnClickListener {
                cartAdapterOnClicks.removeWarranty(position)
            }
            warrantyChange.setOnClickListener {
                cartAdapterOnClicks.changeWarranty(
                    position,
                    true,
                    cartItem.selectedWarranty?.warrantyTypeId,
                    cartItem.selectedWarranty?.code
                )
            }

            try {
                Glide.with(holder.itemView.context)
                    .load(cartItem.imageUrl).into(warrantyItemImage)
            } catch (e : Exception){}

            // Name and price come from selectedWarranty and are left null (blank text) when it is
            // missing.
            warrantyItemName.text = cartItem.selectedWarranty?.option
            warrantyItemPrice.text = cartItem.selectedWarranty?.price ?: null

            // An addView failure is only printed, leaving the container empty for this row.
            try {
                holder.binding.warrantyItemContainerM.addView(warrantyView)
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Applies stock and store-pickup state to a product row. Stock is derived from itemMessage
     * alone: null or empty gives InStock, any other text gives OutOfStock. For example, an
     * itemMessage of "" selects the first branch. Branches are chosen by comparing status values.
     */
    private fun defaultItemCheck(cartItemInfo: CartItemInfo, holder: MainViewHolder, position: Int){
        Log.i("InsideLoop: ","1")
        val isInStock:Stock = if(cartItemInfo.itemMessage.isNullOrEmpty()) {
            Stock.InStock
        } else {
            Stock.OutOfStock
        }
        // In stock: quantity, price and pickup details are visible; the discontinued and
        // out-of-stock labels, the remove button, the error container and the choose-store button
        // are hidden, and the red border background is replaced by plain white.
        if(isInStock.status == Stock.InStock.status){
            Log.i("InStock: ","yes")
            holder.binding.cartItemPlus.visibility = View.VISIBLE
            holder.binding.cartItemValue.visibility = View.VISIBLE
            holder.binding.cartItemMinus.visibility = View.VISIBLE
            holder.binding.cartItemRemove.visibility = View.VISIBLE
            holder.binding.cartItemBrand.visibility = View.VISIBLE
            holder.binding.cartItemName.visibility = View.VISIBLE
            holder.binding.cartItemPrice.visibility = View.VISIBLE

            Log.i("defaultItemCheck: ","1")
            holder.binding.pickUpStoreDetailsContainer.visibility = View.VISIBLE
            holder.binding.pickupStoreName.visibility = View.VISIBLE
            holder.binding.changePickupStore.visibility = View.VISIBLE

            holder.binding.statusDiscontinued.visibility = View.GONE
            holder.binding.statusOutOfStock.visibility = View.GONE
            holder.binding.btnRemove.visibility = View.GONE
            holder.binding.parentAll.background = null
            holder.binding.parentAll.setBackgroundColor(context.resources.getColor(R.color.white))
            Log.i("defaultItemCheck: ","2")
            holder.binding.pickUpStoreErrorContainer.visibility = View.GONE
            Log.i("defaultItemCheck: ","3")
            holder.binding.btnChooseYourStore.visibility = View.GONE

        }else if(isInStock.status == Stock.Discontinued.status){

            // Discontinued: only the name stays visible, pickup details are hidden, and the remove
            // button and bordered background mark the row for removal.
            Log.i("Discontinued: ","yes")
            holder.binding.cartItemPlus.visibility = View.GONE
            holder.binding.cartItemValue.visibility = View.GONE
            holder.binding.cartItemMinus.visibility = View.GONE
            holder.binding.cartItemRemove.visibility = View.GONE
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

        }else if(isInStock.status == Stock.OutOfStock.status) {
            // Out of stock: same controls as in stock, but pickUpStoreDetailsContainer and
            // statusOutOfStock are not touched, so they keep whatever a recycled holder last had.
            Log.i("OutOfStock: ","yes")
            holder.binding.cartItemPlus.visibility = View.VISIBLE
            holder.binding.cartItemValue.visibility = View.VISIBLE
            holder.binding.cartItemMinus.visibility = View.VISIBLE
            holder.binding.cartItemRemove.visibility = View.VISIBLE
            holder.binding.cartItemBrand.visibility = View.VISIBLE
            holder.binding.cartItemName.visibility = View.VISIBLE
            holder.binding.cartItemPrice.visibility = View.VISIBLE

            holder.binding.statusDiscontinued.visibility = View.GONE

            holder.binding.btnRemove.visibility = View.GONE
            holder.binding.parentAll.background = null
            holder.binding.parentAll.setBackgroundColor(context.resources.getColor(R.color.white))

            holder.binding.pickUpStoreErrorContainer.visibility = View.GONE
            holder.binding.btnChooseYourStore.visibility = View.GONE
        }


        // Runs after the stock branch, so pickup data has the final say over pickupStoreName,
        // pickupStoreTime and changePickupStore visibility.
        if(cartItemInfo.storePickupData != null) {
            // With pickup data the switch is shown as on and the store label and time are filled
            // in; the change link reopens store choice for this position.
            holder.binding.pickupStoreName.visibility = View.VISIBLE
            holder.binding.pickupStoreTime.visibility = View.VISIBLE
            holder.binding.changePickupStore.visibility = View.VISIBLE
            holder.binding.pickupStoreOnOff.isChecked = true
            holder.binding.pickupStoreName.text = cartItemInfo.storePickupData!!.storeLabel
            holder.binding.pickupStoreTime.text = cartItemInfo.storePickupData!!.storeTime

            holder.binding.changePickupStore.setOnClickListener {
                cartAdapterOnClicks.changePickUpStore(position)
            }

        }else {

           // Without pickup data the switch is shown as off and all pickup lines are hidden.
           holder.binding.pickupStoreName.visibility = View.GONE
           holder.binding.pickupStoreTime.visibility = View.GONE
           holder.binding.pickupStoreInst.visibility = View.GONE
           holder.binding.changePickupStore.visibility = View.GONE
           holder.binding.pickupStoreOnOff.isChecked = false

           Log.i("pickustore: ","yes")
        }


        // Enabling follows isStorePickupAvailable, which must be non-null whenever pickup data
        // exists, because the !! is outside any try.
        if(cartItemInfo.storePickupData != null){
            Log.i("cnc: ","yes")
            holder.binding.pickupStoreOnOff.isEnabled = cartItemInfo.isStorePickupAvailable!!
            // The typeface is reset first so a bold style from a recycled holder does not carry
            // over.
            holder.binding.pickupStoreText.typeface = Typeface.DEFAULT
            if(!cartItemInfo.isStorePickupAvailable!!){
                // Unavailable pickup gets the disabled track and grey text; available pickup with
                // a visible store name gets the normal track, dark text and bold.
                holder.binding.pickupStoreOnOff.trackDrawable = ContextCompat.getDrawable(context, R.drawable.track_selector_disabled)
                holder.binding.pickupStoreText.setTextColor( ContextCompat.getColor(context,R.color.grey_300))
            }else{
                if(holder.binding.pickupStoreName.visibility == View.VISIBLE) {
                    holder.binding.pickupStoreOnOff.trackDrawable = ContextCompat.getDrawable(context, R.drawable.track_selector)
                    holder.binding.pickupStoreText.setTextColor( ContextCompat.getColor(context,R.color.grey_900))
                    holder.binding.pickupStoreText.typeface = Typeface.DEFAULT_BOLD
                }else{
                    holder.binding.pickupStoreText.setTextColor( ContextCompat.getColor(context,R.color.grey_900))
                }

            }
        }else{
            // Without pickup data the switch is both unchecked and not tappable.
            holder.binding.pickupStoreOnOff.isEnabled = false
        }
    }

    /**
     * Counts every entry, product and warranty rows alike.
     */
    override fun getItemCount(): Int {
        return cartItemsInfo.size
    }

}
