/*
 * Holds string keys and values for analytics event parameters as compile-time constants.
 */
package com.pritelix.xcite.helpers.analytics.utils

class EventParam {
    companion object {

        const val PreviousScreenName = "previous_screen_name"
        const val ScreenName = "screen_name"
        const val ScreenType = "screen_type"
        const val Category = "e_category"
        const val Action = "e_action"
        const val Label = "e_label"
        /**
         * Unlike the other entries, Guest is capitalized and not snake_case.
         */
        const val Guest = "Guest"
        const val AppInstanceId = "app_instance_id"
        const val UserType = "user_type"
    }
}
