/*
 * Passes each new user profile from LiveData to UserFragment.onProfileChanged. It also passes the
 * fragment, eight star-projected references, a text view and a bottom sheet dialog, all captured
 * at construction.
 */
package com.pritelix.xcite.presentation.activities.user

import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.data.user.UserProfileResponseBody
import kotlin.jvm.internal.Ref

class ProfileObserver(
    val fragment: UserFragment,
    val ref: Ref.ObjectRef<*>,
    val ref1: Ref.ObjectRef<*>,
    val ref2: Ref.ObjectRef<*>,
    val ref3: Ref.ObjectRef<*>,
    val ref4: Ref.ObjectRef<*>,
    val ref5: Ref.ObjectRef<*>,
    val ref6: Ref.ObjectRef<*>,
    val ref7: Ref.ObjectRef<*>,
    val textView: TextView,
    val dialog: BottomSheetDialog
) : Observer<UserProfileResponseBody> {

    override fun onChanged(value: UserProfileResponseBody) {
        // All eight refs have the same star-projected type, so swapping two of them would still
        // compile. The argument order must therefore match onProfileChanged exactly.
        UserFragment.onProfileChanged(
            fragment, ref, ref1, ref2, ref3, ref4, ref5, ref6, ref7, textView, dialog, value
        )
    }
}
