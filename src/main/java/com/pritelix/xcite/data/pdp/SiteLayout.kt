/*
 * Holds page layout data read through Gson: named links, country and language navigation, a footer
 * and a list of NavigationX entries. Every part is nullable, so callers must handle any of them
 * being absent.
 */
package com.pritelix.xcite.data.pdp

import com.pritelix.xcite.data.home.CountryNavigation

import com.google.gson.annotations.SerializedName

data class SiteLayout(
    @SerializedName("namedLinks") val namedLinks: NamedLinks? = null,
    @SerializedName("countryNavigation") val countryNavigation: CountryNavigation? = null,
    @SerializedName("languageNavigation") val languageNavigation: LanguageNavigation? = null,
    @SerializedName("footer") val footer: Footer?,
    @SerializedName("navigation") val navigation: List<NavigationX>?

)
