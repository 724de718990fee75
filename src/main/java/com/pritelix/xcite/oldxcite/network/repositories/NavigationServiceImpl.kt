/*
 * Provides an injectable NavigationService whose four overrides all have empty bodies, so every
 * call returns at once and ignores its screen, bundle and finishCurrent arguments.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import android.os.Bundle

import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService
import com.pritelix.xcite.oldxcite.utlis.navigation.Screen

import javax.inject.Inject

class NavigationServiceImpl @Inject constructor() : NavigationService{

    override fun navigateToActivity(screen: Screen, finishCurrent: Boolean) {
    }

    override fun navigateToActivity(screen: Screen, bundle: Bundle, finishCurrent: Boolean) {
    }

    override fun finishCurrentActivity() {
    }

    override fun refreshActivity() {
    }
}
