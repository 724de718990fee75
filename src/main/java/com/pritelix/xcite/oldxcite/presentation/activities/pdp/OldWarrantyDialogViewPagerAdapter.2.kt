package com.pritelix.xcite.oldxcite.presentation.activities.pdp

/**
 * Argument keys shared with callers; the last two stay file-private.
 */
const val ARG_CMS = "CMS_Data"
const val ARG_COMING_FROM = "coming_from"
const val ARG_IS_WARRANTY_FOR_UPDATE = "IS_WARRANTY_FOR_UPDATE"
private const val ARG_POSITION = "position"
private const val ARG_OBJECT = "object"
