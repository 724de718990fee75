/*
 * Turns one home-page component JSON object into the matching HomeComponentDto subclass, chosen by
 * its required componentType string. Common text fields, and a flag for whether productList is a
 * JSON array, are read first. Each branch then reads its own keys and hands nested items to the
 * Gson context for their own types. Unknown types are logged and become an empty base component.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import timber.log.Timber

class HomeComponentSerializer : JsonDeserializer<HomeComponentDto> {
    /**
     * typeOfT is ignored; context must be non-null for every branch that deserializes nested
     * items.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HomeComponentDto {
        // Throws if the element is null or is not a JSON object.
        val jsonObject = json!!.asJsonObject
        // Logs the whole raw component at debug level for each component parsed.
        Log.d("home", jsonObject.toString())
        // componentType is mandatory: a missing key gives null here and throws, and a JSON null
        // also throws on asString.
        val componentType = jsonObject.get("componentType").asString
        // These shared values are read for all types, but only some branches pass them on.
        val title = jsonObject.getStringOrNull("title")
        val subTitle = jsonObject.getStringOrNull("subTitle")
        val widgetTitleColor = jsonObject.getStringOrNull("widgetTitleColor")
        val widgetTagColor = jsonObject.getStringOrNull("widgetTagColor")
        val widgetButtonColor = jsonObject.getStringOrNull("widgetButtonColor")
        // The product list is only read when "productList" is present as a JSON array
        var isProductItem: Boolean
        // Any exception counts as "no list", whether it is the null-pointer error from a missing
        // key or a failed cast when the value is a JSON null or an object.
        try {
            jsonObject.get("productList").asJsonArray
            isProductItem = true
        } catch (e: Exception) {
            isProductItem = false
        }
        // Matching is exact and case-sensitive, so "productItem" would fall through to the else
        // branch.
        return when (componentType) {
            "banner" -> {
                val numberOfBanners = jsonObject.getStringOrNull("numberOfBanners")
                // A missing key gives a null list, but an explicit JSON null is a JsonNull
                // element, so asJsonArray throws.
                val bannerList = jsonObject.get("bannerList")?.asJsonArray?.map {
                    context!!.deserialize<BannerItemDto>(it, BannerItemDto::class.java)
                }
                HomeBannerDto(numberOfBanners, bannerList)
            }
            "subcategorys" -> {
                // Only the item list from "componentList" is kept; title and colours are not
                // passed to this component.
                HomeSubcategoriesDto(jsonObject.get("componentList")?.asJsonArray?.map {
                    context!!.deserialize(
                        it,
                        SubcategoryItemDto::class.java
                    )
                })
            }
            "popularCategories" -> {
                val categoryIcon = jsonObject.getStringOrNull("icon")
                // The list key is spelled "CategoryList" with a capital C, unlike the other keys.
                val categoriesList = jsonObject.get("CategoryList")?.asJsonArray?.map {
                    context!!.deserialize<CategoryItemDto>(
                        it,
                        CategoryItemDto::class.java
                    )
                }
                HomePopularCategoriesDto(
                    title, widgetTitleColor, widgetButtonColor, categoryIcon, categoriesList
                )
            }
            "dealOfDay" -> {
                // An absent "dealOfDay" key or an explicit null yields an empty
                // component that also drops title and subTitle.
                if (jsonObject.get("dealOfDay")?.isJsonNull == false) {
                    // A non-object value, such as a string, makes asJsonObject throw here.
                    HomeDealOfTheDayDto(
                        title,
                        subTitle,
                        context!!.deserialize(
                            jsonObject.get("dealOfDay").asJsonObject,
                            DealOfDayDto::class.java
                        )
                    )

                } else
                    HomeDealOfTheDayDto()
            }
            "activeOrder" -> HomeActiveOrderDto(
                context!!.deserialize(
                    jsonObject.get("activeOrder")?.asJsonObject,
                    ActiveOrderDto::class.java
                )
            )
            "imageBlock" -> HomeImageBlockDto(
                context!!.deserialize(
                    jsonObject.get("imageBlockData")?.asJsonObject,
                    ImageBlockDataDto::class.java
                )
            )
            "multipleImageBlock" ->
                HomeMultipleImageBlockDto(jsonObject.get("bannerList")?.asJsonArray?.map {
                    // Reuses the "bannerList" key, but each element is decoded as an
                    // ImageBlockDataDto rather than a banner item.
                    context!!.deserialize(
                        it,
                        ImageBlockDataDto::class.java
                    )
                })
            "uniqueSetBanner" ->
                HomeUniqueSetBannerDto(title,jsonObject.getStringOrNull("description"), jsonObject.get("bannerList")?.asJsonArray?.map {
                    // Title and the "description" text go with the item list; the colours are
                    // dropped.
                    context!!.deserialize(
                        it,
                        UniqueSetBannerItemDto::class.java
                    )
                })
            "ProductItem" -> {
                // Both branches build the same component and differ only in the list. For example,
                // "productList": {} sets the flag to false, so the list becomes null instead of
                // throwing.
                if (isProductItem) {

                    HomeProductItemDto(
                        title,
                        componentType,
                        jsonObject.getStringOrNull("tag"),
                        jsonObject.getStringOrNull("deeplink"),
                        jsonObject.getStringOrNull("deeplinkId"),
                        jsonObject.getStringOrNull("buttonText"),
                        jsonObject.getStringOrNull("backgroundImageUrl"),
                        jsonObject.getStringOrNull("backgroundColor"),
                        jsonObject.get("productList")?.asJsonArray?.map {
                            context!!.deserialize(
                                it,
                                ProductItemDto::class.java
                            )
                        }
                    )
                } else
                    HomeProductItemDto(
                        title,
                        componentType,
                        jsonObject.getStringOrNull("tag"),
                        jsonObject.getStringOrNull("deeplink"),
                        jsonObject.getStringOrNull("deeplinkId"),
                        jsonObject.getStringOrNull("buttonText"),
                        jsonObject.getStringOrNull("backgroundImageUrl"),
                        jsonObject.getStringOrNull("backgroundColor"),
                        null
                    )
            }
            "FlashDeal" -> {
                // Built exactly like "ProductItem"; only the componentType string passed in tells
                // the two apart.
                if (isProductItem) {
                    HomeProductItemDto(
                        title,
                        componentType,
                        jsonObject.getStringOrNull("tag"),
                        jsonObject.getStringOrNull("deeplink"),
                        jsonObject.getStringOrNull("deeplinkId"),
                        jsonObject.getStringOrNull("buttonText"),
                        jsonObject.getStringOrNull("backgroundImageUrl"),
                        jsonObject.getStringOrNull("backgroundColor"),
                        jsonObject.get("productList")?.asJsonArray?.map {
                            context!!.deserialize(
                                it,
                                ProductItemDto::class.java
                            )
                        }
                    )
                } else
                    HomeProductItemDto(
                        title,
                        componentType,
                        jsonObject.getStringOrNull("tag"),
                        jsonObject.getStringOrNull("deeplink"),
                        jsonObject.getStringOrNull("deeplinkId"),
                        jsonObject.getStringOrNull("buttonText"),
                        jsonObject.getStringOrNull("backgroundImageUrl"),
                        jsonObject.getStringOrNull("backgroundColor"),
                     null
                    )

            }
            else -> {
                // Logged as an error rather than thrown, so the entry stays in the list as a base
                // component with every field null, even if the JSON had a title.
                Timber.e("Unrecognized home page component type $componentType")
                HomeComponentDto()
            }
        }
    }

    /**
     * Placed in the companion so that deserialize can call the extension as a plain member-scope
     * function.
     */
    companion object {
        /**
         * A missing key or a JSON null gives null; a number or boolean comes back as its text,
         * while an object can make asString throw.
         */
        fun JsonObject.getStringOrNull(key: String) =
            get(key)?.run { if (isJsonNull) null else asString }
    }

}
