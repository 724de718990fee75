/*
 * Observer whose onChanged only casts each value to FacebookLogin, throwing when it is null or
 * another type.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import androidx.lifecycle.Observer
import com.pritelix.xcite.oldxcite.domain.entities.config.FacebookLogin

class FacebookLoginObserver<T : Any?> : Observer<Any?> {

    override fun onChanged(data: Any?) {
        data as FacebookLogin
    }

}
