/*
 * Holds compile-time constants used to build API requests: default parameter values, base URLs and
 * path segments, locale and environment names, network timeouts, and client and checkout keys.
 */
package com.pritelix.xcite

// API_PARAM CONSTANTS
const val PARAM_OS_TYPE = "android"
const val PARAM_PROJECT = "examplestore"

const val PARAM_DEFAULT_STORE = "1"
const val PARAM_DEFAULT_API_VERSION = "2.0"

const val BASE_URL = "https://www.examplestore.example/"

const val PLP_BASEURL = "https://cdn.media.amplience.net/s/examplestore/"


const val X_API = "xapi/"


const val LOCALE = "en-KW"
const val APP_ENVIRONMENT = "live"

const val CONFIG_ENV = "prod"
/**
 * 30000 ms, so both the connect and read timeouts are 30 seconds.
 */
const val CONNECT_TIMEOUT_IN_MILLISECONDS = 30000L
const val READ_TIMEOUT_IN_MILLISECONDS = 30000L

const val CLIENT_KEY = "YOUR_CLIENT_KEY"
const val CLIENT_ID = "YOUR_CLIENT_ID"

const val CHEKOUT_PUB_KEY_KW = "YOUR_CHECKOUT_PUBLIC_KEY_KW"
const val CHEKOUT_PUB_KEY = "YOUR_CHECKOUT_PUBLIC_KEY"
