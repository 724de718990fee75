/*
 * Lists the delivery options, each paired with the slug string that identifies it.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

enum class DeliverySlug(val slug:String) {
    HomeDelivery("homeDelivery"),
    clickAndCollect("clickAndCollect"),
    DigitalProducts("digitalProducts"),
    FreeDelivery("FreeDelivery"),
    /**
     * Slugs do not follow the entry names.
     */
    ThreeHoursExpress("3-Hours-Express"),
    OneHoursExpress("1-Hour-Express"),
    TwoHoursExpress("2-Hours-Express");

}
