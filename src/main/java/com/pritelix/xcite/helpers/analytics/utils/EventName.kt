/*
 * Defines analytics event names as compile-time string constants in a companion object, so callers
 * write EventName.LogOut and the compiler inlines the text. Code that compares names sees only the
 * string, so a constant's name and its value may differ. Most values are lower snake_case, with a
 * few exceptions.
 */
package com.pritelix.xcite.helpers.analytics.utils

class EventName {
    companion object {
        /**
         * Mixed-case value; string comparison is case-sensitive, so keep this exact spelling, like
         * view_in_AR_clicked below.
         */
        const val ThreeDViewClicked = "view_threeD_clicked"
        const val ARViewClicked = "view_in_AR_clicked"
        /**
         * Same text as EventCategory.WelcomeScreen.
         */
        const val WelcomeScreen = "welcome_screen"
        const val LogOut = "log_out"
        const val StoreLocator = "store_locator"
        const val SignUpSuccess = "sign_up_success"
        const val SignInSuccess = "sign_in_success"
        const val ContactStore = "contact_store"
        const val CMSPageVisit = "cms_page_visit"
        const val NativeCMSPageVisit = "native_cms_page_visit"
        const val ViewAllClicked = "view_all_clicked"
        const val ScrollTracking = "scroll_tracking"
        const val MyAccountSection = "my_account_section"
        const val CardTypeClicked = "card_type_clicked"
        const val ClearCartClicked = "clear_cart_clicked"
        const val AddToCartClick = "add_to_cart_click"
        const val QuantityChangeCart = "quantity_change_cart"
        const val FollowUs = "follow_us"
        const val DiscountCodesApplied = "discount_codes_applied"
        const val ShoppingOption = "shopping_option"
        const val AddFavorite = "add_favorite"
        const val AppShare = "app_share"
        const val TileClicked = "tile_clicked"
        const val AddXcareWarranty = "add_xcare_warranty"
        /**
         * Same text as EventCategory.NavigationMenu; NewAccount and CompareProduct likewise repeat
         * EventCategory values.
         */
        const val NavigationMenu = "navigation_menu"
        const val NewAccount = "new_account"
        const val PdpInteraction = "pdp_interaction"
        const val PdpBuyingOption = "pdp_buying_option"
        const val PdpAskAQuestion = "pdp_ask_a_question"
        const val PdpReview = "pdp_review"
        const val PdpImageInteraction = "pdp_image_interaction"
        const val PlpNavigationInteraction = "plp_navigation_interaction"
        const val PdpShareClicked = "pdp_share_clicked"
        const val CompareProduct = "compare_product"
        /**
         * Upper-case constant whose value is lower snake_case with its two words in the opposite
         * order.
         */
        const val MANUALSCREENVIEW = "screenview_manual"
        const val SettingsClicked = "settings_clicked"
        const val SearchHistoryClicked = "search_history_clicked"
        const val SearchPopularClicked = "search_popular_clicked"
        const val SearchBarcodeClicked = "search_barcode_clicked"
        const val FilterClicked = "filter_clicked"
        const val SortingClicked = "sorting_clicked"
        const val MoveToWishlistClicked = "move_to_wishlist_clicked"
        const val SettingsNewsletterSubscribe = "settings_newsletter_subscribe"
        const val AppRating = "app_rating"
        const val SearchCustom = "search_custom"
        const val DeliveryOptionSelected = "delivery_option_selected"
        const val MainCategoryOptionSelected = "main_category_option_selected"
        const val SubCategoryOptionSelected = "sub_category_option_selected"
        const val DepartmentOptionSelected = "department_option_selected"
        const val NotificationClicked = "notification_clicked"
    }
}
