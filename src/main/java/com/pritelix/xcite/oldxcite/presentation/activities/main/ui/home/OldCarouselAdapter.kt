/*
 * Feeds a RecyclerView carousel from a list of CarouselViewItem, where each item's own viewType
 * picks its row. Type 1 gives a banner showing a product's name and underlined category. Type 2
 * gives a product card with image, prices, VAT text and discount. getItemViewType maps the item's
 * type to 1, 2 or 0, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * branches on the same item field and casts the holder, so all three must agree. Taps go back
 * through clickListener as a position and a type code.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.CarouselViewItem

/**
 * mList must be set before RecyclerView asks for a count or a type, since getItemCount and
 * getItemViewType dereference it with !!. The add-to-cart button passes 3 as clickListener's type.
 */
class OldCarouselAdapter(val context: Context, var mList: List<CarouselViewItem>?,
                         var listheader: String?, var type: Int?, var clickListener: (position: Int, viewType: Int?) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the else branch uses this inflation, for type 0 rows.
        val view=LayoutInflater.from(parent.context).inflate(R.layout.homepage_carousel_banner,parent,false)

        when (viewType) {
            1 ->{
                val view=LayoutInflater.from(parent.context).inflate(R.layout.homepage_carousel_banner,parent,false)
                return OldCarouselAdapter.BannerViewHolder(view)
            }
            2 ->{
                val view=LayoutInflater.from(parent.context).inflate(R.layout.homepage_carousel_product,parent,false)
                return  OldCarouselAdapter.ProductViewHolder(view)
            }
            else -> {
                return  OldCarouselAdapter.BannerViewHolder(view)
            }
        }
    }

    /**
     * Branches on item.viewType, not on the holder's class, so each cast holds only because
     * getItemViewType returned that same value for this position. A type 0 item gets a banner
     * holder, but nothing is bound to it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var item=mList?.get(position)
       when (item?.viewType) {
           1 ->{

               val viewHolder = holder as BannerViewHolder
               viewHolder.heading.text=item?.products?.name


               viewHolder.content.setText(item?.products?.category)
               viewHolder.content.paintFlags = Paint.UNDERLINE_TEXT_FLAG
               // Reports the raw adapter position, captured when the row is bound.
               viewHolder.content.setOnClickListener {
                   clickListener(position,item?.viewType)
               }
           }
           2 ->{
               Log.i("ITEM",item.toString())
               val viewHolder = holder as ProductViewHolder
               // Any exception thrown while starting the load is swallowed, and the image view
               // keeps whatever it showed before.
               try {
                   Glide.with(context).load(item?.products?.imageUrl).centerInside().into(viewHolder.imageView)
               }catch (e:Exception){

               }
               viewHolder.addToCart.setText(item?.products?.addTocart?.buttonText)
               viewHolder.brand.setText(item?.products?.brand)
               viewHolder.variant.setText(item?.products?.name)
               viewHolder.price.setText(item?.products?.price.toString())
           if (item?.products?.vatText.isNullOrEmpty()) {
               viewHolder.inclvat.visibility=View.GONE
           } else {
               viewHolder.inclvat.visibility=View.VISIBLE
               viewHolder.inclvat.setText(item?.products?.vatText.orEmpty())
           }
               if (item?.products?.oldPrice.isNullOrEmpty()) {
                   viewHolder.discountPercent.visibility=View.GONE
                   viewHolder.oldPrice.visibility=View.GONE

               } else {
                   viewHolder.oldPrice.setText("${item?.products?.oldPrice.orEmpty()}")
                   // Sets the flags to strike-through alone, which replaces any other flags on the
                   // view.
                   viewHolder.oldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                   try {
                       // An old price with no save percentage is hidden too, so the old price
                       // shows only when both values are present.
                       if (item?.products?.savePercent.isNullOrEmpty()){
                           viewHolder.discountPercent.visibility=View.GONE
                           viewHolder.oldPrice.visibility=View.GONE
                       }else {
                           // Removes "Save " in any letter case, so "save 15%" becomes "15%".
                           viewHolder.discountPercent.setText("${item?.products?.savePercent?.replace("Save ","",true)}")
                           viewHolder.discountPercent.visibility=View.VISIBLE
                           viewHolder.oldPrice.visibility=View.VISIBLE
                       }
                   }catch (e:Exception){

                   }
           }
               holder.itemView.setOnClickListener {
                   // Reports position minus one, so a card at adapter position 4 arrives as 3.
                   if(item != null)clickListener(position-1,item?.viewType)
               }
               // After the cast above, holder is smart-cast to ProductViewHolder. The button
               // reports type 3 instead of the item's own type.
               holder.addToCart.setOnClickListener {
                   clickListener(position-1,3)
               }
           }
       }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Returns 0 for an empty list and for any type other than 1 or 2. An out-of-range index is
     * caught and falls back to the default type.
     */
    override fun getItemViewType(index: Int): Int {

        // Each item carries its own view type: 1 is a banner, 2 is a product
        val size=mList!!.size
        if (size>0){
            return try {
                val viewType = mList!![index].viewType
                if (viewType == 1) 1 else if (viewType == 2) 2 else 0
            }catch (e:Exception){
                super.getItemViewType(index)
            }
        }else{
            return 0
        }

    }


    /**
     * Each product-card view is found once, when the holder is created, and reused on every bind.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.imageview);
        val brand: TextView = itemView.findViewById(R.id.brand);
        val variant: TextView = itemView.findViewById(R.id.variant);
        val price: TextView = itemView.findViewById(R.id.price);
        val addToCart: TextView = itemView.findViewById(R.id.add_to_cart);
        val labelsContainer: LinearLayout = itemView.findViewById(R.id.labels_container);
        val oldPrice: TextView = itemView.findViewById(R.id.oldPrice);
        val discountPercent: TextView = itemView.findViewById(R.id.discount_percent);
        val inclvat: TextView = itemView.findViewById(R.id.inclvat)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val heading: TextView = itemView.findViewById(R.id.carousel_heading);
        val content: TextView = itemView.findViewById(R.id.carousel_content);
    }

}
