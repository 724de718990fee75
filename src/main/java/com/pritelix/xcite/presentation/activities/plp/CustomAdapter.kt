/*
 * Binds paged product-list items into rows showing an image, brand, variant, formatted price with
 * an optional struck-through old price and discount percentage, up to two labels, a VAT note and
 * an add-to-cart button. PagingDataAdapter supplies items and uses ProductDiffUtil to decide which
 * rows change. onCreateViewHolder inflates a row and caches its views in ViewHolder, and
 * onBindViewHolder fills them. Row taps go to the clickListener lambda. Add-to-cart taps on
 * in-stock items go to the CustomAdapterOnLCicks callback, and other known statuses show a toast.
 * Number format, VAT visibility and localized text come from the shared XciteApp state.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.presentation.activities.pdp.Stock

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.roundToInt

/**
 * currencyCode is printed beside the price and the old price; appState decides decimal places, VAT
 * display and text localization on every bind.
 */
class CustomAdapter(
    val customAdapterOnLCicks: CustomAdapterOnLCicks,
    val context: Context,
    var store: String?,
    var anonymousId: String?,
    var appState: XciteApp,
    var currencyCode: String,
    var clickListener: (PlpItemModel, Int) -> Unit
) :
    PagingDataAdapter<PlpItemModel, CustomAdapter.ViewHolder>(ProductDiffUtil) {

    /**
     * Looks up each child view once, when the row is inflated, so that repeated binds of a
     * recycled row skip findViewById.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        val imageView: ImageView = itemView.findViewById(R.id.imageview)

        val brand: TextView = itemView.findViewById(R.id.brand)
        val variant: TextView = itemView.findViewById(R.id.variant)
        val price: TextView = itemView.findViewById(R.id.price)
        val currency: TextView = itemView.findViewById(R.id.currency)
        val inclvat: TextView = itemView.findViewById(R.id.inclvat)
        val addToCart: Button = itemView.findViewById(R.id.add_to_cart)
        val labels_container: LinearLayout = itemView.findViewById(R.id.labels_container)
        val oldPrice: TextView = itemView.findViewById(R.id.old_price)
        val discountPercent: TextView = itemView.findViewById(R.id.discount_percent)

    }

    /**
     * Items with the same objectID count as the same product, so a changed price updates that row
     * in place instead of removing and re-adding it; the contents check uses equals.
     */
    object ProductDiffUtil : DiffUtil.ItemCallback<PlpItemModel>() {
        override fun areItemsTheSame(oldItem: PlpItemModel, newItem: PlpItemModel): Boolean {
            return oldItem.objectID == newItem.objectID
        }


        override fun areContentsTheSame(oldItem: PlpItemModel, newItem: PlpItemModel): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.plp_item, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder that is not loaded yet; such rows are left
        // unbound.
        val item = getItem(position)
        if (item != null) {
            try {
                // KSA prices use two decimals, other stores three
                val format: DecimalFormat
                // Locale.ENGLISH keeps a dot separator and Latin digits whatever the device
                // locale: 12.5 becomes "12.50" for KSA and "12.500" otherwise.
                if (appState.savedStore == appState.COUNTRY_KSA) {
                    format = DecimalFormat("###0.00", DecimalFormatSymbols(Locale.ENGLISH))
                } else {
                    format = DecimalFormat("####0.000", DecimalFormatSymbols(Locale.ENGLISH))

                }
                // A null price falls back to the number 0.00, which is later printed with toString
                // rather than through the store format.
                val price = if (item.price != null) format.format(item.price) else 0.00
                val currencyCode = currencyCode
                // Runs on every bind, so the text passed to getLocale is whatever the button
                // currently shows.
                holder.addToCart.text = appState.getLocale(holder.addToCart.text.toString(), null)

                // The template turns a null brand into the text "null", which the visibility check
                // below treats as missing; any double quotes are stripped.
                var brand =
                    try {
                        "${item.brand}".replace("\"","")
                    }
                    catch (e:Exception){
                        "-"
                    }

                var status =
                    Stock.InStock.status
                try {

                    if (item.status_key == null || item.status_key!!.replace("\"","") == null)
                    {

                        status =
                            Stock.InStock.status
                    }
                }
                catch (e:Exception){
                }

                // Same handling as brand: null becomes "null" and quotes are removed.
                var variant =

                    try {
                        "${item.variantName}".replace("\"","")
                    }
                    catch (e:Exception)
                    {
                        "-"
                    }
                try {

                    Log.d("image url apple",
                        "https://cdn.media.amplience.net/s/xcite/${item.objectID}-SET?img404=default"
                    )
                    // The image is requested by objectID; Glide replaces any earlier request on
                    // this recycled ImageView, so an old product image is not shown once its load
                    // finishes.
                    Glide.with(context).load(
                        "https://cdn.media.amplience.net/s/xcite/${item.objectID}-SET?img404=default"

                        ).centerInside().into(holder.imageView)

                }
                catch (e:Exception){
                    Log.d("ex", e.toString())
                }

                // INVISIBLE keeps the view's space in the layout, unlike GONE, so a missing brand
                // or variant does not shift the rest of the row.
                if (brand == "null" || brand == "-")
                {
                    holder.brand.visibility =View.INVISIBLE
                }
                else{
                    holder.brand.visibility =View.VISIBLE
                    holder.brand.text = brand
                }
                if (variant == "null" || variant == "-")
                {
                    holder.variant.visibility =View.INVISIBLE
                }
                else{
                    holder.variant.visibility =View.VISIBLE
                    holder.variant.text = variant
                }

                holder.price.text = price.toString()
                holder.currency.text = currencyCode

                if (item.unmodifiedPrice != null)
                {
                    val oldprice = if (item.unmodifiedPrice!= null) format.format(item.unmodifiedPrice) else 0.00
                    holder.oldPrice.text = oldprice.toString() +  " " +  currencyCode

                    // Assigning the flag replaces any other paint flags on the view rather than
                    // adding to them.
                    holder.oldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                    try {

                        // Example: an old price of 50 and a price of 40 give (10 / 50) * 100 = 20,
                        // shown as "20%" with the price in red. A null price makes the !! throw,
                        // and the empty catch then skips these visibility and colour updates.
                        if (item.unmodifiedPrice!! > item.price!!) {
                            val discount =
                                ((item.unmodifiedPrice!! - item.price!!) / item.unmodifiedPrice!!) * 100
                            holder.discountPercent.text = discount.roundToInt().toString() + "%"
                            holder.discountPercent.visibility = View.VISIBLE
                            holder.oldPrice.visibility = View.VISIBLE
                            holder.price.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.red_error_msg
                                )
                            )
                            holder.currency.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.red_error_msg
                                )
                            )
                        } else {
                            // When the old price is not higher, the discount views are hidden and
                            // the normal colour is restored.
                            holder.discountPercent.visibility = View.GONE
                            holder.oldPrice.visibility = View.GONE
                            holder.price.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.grey_900
                                )
                            )
                            holder.currency.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.grey_900
                                )
                            )
                        }
                    }

                    catch (e: Exception){

                    }

                } else {
                    // Resetting visibility and colour on this path matters because a recycled row
                    // may still carry red discount styling from another item.
                    holder.discountPercent.visibility = View.GONE
                    holder.oldPrice.visibility = View.GONE
                    holder.price.setTextColor(ContextCompat.getColor(context, R.color.grey_900))
                    holder.currency.setTextColor(ContextCompat.getColor(context, R.color.grey_900))
                }

                // The VAT note follows the app-wide enableVAT setting, not anything on the item.
                if (appState.enableVAT)
                {
                    holder.inclvat.visibility = View.VISIBLE
                    holder.inclvat.text =  appState.getLocale(holder.inclvat.text.toString(), null).toString()
                }
                else {
                    holder.inclvat.visibility = View.GONE
                }

                // The lambda captures the item and the position passed to this bind.
                holder.itemView.setOnClickListener {
                    clickListener(item,position)
                }

                // lables section start
                if (item.inStock == true) {
                    // Labels appear only for items whose inStock is true; every other path clears
                    // the container.
                    if (item.labels != null) {
                        val ps = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        ps.setMargins(2, 5, 2, 5)
                        // Clearing first stops a recycled row from keeping labels from its
                        // previous item.
                        holder.labels_container.removeAllViews()
                        // Example: ["new", "", "Sale", "Bundle"] is filtered to three entries and
                        // sorted case-insensitively to ["Bundle", "new", "Sale"]. Only "Bundle"
                        // and "new" are shown.
                        val sortedList = item.labels!!.filterNot { it.isNullOrEmpty() }
                            .toMutableList()
                        sortedList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it!! })

                        // show at most two labels
                        for ((count, data) in sortedList
                            .filterNot { it.isNullOrEmpty() }.withIndex()) {

                            // A new TextView is created for each label on every bind, sharing the
                            // margins set in ps.
                            val myTextView = TextView(context)
                            myTextView.layoutParams = ps
                            myTextView.text = data
                            myTextView.setBackgroundColor(
                                context.resources.getColor(
                                    R.color.blue_200
                                )
                            )
                            myTextView.setPadding(5, 2, 5, 2)
                            // The loop stops at the third label.
                            if (count < 2) {
                                if (!data.isNullOrEmpty()) {
                                    holder.labels_container.addView(myTextView)
                                } else
                                    break
                            } else break

                        }
                    } else
                        holder.labels_container.removeAllViews()
                } else
                    holder.labels_container.removeAllViews()
                //lables end

                //cartstatus
                if (item.inStock == true)
                    // The button colour follows inStock, whereas the click handler below decides
                    // by status_key.
                    holder.addToCart.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primary_blue_primary_900
                        )
                    )
                else holder.addToCart.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_300
                    )
                )


                holder.addToCart.setOnClickListener {

                    Log.i("PLP_STS", item.status_key.toString())
                    // Only an exact match on one of the three Stock statuses does anything; any
                    // other status_key, including null, ignores the tap.
                    when {
                        (item.status_key == Stock.InStock.status) -> {

                            customAdapterOnLCicks.addButtonClicked(position,item, )

                        }
                        (item.status_key == Stock.Discontinued.status) -> {
                            Toast.makeText(
                                context,
                                context.getString(R.string.product_discontinued),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        (item.status_key == Stock.OutOfStock.status) -> {
                            Toast.makeText(
                                context,
                                context.getString(R.string.product_out_of_stock),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

            } catch (e: Exception) {
                // Any exception during binding is logged, and the rest of the bind for that row is
                // skipped.
                Log.d("Ex", e.toString())
            }
        }
    }

}
