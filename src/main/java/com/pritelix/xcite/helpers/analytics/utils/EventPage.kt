/*
 * Lists page names for analytics events as compile-time constants, referenced as
 * EventPage.CartPage. Most values are CamelCase with no spaces, but a few contain spaces and two
 * are short codes. Match on the value, not the constant name, since the two do not always agree.
 */
package com.pritelix.xcite.helpers.analytics.utils

class EventPage {
    companion object {

        const val WishlistPage = "WishlistPage"
        const val AddressBookPage = "AddressBookPage"
        const val SettingsPage = "SettingsPage"
        const val CartPage = "CartPage"
        const val HelpAndServicesPage = "HelpAndServicesPage"
        const val CountryLanguagePage = "CountryLanguagePage"
        const val MainCategoriesPage = "MainCategoriesPage"
        const val DepartmentsPage = "DepartmentsPage"
        const val CategoryPage = "CategoryPage"
        const val SubCategoryPage = "SubCategoryPage"
        const val OrderConfirmationPage = "OrderConfirmationPage"
        const val VoucherCodesPage = "VoucherCodesPage"
        const val AboutPage = "AboutPage"
        const val LoginPage = "LoginPage"
        const val SignupPage = "SignupPage"
        const val HomePage = "HomePage"
        const val Dashboard = "Dashboard"
        const val StoreLocatorPage = "StoreLocatorPage"
        const val MyAccountPage = "MyAccountPage"
        const val MyOrdersPage = "MyOrdersPage"
        const val PofilePage = "ProfilePage"
        /**
         * This value and the two below contain spaces, unlike the CamelCase values above.
         */
        const val NotificationsPage = "Notifications Page"
        const val CheckoutPage = "Checkout Page"
        const val SuccessPage = "Order Success Page"
        const val SearchPage = "SearchPage"
        /**
         * Both this value and the next are short codes, much shorter than their constant names.
         */
        const val ProductListingPage = "PLP"
        const val ProductPage = "PDP"
        const val SplashPage = "SplashPage"
    }
}
