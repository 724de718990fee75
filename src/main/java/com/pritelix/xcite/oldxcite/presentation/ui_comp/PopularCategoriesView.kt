/*
 * Displays a titled grid of category cards. The constructors give the container full width and
 * horizontal padding, then inflate its binding; populateData sets the title and installs a
 * six-column grid and an adapter over DataHolder's items. The span lookup sizes cards by item
 * count so that rows fill the six columns. The adapter binds each CategoryItem to a card and
 * reports taps by position to the caller's callback. For the item whose id is "showAllCategories",
 * it splits a localized string into a title and a subtitle.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ViewCategoryCardBinding
import com.pritelix.xcite.databinding.ViewPopularCategoriesBinding
import com.pritelix.xcite.oldxcite.domain.entities.home.CategoryItem
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.extensions.setVisibilityAndText
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer

class PopularCategoriesView : ConstraintLayout {

    private lateinit var binding: ViewPopularCategoriesBinding

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUI()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initUI()
    }

    /**
     * Every constructor calls this, so the binding exists before populateData runs. It sets 10 dp
     * of padding on the left and right and none on the top and bottom.
     */
    private fun initUI() { //Initialising main layout params
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.setPadding(
            UnitUtils.dpToPx(10, context).toInt(),
            0,
            UnitUtils.dpToPx(10, context).toInt(),
            0
        )
        //binding to the layout
        binding = ViewPopularCategoriesBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
    }

        /**
         * Returns before touching the title or the recycler when items is null, so any earlier
         * grid and adapter stay as they were.
         */
        fun populateData(data: DataHolder, itemClick: (Int) -> Unit) {
        if (data.items == null) {
            return
        }
        binding.titleTv.setVisibilityAndText(data.title)
        // Six is a multiple of both 2 and 3, so a row can hold one, two or three cards exactly.
        val gridLayoutManager = GridLayoutManager(context, 6)
        // Spreads the cards over the six grid columns depending on how many there are
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example: 5 items give spans 3,3,2,2,2, which puts two cards on the first row and
                // three on the second. 3 items give 6,3,3, and 4 items give two per row. Six or
                // more items all take span 2, three per row.
                return when (data.items!!.size) {
                    1 -> 6
                    2 -> 3
                    3 -> {
                        when (position) {
                            0 -> 6
                            else -> 3
                        }
                    }
                    4 -> 3
                    5 -> {
                        when (position) {
                            0, 1 -> 3
                            else -> 2
                        }
                    }
                    else -> 2
                }
            }
        }
        binding.popularCategoriesRecycler.layoutManager = gridLayoutManager
        // Each call builds a new adapter. The callback receives the adapter position, which the
        // caller must map back to its own items list.
        binding.popularCategoriesRecycler.adapter =
            PopularCategoriesRecyclerAdapter(data).apply {
                setOnItemClickListener {
                    itemClick.invoke(it)
                }
            }
    }



    /**
     * Keeps the whole DataHolder rather than just the list, so the item count, card binding and
     * button colour all read from it.
     */
    class PopularCategoriesRecyclerAdapter(private val data: DataHolder?) :
        RecyclerView.Adapter<PopularCategoriesRecyclerAdapter.ItemVH>() {

        /**
         * Stays null until setOnItemClickListener is called, and taps made before then are
         * ignored.
         */
        private var onItemClickListener: ((Int) -> Unit)? = null

        fun setOnItemClickListener(listener: (Int) -> Unit) {
            onItemClickListener = listener
        }

        class ItemVH(var binding: ViewCategoryCardBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
            val binding = DataBindingUtil.inflate<ViewCategoryCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_category_card,
                parent,
                false
            )
            return ItemVH(
                binding
            )
        }

        override fun onBindViewHolder(holder: ItemVH, position: Int) {
            // categoryItem and isVisible are variables of the card layout. isVisible is true only
            // for the showAllCategories entry.
            data?.items?.let { data ->
                holder.binding.apply {
                    categoryItem = data[position]
                    isVisible = data[position].categoryId == "showAllCategories"

                    // Captures the position at bind time, and each rebind replaces the listener on
                    // this card.
                    root.setOnClickListener {
                        onItemClickListener?.invoke(position)
                    }
                    when (data[position].categoryId) {
                        "showAllCategories" -> {
                            val app = holder.itemView.context.applicationContext
                            // This cast is unconditional, unlike the check in
                            // PasswordValidationView, so the application must implement Localizer.
                            val localizer = app as Localizer
                            localizer.getLocalizedStringAsync("showAllCategories") { localized ->
                                if (localized != null) {
                                    val words = localized.split(" ").map {
                                        it.trim()
                                    }

                                    // The last word becomes the subtitle, the rest the title
                                    var title = ""
                                    var subTitle = ""
                                    // Example: "Show all categories" gives the title "Show all "
                                    // with a trailing space and the subtitle "categories". A
                                    // single word leaves the title empty.
                                    words.forEachIndexed { index, s ->
                                        if (index != words.lastIndex) {
                                            title += "$s "
                                        } else {
                                            subTitle += s
                                        }
                                    }

                                    tvTitle.text = title
                                    tvSubtitle.text = subTitle

                                }

                            }
                        }
                    }

                }
            }


        }

        override fun getItemCount(): Int {

            // populateData only creates this adapter when items is non-null, and this count relies
            // on that.
            return data?.items!!.size

        }


        /**
         * Only the showAllCategories card takes DataHolder.buttonColor, which Color.parseColor
         * reads as a colour string. It keeps its current colour when buttonColor is null or empty,
         * and every other card turns white.
         */
        fun CardView.setBackgroundColor(categoryId: String) {
            when (categoryId) {
                "showAllCategories" -> if (data != null && !data.buttonColor.isNullOrEmpty()) {
                    setCardBackgroundColor(
                        Color.parseColor(
                            data.buttonColor
                        )
                    )
                }
                else -> setCardBackgroundColor(Color.WHITE)
            }
        }
    }







    /**
     * Input to populateData: title fills the header text, items fills the grid, and buttonColor
     * feeds the CardView colour helper.
     */
    data class DataHolder(
        val title: String?,
        val titleColor: String?,
        val buttonColor: String?,
        val items: List<CategoryItem>?
    )

}
