/*
 * Forwards a click to CartFragment.onToggleFieldClick with the shared shouldValidate box, the two
 * number fields, the fragment, both search-bar layouts and the store field, then the clicked view.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

/**
 * shouldValidate is a shared Ref, so any value the handler writes is seen by every other holder of
 * the same box on later clicks.
 */
class CartFragmentToggleFieldClickListener(
    private val shouldValidate: Ref.BooleanRef,
    private val edt_sub_number: EditText,
    private val second_number: EditText,
    private val fragment: CartFragment,
    private val lay_store_search_bar: LinearLayout,
    private val lay_home_delivery_search_bar: LinearLayout,
    private val edt_store: EditText
) : View.OnClickListener {
    override fun onClick(v: View) {
        CartFragment.onToggleFieldClick(
            shouldValidate,
            edt_sub_number,
            second_number,
            fragment,
            lay_store_search_bar,
            lay_home_delivery_search_bar,
            edt_store,
            v
        )
    }
}
