/*
 * Sets the notifications button label to the given leading text, the count and a second part that
 * is localized asynchronously.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import com.pritelix.xcite.oldxcite.utlis.localization.Localizer

/**
 * A function that assigns a text to the unseen notifications button
 */
class NotificationsTextLocalizer(private val fragment: OldDashboardFragment, private val count: Int) :
    (String) -> Unit {
    /**
     * The label changes only once the callback delivers the second part.
     */
    override fun invoke(youHave: String) {
        (fragment.context?.applicationContext as Localizer)
            .getLocalizedStringAsync("notificationsNotEmptyPart2") { part2 ->
                fragment.binding.btnNotifications.text = "$youHave $count $part2"
            }
    }
}
