/*
 * Pairs each delivery kind with its slug string; the adapter compares five of these slugs with an
 * option's title to choose its icon.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

enum class DeliverySlug(val slug: String) {
    HomeDelivery("homeDelivery"),
    ClickAndCollect("clickAndCollect"),
    DigitalProducts("digitalProducts"),
    FreeDelivery("FreeDelivery"),
    ScheduledDelivery("ScheduledDelivery"),
    ThreeHoursExpress("3-Hours-Express"),
    OneHoursExpress("1-Hour-Express"),
    TwoHoursExpress("2-Hours-Express")
}
