/*
 * Holds deal-of-the-day home data as a HomeComponent; times and imageRatio stay raw strings, and
 * only isEmpty is non-null, defaulting to false.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

data class HomeDealOfTheDay(
    var title: String? = null,
    var subTitle: String? = null,
    var blockImage: String? = null,
    var type: String? = null,
    var identifier: String? = null,
    var deeplink: String? = null,
    var imageRatio: String? = null,
    var buttonText: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var isEmpty: Boolean = false
) : HomeComponent()
