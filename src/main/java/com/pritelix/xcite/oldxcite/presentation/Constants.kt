/*
 * Top-level string constants, each equal to its own name, so values stay readable when compared or
 * logged.
 */
package com.pritelix.xcite.oldxcite.presentation

/**
 * Destination names, in two blank-line-separated groups.
 */
const val CART = "CART"
const val MENU = "MENU"
const val HOME = "HOME"
const val CATEGORY = "CATEGORY"
const val STORE = "STORE"
const val DEPARTMENT = "DEPARTMENT"
const val WEB = "WEB"
const val CMS = "CMS"

const val PROFILE = "PROFILE"
const val UNIVERSAL_LINK = "UNIVERSAL_LINK"
const val FLASH_DEAL = "FLASH_DEAL"
const val SEARCH = "SEARCH"
const val OFFER_ZONE = "OFFER_ZONE"
const val PRODUCT = "PRODUCT"

/**
 * Key-like names ending in parameter, link, item or option terms.
 */
const val PUSH_URL = "PUSH_URL"
const val DEEP_LINK = "DEEP_LINK"
const val TYPE_PARAM = "TYPE_PARAM"
const val ID_PARAM = "ID_PARAM"
const val NAV_ITEM = "NAV_ITEM"
const val FILTER_OPTIONS = "FILTER_OPTIONS"
