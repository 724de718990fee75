/*
 * Moves between Screen destinations, optionally with a Bundle, finishing the current activity by
 * default.
 */
package com.pritelix.xcite.oldxcite.utlis.navigation

import android.os.Bundle

interface NavigationService {
    fun navigateToActivity(screen: Screen, finishCurrent: Boolean = true)

    fun navigateToActivity(screen: Screen, bundle: Bundle, finishCurrent: Boolean = true)

    fun finishCurrentActivity()

    fun refreshActivity()

}
