/*
 * Forwards focus changes to CartFragment.onFieldFocusChange. It passes the captured field, the
 * shared click-state flags and the area boxes, then the view and whether it gained focus.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.view.View
import android.widget.EditText
import kotlin.jvm.internal.Ref

/**
 * areaId and area are nullable boxes, so the handler can receive null elements. The three
 * BooleanRef flags are shared with the fragment.
 */
class CartFragmentFieldFocusChangeListener(
    private val isSecEdTextClicked: Ref.BooleanRef,
    private val edt_sub: EditText,
    private val isAreaEdTextClicked: Ref.BooleanRef,
    private val areaId: Ref.ObjectRef<CharSequence?>,
    private val area: Ref.ObjectRef<CharSequence?>,
    private val isThirdEdTextClicked: Ref.BooleanRef
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        CartFragment.onFieldFocusChange(
            isSecEdTextClicked,
            edt_sub,
            isAreaEdTextClicked,
            areaId,
            area,
            isThirdEdTextClicked,
            v,
            hasFocus
        )
    }
}
