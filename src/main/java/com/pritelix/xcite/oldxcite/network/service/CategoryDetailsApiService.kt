/*
 * Retrofit form-POST endpoints for category product lists, flash deals, offer-zone menus and
 * widgets, category widgets and department data. Every method marks its field map as encoded =
 * true. Two pairs of calls share a response type: the category and flash-deal lists, and the
 * offer-zone widget and department calls.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.data.remote.model.response.category_details.CategoryDetailsDepartmentDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.category_details.CategoryDetailsProductListDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.category_details.OfferZoneMenuDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeDto

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CategoryDetailsApiService {
	/**
	 * Because of encoded = true, Retrofit does not URL-encode the keys or values again. Callers
	 * must pass them already encoded, or reserved characters will reach the server unescaped.
	 */
	@FormUrlEncoded
	@POST("catalog/productList/")
	suspend fun fetchCategoryDetailsList(
		@FieldMap(encoded = true) model: Map<String, String>,
	): CategoryDetailsProductListDto

	@FormUrlEncoded
	@POST("flashdeal/productList")
	suspend fun fetchFlashDealDetailsList(
		@FieldMap(encoded = true) model: Map<String, String>,
	): CategoryDetailsProductListDto

	@FormUrlEncoded
	@POST("OfferZone/menu")
	suspend fun fetchOfferZoneMenu(
		@FieldMap(encoded = true) model: Map<String, String>,
	): OfferZoneMenuDto

	@FormUrlEncoded
	@POST("OfferZone/widget")
	suspend fun fetchOfferZoneWidget(
		@FieldMap(encoded = true) model: Map<String, String>,
	): CategoryDetailsDepartmentDto

	/**
	 * The category widget response is parsed as HomeDto, the same shape as the home screen data.
	 */
	@FormUrlEncoded
	@POST("categorywidget/allwidget")
	suspend fun fetchCategoryWidget(
		@FieldMap(encoded = true) model: Map<String, String>,
	): HomeDto

	@FormUrlEncoded
	@POST("department")
	suspend fun fetchCategoryDetailsDepartment(
		@FieldMap(encoded = true) model: Map<String, String>,
	): CategoryDetailsDepartmentDto
}
