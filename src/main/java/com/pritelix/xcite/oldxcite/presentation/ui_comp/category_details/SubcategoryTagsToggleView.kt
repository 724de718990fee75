/*
 * Collapsible subcategory header whose title and arrow both forward taps to onTitleClicked, with a
 * nested RecyclerView adapter that shows tags as single-select checkboxes. The adapter holds the
 * selected index, redraws the old and new rows on each tap, and then passes the tapped position to
 * its callback.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.category_details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.databinding.ViewSubcategoriesTagsToggleBinding
import com.pritelix.xcite.databinding.ViewSubcategoriesToggleTagsItemBinding

class SubcategoryTagsToggleView : ConstraintLayout {
    var onItemSelected: ((Int) -> Unit)? = null
    var onTitleClicked: (() -> Unit)? = null
    private lateinit var binding: ViewSubcategoriesTagsToggleBinding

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
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initUI()
    }

    private fun initUI() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Inflating with this as parent attaches the layout's views directly to this view. Every
        // constructor runs this, so binding is ready before setTitle is called.
        binding = ViewSubcategoriesTagsToggleBinding.inflate(LayoutInflater.from(context), this)
        // Both title views share one callback, which is read at tap time, so it can be assigned
        // after construction.
        binding.ivToggleArrow.setOnClickListener { onTitleClicked?.invoke() }
        binding.tvCategoryName.setOnClickListener { onTitleClicked?.invoke() }
    }

    fun setTitle(title: String?) {
        binding.tvCategoryName.text = title
    }

    /**
     * Subcategory item adapter
     */
    class SubcategoryTagToggleItemsAdapter(
        private val context: Context,
        private var dataList: List<String>,
        private var selectedItemIdx: Int,
        private val itemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<SubcategoryTagToggleItemsAdapter.ItemVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
            return ItemVH(
                ViewSubcategoriesToggleTagsItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                ).root
            )
        }

        /**
         * Tapping row 5 while row 2 is selected sets the index to 5, rebinds rows 5 and 2 so only
         * row 5 is checked, and then reports 5. A starting index below zero means nothing is
         * selected, so no old row is redrawn.
         */
        override fun onBindViewHolder(holder: ItemVH, position: Int) {
            holder.bind(
                textStr = dataList[position],
                isSelected = position == selectedItemIdx,
                itemClick = {
                    val lastIdx = selectedItemIdx
                    selectedItemIdx = position
                    this.notifyItemChanged(selectedItemIdx)

                    if (lastIdx >= 0) this.notifyItemChanged(lastIdx)

                    itemClick(position)
                }
            )
        }

        override fun getItemCount(): Int = dataList.size

        class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(textStr: String?, isSelected: Boolean, itemClick: () -> Unit) {
                itemView.apply {
                    // The item layout's root must be a CheckBox, or this cast throws.
                    this as CheckBox

                    // apply data
                    this.isChecked = isSelected
                    // The checked state is reset on every bind, which also corrects a recycled
                    // view, or the box's own toggle, after the adapter rebinds it.
                    this.text = textStr

                    // click event
                    this.setOnClickListener {
                        itemClick()
                    }
                }
            }
        }
    }
}
