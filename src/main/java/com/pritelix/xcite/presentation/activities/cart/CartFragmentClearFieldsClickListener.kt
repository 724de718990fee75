/*
 * Turns a click into a call to the static CartFragment.onClearFieldsClick, passing the seven views
 * and the fragment captured at construction, then the clicked view.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class CartFragmentClearFieldsClickListener(
    private val edt_sub: EditText,
    private val lay_sub: LinearLayout,
    private val lay_home: LinearLayout,
    private val fragment: CartFragment,
    private val txt_save: TextView,
    private val edt_store: EditText,
    private val edt_home: EditText
) : View.OnClickListener {
    /**
     * This method has no logic of its own. The argument order must match the handler's parameters
     * exactly, because several arguments share the EditText and LinearLayout types, so a swapped
     * pair would still compile.
     */
    override fun onClick(v: View) {
        CartFragment.onClearFieldsClick(
            edt_sub,
            lay_sub,
            lay_home,
            fragment,
            txt_save,
            edt_store,
            edt_home,
            v
        )
    }
}
