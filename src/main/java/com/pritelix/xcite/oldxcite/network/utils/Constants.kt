/*
 * Top-level string constants, grouped as link types and others. Each value equals its own constant
 * name except DOT_HTML, PLAY_STORE_URL and FORCE_UPDATE_MESSAGE, so matching against them needs
 * the exact upper-case text.
 */
package com.pritelix.xcite.oldxcite.network.utils

//Link types
const val CMS = "CMS"
const val STORE = "STORE"
const val DEEP_LINK = "DEEP_LINK"
const val UNIVERSAL_LINK = "UNIVERSAL_LINK"
const val WEB = "WEB"
const val PRODUCT = "PRODUCT"
const val CART = "CART"
const val HOME = "HOME"
const val SEARCH = "SEARCH"
const val CATEGORY = "CATEGORY"
const val DEPARTMENT = "DEPARTMENT"
const val PROFILE = "PROFILE"

// Others
const val NAV_ITEM = "NAV_ITEM"
const val PUSH_URL = "PUSH_URL"
const val TYPE_PARAM = "TYPE_PARAM"
const val ID_PARAM = "ID_PARAM"
const val DOT_HTML = ".html"
const val PLAY_STORE_URL = "https://play.google.com/store"

// force update message
const val FORCE_UPDATE_MESSAGE = "You are using an old version of this app. Please upgrade your app"
/**
 * These three tags follow the name-equals-value pattern of the link types even though they sit
 * under the force update heading.
 */
const val FLASH_DEAL = "FLASH_DEAL"
const val OFFER_ZONE = "OFFER_ZONE"
const val FILTER_OPTIONS = "FILTER_OPTIONS"
