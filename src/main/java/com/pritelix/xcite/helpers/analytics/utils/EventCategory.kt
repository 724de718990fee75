/*
 * Collects analytics event category strings as compile-time constants in a companion object, so
 * callers write EventCategory.Cart without an instance and the compiler inlines the text. The
 * values mix spaces, capitals and underscores, so they must be matched exactly as written.
 */
package com.pritelix.xcite.helpers.analytics.utils

class EventCategory {
    companion object {

        const val UserInteraction = "user interaction"
        const val Cart = "Cart"
        const val Checkout = "Checkout"
        const val ScreenView = "Screen_view"
        const val NameItem = "NameItem"
        const val IdItem = "IdItem"
        const val VariantItem = "VariantItem"
        const val CategoryItem = "CategoryItem"
        const val Price = "Price"
        const val Currency = "Currency"
        /**
         * From here on the values are snake_case; several, such as welcome_screen and new_account,
         * repeat EventName values word for word.
         */
        const val WelcomeScreen = "welcome_screen"
        const val NewAccount = "new_account"
        const val AccountInteractions = "account_interactions"
        const val NavigationMenu = "navigation_menu"
        const val ProductInteraction = "product_interaction"
        const val CompareProduct = "compare_product"
        const val PlpNavigationBarInteraction = "plp_navigation_bar_interaction"
        const val ShareClicked = "share_clicked"
        const val ProductDetailPageInteraction = "product_detail_page_interaction"
        const val FilterInteraction = "filter_interaction"
        const val DepartmentFilter = "department_filter"
        const val SearchBar = "search_bar"
    }
}
