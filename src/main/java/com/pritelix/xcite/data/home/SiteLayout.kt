/*
 * Gson model of the site-wide layout: named links, country and language menus, navigation entries
 * and footer.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

/**
 * Only footer lacks a default, so direct construction must pass it.
 */
data class SiteLayout(

    @SerializedName("namedLinks")
    val namedLinks: NamedLinks? = null,

    @SerializedName("countryNavigation")
    val countryNavigation: CountryNavigation? = null,

    @SerializedName("languageNavigation")
    val languageNavigation: LanguageNavigation? = null,

    @SerializedName("navigation")
    val navigation: List<Navigation>? = null,

    @SerializedName("footer")
    val footer: Footer?,
)
