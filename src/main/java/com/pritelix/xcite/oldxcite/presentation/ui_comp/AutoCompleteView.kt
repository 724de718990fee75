/*
 * Provides a search field with a collapsible panel of place suggestions. Each text change is
 * reported through onTextChanged; the caller can then pass the matching predictions to
 * populateData, which builds an adapter for the list. Tapping a row hands that prediction to
 * onItemClick. The clear button empties the field, focuses it again and asks for the soft
 * keyboard. toggle and hideSuggestion open and close the panel with animation, and the panel's own
 * state decides which way toggle goes.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ViewAutocompleteBinding

class AutoCompleteView : FrameLayout {

    /**
     * Stays null until populateData gets a non-null list. After that, each non-null list replaces
     * it with a new adapter.
     */
    private var suggestionsRecyclerAdapter: SuggestionsRecyclerAdapter? = null

    private lateinit var binding: ViewAutocompleteBinding

    /**
     * Both callbacks are called with ?., so while one is unset its events are ignored.
     */
    var onItemClick: ((item: AutocompletePrediction) -> Unit)? = null

    var onTextChanged: ((text: String) -> Unit)? = null

    /**
     * Assigned in initUI to the layout's search field, so callers can work on the EditText
     * directly.
     */
    lateinit var searchText: AppCompatEditText

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initUI()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        initUI()
    }

    private fun initUI() {
        this.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        binding = ViewAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        searchText = binding.etSearch
        // Only afterTextChanged reports text, so each edit is forwarded once with the field's full
        // text.
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // setText also triggers this, so the clear button sends an empty string to
                // onTextChanged.
                onTextChanged?.invoke(s.toString())
            }
        })
        // The field is focused before showKeyboard runs, because the input method is shown for the
        // focused view.
        binding.clear.setOnClickListener {
            setText("")
            binding.etSearch.requestFocus()
            showKeyboard()
        }
    }

    fun setText(textStr : String){
        binding.etSearch.setText(textStr)
    }

    /**
     * The panel's isExpanded flag decides the direction; the true argument animates the change.
     */
    fun toggle() {
        if (binding.expandableLayout.isExpanded) {
            collapse()
        } else {
            expand()
        }
    }

    /**
     * Unlike toggle, this never opens the panel; if it is already collapsed, nothing happens.
     */
    fun hideSuggestion(){
        if (binding.expandableLayout.isExpanded) {
            collapse()
        }
    }

    private fun expand() {
        binding.expandableLayout.expand(true)
    }

    private fun collapse() {
        binding.expandableLayout.collapse(true)
    }


    /**
     * A null list keeps the previous adapter, which is set on the list again. The layout manager
     * is replaced on every call.
     */
    fun populateData(predictionList: List<AutocompletePrediction>?) {


        predictionList?.let {
            suggestionsRecyclerAdapter = SuggestionsRecyclerAdapter(
                context = context,
                dataList = it,
                onItemClick = { data ->
                    onItemClick?.invoke(data)
                })
        }

        binding.suggestionsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = suggestionsRecyclerAdapter
        }
    }


    /**
     * Keeps the list it was built with and has no update method, so new data needs a new adapter.
     */
    class SuggestionsRecyclerAdapter(
        private val context: Context,
        private var dataList: List<AutocompletePrediction>,
        private var onItemClick: (data: AutocompletePrediction) -> Unit
    ) : RecyclerView.Adapter<SuggestionsRecyclerAdapter.ItemVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_suggestion_address, parent, false)

            return ItemVH(view)
        }

        override fun onBindViewHolder(holder: ItemVH, position: Int) {
            // The click lambda passed here only forwards to the adapter's onItemClick.
            holder.bind(dataList[position]) { data ->
                onItemClick(data)
            }
        }

        override fun getItemCount(): Int = dataList.size

        class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val root: LinearLayout = itemView.findViewById(R.id.root)
            private val tvAddress: TextView = itemView.findViewById(R.id.tv_address)

            fun bind(
                data: AutocompletePrediction,
                onItemClick: (data: AutocompletePrediction) -> Unit
            ) {
                // With a null style, getFullText returns the full prediction text without span
                // styling.
                tvAddress.text = data.getFullText(null).toString()
                // The listener is set again on each bind, so a reused holder always reports its
                // current prediction.
                root.setOnClickListener {
                    onItemClick(data)
                }
            }
        }
    }

    private fun showKeyboard() {
        // The safe cast and imm?. skip the call if the service is not available.
        val imm: InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
    }

}
