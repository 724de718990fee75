/*
 * Groups client, store and API identification strings for requests; each one defaults to an empty
 * string.
 */
package com.pritelix.xcite.data.resquest

data class BaseRequest(
	open var apiVersion: String = "",
	open var storeId: String = "",
	open var clientid: String = "",
	open var clientKey: String = "",
	open var osType: String = "",
	open var project: String = "",
	open var api_key: String = ""

)
