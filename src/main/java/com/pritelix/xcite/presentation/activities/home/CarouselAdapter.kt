/*
 * Adapts a list of home carousel items into a RecyclerView that shows two kinds of rows: banners
 * and product cards. getItemViewType turns each item's viewType into 1, 2 or 0, and
 * onCreateViewHolder inflates the banner layout for 1 and 0 and the product layout for 2.
 * onBindViewHolder fills each holder from the item's products data and routes taps to
 * clickListener with an action code, the adapter position and listheader. Product cards take their
 * localisation keys from the layout's own starting text and resolve them through
 * appState.getLocale.
 */
package com.pritelix.xcite.presentation.activities.home

import android.content.Context
import android.graphics.Paint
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
import com.google.android.material.button.MaterialButton
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.home.CarouselViewItem
import kotlin.math.roundToInt

/**
 * clickListener receives the item, an action code (1 banner button, 2 product card, 3 add to cart
 * when in stock, 4 add to cart when out of stock), the position and listheader. listheader is
 * asserted non-null when a tap fires, so a null header throws at click time rather than at bind
 * time.
 */
class CarouselAdapter(
    val context: Context,
    val appState: XciteApp,
    var mList: List<CarouselViewItem>?,
    var listheader: String?,
    var clickListener: (CarouselViewItem, Int, Int, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The banner layout inflated here is used only by the else branch, so view type 0 also gets a
     * BannerViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.homepage_carousel_banner, parent, false)

        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.homepage_carousel_banner, parent, false)
                BannerViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.homepage_carousel_product, parent, false)
                ProductViewHolder(view)
            }
            else -> {
                BannerViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ITEM = mList?.get(position)

        // Both this when and getItemViewType read the same viewType, which is what keeps the
        // holder casts below in step with the inflated layout. A null item or any other viewType
        // binds nothing.
        when (ITEM?.viewType) {
            1 -> {
                val bannerViewHolder = holder as BannerViewHolder
                bannerViewHolder.heading.text = ITEM.products?.name
                bannerViewHolder.content.text = ITEM.products?.brand
                bannerViewHolder.content.setOnClickListener {
                    clickListener(ITEM, 1, position, listheader!!)
                }
            }
            2 -> {
                val productViewHolder = holder as ProductViewHolder
                Log.i("ITEM", ITEM.toString())

                //Product Data
                try {
                    // Any exception Glide throws while starting the load is caught and ignored,
                    // leaving the image view as it was.
                    Glide.with(context)
                        .load(ITEM.products?.image?.src + "?img404=default")
                        .centerInside()
                        .into(productViewHolder.imageView)
                } catch (e: Exception) {
                }

                Log.i("ADD_CCC", appState.getLocale(productViewHolder.addToCartKey, null).toString())
                // addToCartKey is the button's layout text captured when the holder was built, so
                // the lookup still finds the key after this line replaces the text.
                productViewHolder.addToCart.text = appState.getLocale(productViewHolder.addToCartKey, null).toString()
                productViewHolder.brand.text = ITEM.products?.brand
                productViewHolder.variant.text = ITEM.products?.name
                productViewHolder.price.text = ITEM.products?.price?.formattedPrice

                if (appState.enableVAT) {

                    productViewHolder.inclvat.visibility = View.VISIBLE
                    productViewHolder.inclvat.text = appState.getLocale(productViewHolder.inclvatKey, null).toString()
                } else {
                    productViewHolder.inclvat.visibility = View.GONE
                }
                // Holders are reused, so the discount badge, old price and price colour are reset
                // to their plain state before each bind; only a real markdown below turns them
                // back on.
                productViewHolder.discountPercent.visibility = View.INVISIBLE
                productViewHolder.oldPrice.visibility = View.INVISIBLE
                productViewHolder.price.setTextColor(ContextCompat.getColor(context, R.color.grey_900))
                //If formattedPriceUnmodified is present then show a strike through
                if (!ITEM.products?.price?.formattedPriceUnmodified.isNullOrEmpty()) {
                    productViewHolder.oldPrice.text = ITEM.products?.price?.formattedPriceUnmodified
                    // Assigning paintFlags this way replaces every other flag on the old price
                    // with strike-through.
                    productViewHolder.oldPrice.paintFlags =
                        Paint.STRIKE_THRU_TEXT_FLAG
                    try {
                        // valueUnmodified is text parsed as a Double. A null or unparsable price
                        // lands in the catch, and the discount and old price then stay hidden
                        // with the default price colour.
                        if (ITEM.products?.price!!.valueUnmodified!!.toDouble() > ITEM.products?.price!!.value!!) {
                            // Discount is the drop as a share of the unmodified price;
                            // valueUnmodified "120" and value 90 give (120 - 90) / 120 * 100 = 25,
                            // shown as "25%".
                            val discount =
                                (ITEM.products?.price!!.valueUnmodified!!.toDouble() - ITEM.products?.price!!.value!!) /
                                        (ITEM.products?.price!!.valueUnmodified!!.toDouble()) * 100
                            productViewHolder.discountPercent.text = "${discount.roundToInt()}%"
                            productViewHolder.discountPercent.visibility = View.VISIBLE
                            productViewHolder.oldPrice.visibility = View.VISIBLE
                            productViewHolder.price.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.red_error_msg
                                )
                            )
                        } else {
                            // An unmodified price that is equal to or below the current price
                            // keeps the plain layout, even though the old price text has already
                            // been set.
                            productViewHolder.discountPercent.visibility = View.INVISIBLE
                            productViewHolder.oldPrice.visibility = View.INVISIBLE
                            productViewHolder.price.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.grey_900
                                )
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
                productViewHolder.itemView.setOnClickListener {
                    clickListener(ITEM, 2, position, listheader!!)
                }
                // Labels sort case-insensitively, so "sale", "New", "Eco" become "Eco", "New",
                // "sale".
                val sortedLabels = ITEM.products?.labels?.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it })
                // Labels added by an earlier bind of this recycled holder are cleared first;
                // labels are drawn only for in-stock products.
                productViewHolder.labelsContainer.removeAllViews()
                if (ITEM.products?.status == Stock.InStock.status){
                    if (sortedLabels != null) {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.setMargins(2, 5, 2, 5)
                        // Empty labels are filtered out before indexing, so the break after index
                        // 1 shows at most the first two non-empty labels.
                        for ((index, label) in sortedLabels.filter { it.isNotEmpty() }.withIndex()) {
                            if (index < 2 && label.isNotEmpty()) {
                                val textView = TextView(context)
                                textView.layoutParams = params
                                // Ids are 1 and 2, counted within this container only.
                                textView.id = index + 1
                                textView.text = label
                                textView.setBackgroundColor(context.resources.getColor(R.color.blue_200))
                                textView.setPadding(5, 2, 5, 2)
                                productViewHolder.labelsContainer.addView(textView)
                            } else {
                                break
                            }
                        }
                    }
                }
                // Statuses other than the three checked here leave the button background as the
                // layout or the last bind left it.
                if (ITEM.products?.status == Stock.InStock.status){
                    productViewHolder.addToCart.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.primary_blue_primary_900)
                    )
                }else if (ITEM.products?.status == Stock.Discontinued.status){
                    productViewHolder.addToCart.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_300))
                }else if (ITEM.products?.status == Stock.OutOfStock.status){
                    productViewHolder.addToCart.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_300))
                }
                // The status is read when the tap happens. In stock reports code 3, out of stock
                // reports code 4, and discontinued or any other status fires no callback.
                productViewHolder.addToCart.setOnClickListener {
                    if (ITEM.products?.status == Stock.InStock.status){
                        clickListener(ITEM, 3, position, listheader!!)
                    }else if (ITEM.products?.status == Stock.Discontinued.status){
                        // discontinued products are not clickable
                    }else if (ITEM.products?.status == Stock.OutOfStock.status){
                        clickListener(ITEM, 4, position, listheader!!)
                    }
                }
            }
        }
    }

    /**
     * mList is asserted non-null here, so a null list throws as soon as the RecyclerView asks for
     * the count.
     */
    override fun getItemCount(): Int {
        return mList?.size!!
    }

    /**
     * Returns 1 or 2 for those viewTypes and 0 for anything else or for an empty list. An
     * exception, such as an index past the end, falls back to RecyclerView's default type of 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList?.size!! > 0) {
            try {
                when (mList!![position].viewType) {
                    1 -> 1

                    2 -> 2

                    else -> 0
                }
            } catch (e: Exception) {
                super.getItemViewType(position)
            }
        } else {
            0
        }
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heading: TextView = itemView.findViewById(R.id.carousel_heading)
        val content: MaterialButton = itemView.findViewById(R.id.carousel_content)
    }

    /**
     * Property initialisers run in order, so addToCartKey and inclvatKey read the layout's
     * starting text after addToCart and inclvat are found and before any bind writes localised
     * text over them.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageview)
        val brand: TextView = itemView.findViewById(R.id.brand)
        val variant: TextView = itemView.findViewById(R.id.variant)
        val price: TextView = itemView.findViewById(R.id.price)
        val inclvat: TextView = itemView.findViewById(R.id.inclvat)
        val addToCart: TextView = itemView.findViewById(R.id.add_to_cart)
        val labelsContainer: LinearLayout = itemView.findViewById(R.id.labels_container)
        val oldPrice: TextView = itemView.findViewById(R.id.oldPrice)
        val discountPercent: TextView = itemView.findViewById(R.id.discount_percent)
        val addToCartKey: String = addToCart.text.toString()
        val inclvatKey: String = inclvat.text.toString()
    }
}
