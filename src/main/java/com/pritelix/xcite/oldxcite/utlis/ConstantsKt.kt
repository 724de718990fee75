/*
 * Shared string constants; the JvmName annotation fixes the class name Java callers use to reach
 * them.
 */
@file:JvmName("ConstantsKt")

package com.pritelix.xcite.oldxcite.utlis

const val EMPTY = ""
const val MAGENTOAPIEnvironment = "magento"

const val FORCE_UPDATE_MESSAGE = "You are using an old version of this app. Please upgrade your app"

const val PLAY_STORE_URL = "https://play.google.com/store"

const val DOT_HTML = ".html"
