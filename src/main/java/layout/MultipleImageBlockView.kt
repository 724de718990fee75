/*
 * Shows up to two image blocks side by side in a two-column grid. A caller passes a DataHolder to
 * populateData, which copies at most the first two items into a reused list and sets a new adapter
 * over it. The adapter wraps each item in an ImageBlockView and reports the tapped position back
 * through the caller's callback. The layout is inflated and the grid configured once, in whichever
 * constructor runs.
 */
package layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.ViewMultipleImageBlockBinding
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeImageBlock
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ImageBlockView
import com.pritelix.xcite.oldxcite.presentation.utlis.HorizontalSpaceItemDecoration
import com.pritelix.xcite.oldxcite.utlis.UnitUtils

class MultipleImageBlockView : FrameLayout {

    private lateinit var binding: ViewMultipleImageBlockBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * The adapter keeps a reference to this same list, so it is cleared and refilled before each
     * new adapter is created.
     */
    private val onlyTwoItems = ArrayList<HomeImageBlock>()
    private var recyclerAdapter: MultipleImageBlockRecyclerAdapter? = null

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUI()
    }

    private fun initUI() {
        // The view gives itself full parent width and a height taken from its content.
        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
        binding = ViewMultipleImageBlockBinding.inflate(LayoutInflater.from(context), this)
        recyclerView = binding.recyclerview

        recyclerView.apply {
            // Two columns, so the at most two kept items always fit in one row.
            layoutManager = GridLayoutManager(context, 2)

            isNestedScrollingEnabled = false

            addItemDecoration(HorizontalSpaceItemDecoration(0, UnitUtils.dpToPx(0, context).toInt()))
        }
    }

    fun populateData(data: DataHolder, itemClickListener: (Int) -> Unit) {
        // A null list leaves the current adapter and items unchanged. An empty list yields an
        // adapter with zero items.
        data.items?.let {
            onlyTwoItems.clear()
            // With 5 items, take(2) keeps the first two. With 1 item, it keeps that one.
            onlyTwoItems.addAll(it.take(2))
            recyclerAdapter = MultipleImageBlockRecyclerAdapter(context, onlyTwoItems, itemClickListener)
            recyclerView.adapter = recyclerAdapter
        }
    }

    data class DataHolder(
        val items: List<HomeImageBlock>?
    )

    class MultipleImageBlockRecyclerAdapter(
        private val context: Context,
        private val data: List<HomeImageBlock>,
        val itemClickListener: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Every holder is a new ImageBlockView built in code, so viewType plays no part.
            return ItemVH(ImageBlockView(context))
        }

        /**
         * The callback receives the position captured at bind time, which is 0 or 1 here.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemVH).bind(data[position]) { itemClickListener.invoke(position) }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(
                imageBlock: HomeImageBlock,
                onClick: () -> Unit
            ) {
                // This cast holds because onCreateViewHolder only creates ItemVH around an
                // ImageBlockView.
                with(itemView as ImageBlockView) {
                    populateData(
                        ImageBlockView.DataHolder(
                            images = imageBlock.blockImage,
                            ratio = imageBlock.componentRatio,
                            addGradient = imageBlock.border ?: false,
                            loadImageWithFullWidth = true,
                        )
                    )
                    // Rebinding replaces the previous listener, so a recycled view reports its
                    // latest bound position.
                    setOnClickListener { onClick.invoke() }
                }
            }
        }
    }
}
