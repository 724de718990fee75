// Small working replacement for the whynotimagecarousel library (not served by any registry):
// a horizontal, page-snapping list of images loaded with the served Glide, reporting clicks.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

class ImageCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var carouselListener: CarouselListener? = null

    private var items: List<CarouselItem> = listOf()

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = ImageAdapter()
        PagerSnapHelper().attachToRecyclerView(this)
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Nothing to tie to the lifecycle: the carousel does not scroll by itself. */
    fun registerLifecycle(lifecycle: Lifecycle) = Unit

    fun setData(data: List<CarouselItem>) {
        items = data.toList()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            val item = items[position]
            Glide.with(imageView).load(item.imageUrl).into(imageView)
            carouselListener?.onBindViewHolder(imageView, item, position)
            imageView.contentDescription = item.caption
            imageView.setOnClickListener { carouselListener?.onClick(holder.bindingAdapterPosition, item) }
            imageView.setOnLongClickListener { carouselListener?.onLongClick(holder.bindingAdapterPosition, item) ?: false }
        }
    }
}
