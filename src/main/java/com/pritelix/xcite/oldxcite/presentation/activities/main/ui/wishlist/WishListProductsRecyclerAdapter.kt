/*
 * Shows wishlist products in a paging list where every row has the same layout. Each row binds the
 * image, name, price, old price, save percent and VAT text, and sends row taps and delete-icon
 * taps to the two callbacks given to the constructor. ProductDiffCallback compares the old and new
 * lists: items are the same only when they are the same object reference, and their contents match
 * when equals() returns true.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ItemWishlistDetailProductsBinding
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.presentation.utlis.BasePagingRecyclerAdapter

class WishListProductsRecyclerAdapter(
    private val context: Context,
    private val onClicked: (ProductItem) -> Unit?,
    private val onRemoveClicked: (ProductItem) -> Unit?,
) : BasePagingRecyclerAdapter<ProductItem>() {
    /**
     * Every row reports view type 0, so createVH ignores viewType and always builds a
     * ProductViewHolder.
     */
    override fun itemViewType(position: Int): Int {
        return 0
    }

    override fun createVH(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemBinding = ItemWishlistDetailProductsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductViewHolder(itemBinding)
    }

    /**
     * The cast holds because createVH never creates any other holder type.
     */
    override fun bindVH(holder: BaseViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(dataList[position]) {}
    }

    override fun getDiffUtilsCallback(
        oldList: List<ProductItem>,
        newList: List<ProductItem>
    ): DiffUtil.Callback {
        return ProductDiffCallback(oldList, newList)
    }

    inner class ProductViewHolder(
        private val binding: ItemWishlistDetailProductsBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Each branch below sets both text and visibility, because a recycled holder keeps
         * whatever the previously bound item left on its views.
         */
        fun bind(productItem: ProductItem, onClick: () -> Unit) {
            Glide.with(binding.ivWishlistProductImage).load(productItem.imageUrl)
                .into(binding.ivWishlistProductImage)
            binding.tvWishlistDetailProductTitle.text = productItem.name


            // The old-price view gets strike-through only when a price exists, and
            // LINEAR_TEXT_FLAG replaces it otherwise. Whether the old price is shown is decided
            // later by savePercent: with price "10" and savePercent null, the price is visible and
            // the old price is gone.
            if (!productItem.price.isNullOrEmpty()) {
                binding.tvWishlistProductPrice.text = productItem.price
                binding.tvWishlistProductOldPrice.paintFlags =
                    Paint.SUBPIXEL_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvWishlistProductPrice.visibility = View.VISIBLE
            } else {
                binding.tvWishlistProductOldPrice.paintFlags =
                    Paint.SUBPIXEL_TEXT_FLAG or Paint.LINEAR_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvWishlistProductPrice.visibility = View.GONE
            }

            // The old price appears only together with a save percent. The price colour is set to
            // the same resource in both branches.
            if (!productItem.savePercent.isNullOrEmpty()) {
                binding.tvWishlistProductSavePercent.text = productItem.savePercent
                binding.tvWishlistProductSavePercent.visibility = View.VISIBLE

                binding.tvWishlistProductOldPrice.text = productItem.oldPrice
                binding.tvWishlistProductOldPrice.visibility = View.VISIBLE

                binding.tvWishlistProductPrice.setTextColor(context.resources.getColor(R.color.color_product_price))
            } else {
                binding.tvWishlistProductSavePercent.visibility = View.GONE
                binding.tvWishlistProductOldPrice.visibility = View.GONE
                binding.tvWishlistProductPrice.setTextColor(context.resources.getColor(R.color.color_product_price))
            }

            // INVISIBLE instead of GONE keeps the VAT line's space in the layout when there is no
            // text.
            if (productItem.vatText.isNullOrEmpty()) {
                binding.tvVatText.text = ""
                binding.tvVatText.visibility = View.INVISIBLE
            } else {
                binding.tvVatText.text = productItem.vatText
                binding.tvVatText.visibility = View.VISIBLE
            }

            // Both listeners are set again on every bind, so they capture the item bound now and
            // not one bound earlier to this recycled holder.
            itemView.setOnClickListener {
                onClicked.invoke(productItem)
            }

            binding.ivWishlistProductDelete.setOnClickListener {
                onRemoveClicked.invoke(productItem)
            }

        }

    }

    class ProductDiffCallback(val oldList: List<ProductItem>, val newList: List<ProductItem>) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Identity comparison means a product reloaded as a new object with the same data counts
         * as a different item, so DiffUtil records a removal and an insertion rather than an
         * unchanged row.
         */
        override fun areItemsTheSame(oldItemId: Int, newItemId: Int): Boolean {
            return oldList.get(oldItemId) === newList.get(newItemId) // checks addresses are equals
        }

        /**
         * Relies on ProductItem.equals, so what counts as changed content depends on how that
         * class defines equality.
         */
        override fun areContentsTheSame(oldId: Int, newId: Int): Boolean {
            return oldList.get(oldId).equals(newList.get(newId)) // check data change
        }

    }

}
