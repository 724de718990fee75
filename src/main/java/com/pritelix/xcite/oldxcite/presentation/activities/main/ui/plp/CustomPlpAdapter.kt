/*
 * Binds a paged product list to plp_item cards. PagingDataAdapter feeds Product pages in, and
 * ProductDiffUtil matches old and new entries by objectID. Each bind fills brand, name, price and
 * image, then wires two taps. A tap on the card goes to the clickListener lambda. Add-to-cart
 * checks status_key and either shows a stock toast or calls the fragment's addButtonClicked.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.plp.PlpItemModel
import com.pritelix.xcite.oldxcite.data.remote.model.response.Product
import com.pritelix.xcite.presentation.activities.pdp.Stock

class CustomPlpAdapter(
    val customAdapterOnLCicks: PlpOldxciteFragment,
    val context: Context,
    var store: String?,
    var anonymousId: String?,
    var appState: XciteApp,
    var clickListener: (Product, Int) -> Unit


) : PagingDataAdapter<Product, CustomPlpAdapter.ViewHolder>(
    ProductDiffUtil
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.plp_item,parent,false))

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and the whole bind is
        // skipped for them.
        val item = getItem(position)
        Log.i("PLP_ITEM_IN",item.toString())
        if (item != null) {
            item.price.toString() + "00"

            // get translated string
            holder.addToCart.text = appState.getLocale(holder.addToCart.text.toString(),null)

            // The brand defaults to "-". Quotes are stripped, so "\"Acme\"" becomes Acme. A null
            // brand becomes the string "null", which the check below hides.
            var brand: String = "-"
            try {
                brand = item.brand.toString().replace("\"", "")
            }catch (e: Exception){

            }

            Stock.InStock.status

            // The product name fills the variant field, with the same quote stripping and "null"
            // handling as the brand.
            var variant: String = "-"
            try {
                variant = item.name.toString().replace("\"", "")
            }catch (e: Exception){

            }


            try {
                // The image URL is the app's thumbnail base URL followed by the item's image_url.
                // Exceptions thrown while starting the load are ignored.
                Glide.with(context).load(appState.oldthumbnailBaseURL + item.image_url)
                    .centerInside()

                    .into(holder.imageView)
            }catch(e: Exception){

            }



            if (brand.equals("null") || brand.equals("-")){
                // INVISIBLE rather than GONE keeps the line's space, so cards keep the same
                // height.
                holder.brand.visibility = View.INVISIBLE

            }else{
                holder.brand.visibility = View.VISIBLE
                holder.brand.text = brand

            }

            if (variant.equals("null") || variant.equals("-")){
                holder.variant.visibility = View.INVISIBLE

            }else{
                holder.variant.visibility = View.VISIBLE
                holder.variant.text = variant
            }


            // Shows the default KWD price. If any step in the chain is null, the text reads
            // "null".
            holder.price.text = item.price?.KWD?.default.toString()

            // The currency view is always hidden.
            holder.currency.visibility = View.GONE


            holder.itemView.setOnClickListener {
                if (item != null) {
                    // The position captured at bind time is passed along with the item.
                    clickListener(item, position)
                }
            }

            holder.addToCart.setOnClickListener {
                if (item != null) {
                    Log.i("PLP_STS",item.status_key.toString())

                    // An in-stock item goes to the listener. Only discontinued and out-of-stock
                    // statuses show a toast. Any other non-in-stock status shows nothing.
                    if (item.status_key != Stock.InStock.status){
                        if(item.status_key == Stock.Discontinued.status) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.product_discontinued),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        else if (item.status_key == Stock.OutOfStock.status){
                            Toast.makeText(
                                context,
                                context.getString(R.string.product_out_of_stock),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // The listener takes the list's item model and adds it by its objectID.
                        customAdapterOnLCicks.addButtonClicked(position, PlpItemModel(objectType = "product", objectID = item.objectID, _highlightResult = null))
                    }
                }
            }


        }

    }

    /**
     * Two entries are the same product when their objectIDs are equal. Their contents match when
     * equals returns true, and only then is the row left without a rebind.
     */
    object ProductDiffUtil : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.objectID == newItem.objectID
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Looks up each child view once per holder, when the holder is created, and binds reuse these
     * views.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageview)
        val brand: TextView = itemView.findViewById(R.id.brand)
        val variant: TextView = itemView.findViewById(R.id.variant)
        val price: TextView = itemView.findViewById(R.id.price)
        val currency: TextView = itemView.findViewById(R.id.currency)

        val addToCart: Button = itemView.findViewById(R.id.add_to_cart)
        val labels_container: LinearLayout = itemView.findViewById(R.id.labels_container)

    }

}
