/*
 * A closed set of navigation destinations for NavigationService. Each one is a singleton object,
 * so they compare by identity and a when over Screen can be exhaustive without an else branch.
 */
package com.pritelix.xcite.oldxcite.utlis.navigation

sealed class Screen {
    object Main : Screen()
    object CmsPage : Screen()
    object Success : Screen()
    object Compare : Screen()
    object Update : Screen()
    object CheckOut : Screen()
    object Signup : Screen()
    object Payment : Screen()
    object Walkthrough : Screen()
    object OrderDetails : Screen()
    object ProductDetails : Screen()
    object ForgotPassword : Screen()
    object CountryLanguage : Screen()
    object ZoomableImageSlider : Screen()
    object AddressDetails : Screen()
    object Login : Screen()
}
