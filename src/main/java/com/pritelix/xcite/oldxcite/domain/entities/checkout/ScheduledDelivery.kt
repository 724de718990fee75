/*
 * Plain holder pairing a group id with a selected day index and option id.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

data class ScheduledDelivery(var groupId: Int,
                             var selectedDayIdx: Int,
                             var selectedOptionId: Int)
