/*
 * Builds the store id and the full lookup URL from a clicked URL and a language code.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.web.utils

import java.net.URL

fun provideUrlPath(url: String): String {

    // Example: path /a/b.html with query x=1 gives /a/b.html?x=1. An empty or absent query gives
    // just /a/b.html.
    return if (getUrlQuery(url)?.isNotEmpty() == true) getUrlPath(url) + "?" + getUrlQuery(url) else getUrlPath(url)
}

fun getUrlPath(url: String): String = URL(url).path

fun getUrlQuery(url: String): String? = URL(url).query

/**
 * Any value other than LANGUAGE_EN, including null, yields STORE_ID_AR.
 */
fun provideStoreId(language: String?) = if (language == LANGUAGE_EN) {

    STORE_ID_EN
} else {

    STORE_ID_AR
}

/**
 * substring(1) drops the path's leading slash before it is appended to the base, which ends in a
 * slash. Any non-English language picks the Arabic base.
 */
fun provideUrlParam(language: String?,clickedUrlPath:String?) = if (language == LANGUAGE_EN) {

    "https://www.store.example/" + clickedUrlPath.toString().substring(1)
} else {

    "https://www.store.example/ar/" + clickedUrlPath.toString().substring(1)
}
