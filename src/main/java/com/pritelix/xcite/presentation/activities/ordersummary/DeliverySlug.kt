/*
 * Pairs each delivery option with the slug string it carries, the express options using hyphenated
 * hour forms.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

enum class DeliverySlug(val slug: String) {
    HomeDelivery("homeDelivery"),
    clickAndCollect("clickAndCollect"),
    DigitalProducts("digitalProducts"),
    FreeDelivery("FreeDelivery"),
    ThreeHoursExpress("3-Hours-Express"),
    OneHoursExpress("1-Hour-Express"),
    TwoHoursExpress("2-Hours-Express"),
}
