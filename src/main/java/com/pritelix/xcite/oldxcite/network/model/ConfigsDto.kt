/*
 * Holds one remote app-configuration payload after Gson has mapped its JSON into typed Kotlin
 * properties. The payload mixes store links, version strings, feature switches, social-login
 * settings, Algolia search settings, map and chat keys, and image-layout hints. Gson fills the
 * class directly from the response. The nested Facebook and Google login objects are parsed into
 * their own DTO types. Instagram and Twitter login are left untyped. The class has no methods of
 * its own, so any interpretation of these values, such as comparing versions or parsing numbers,
 * happens in the code that reads them.
 */
package com.pritelix.xcite.oldxcite.network.model

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs.FacebookLoginDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs.GoogleLoginDto

data class ConfigsDto(
    @SerializedName("androidStoreUrl")
    var androidStoreUrl: String?,
    @SerializedName("apiVersion")
    var apiVersion: String?,
    @SerializedName("baseUrl")
    var baseUrl: String?,
    @SerializedName("bluecoreUrl")
    var bluecoreUrl: String?,
    @SerializedName("categoryCacheTime")
    var categoryCacheTime: String?,
    @SerializedName("categoryVersion")
    var categoryVersion: String?,
    @SerializedName("countryCode")
    var countryCode: String?,
    @SerializedName("countryMobileCode")
    var countryMobileCode: String?,
    @SerializedName("mobileNumberDigit")
    var mobileNumberDigit: String?,
    @SerializedName("isEmailEditable")
    var isEmailEditable: Boolean?,
    @SerializedName("isMobileEditable")
    var isMobileEditable: Boolean?,
    @SerializedName("criteoUrl")
    var criteoUrl: String?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName("currentAppVersion")
    var currentAppVersion: String?,
    @SerializedName("currentAppVersionAndroid")
    var currentAppVersionAndroid: String?,
    @SerializedName("currentAppVersionHMS")
    var currentAppVersionHMS: String?,
    @SerializedName("currentAppVersionIOS")
    var currentAppVersionIOS: String?,
    @SerializedName("enableCriteoSDK")
    var enableCriteoSDK: Boolean?,
    @SerializedName("enableInAppUpdate")
    var enableInAppUpdate: Boolean?,
    @SerializedName("enableInstantSearch")
    var enableInstantSearch: Boolean?,
    @SerializedName("enableLoginForDeal")
    var enableLoginForDeal: Boolean?,
    @SerializedName("enableSocialLogin")
    var enableSocialLogin: Boolean?,
    @SerializedName("facebookLogin")
    var facebookLoginDto: FacebookLoginDto?,
    @SerializedName("googleLogin")
    var googleLoginDto: GoogleLoginDto?,
    @SerializedName("huaweiStoreUrl")
    var huaweiStoreUrl: String?,
    @SerializedName("InstagramLogin")
    var instagramLogin: Any?,
    @SerializedName("iosStoreUrl")
    var iosStoreUrl: String?,
    @SerializedName("enableShowAll")
    var enableShowAll: Boolean?,
    @SerializedName("language")
    var language: String?,
    @SerializedName("localizedTextVersion")
    var localizedTextVersion: String?,
    @SerializedName("pageSize")
    var pageSize: String?,
    @SerializedName("personyzeKey")
    var personyzeKey: String?,
    @SerializedName("personyzeUrl")
    var personyzeUrl: String?,
    @SerializedName("requiredAppVersion")
    var requiredAppVersion: String?,
    @SerializedName("requiredAppVersionAndroid")
    var requiredAppVersionAndroid: String?,
    @SerializedName("requiredAppVersionHMS")
    var requiredAppVersionHMS: String?,
    @SerializedName("requiredAppVersionIOS")
    var requiredAppVersionIOS: String?,
    @SerializedName("showFlashDeal")
    var showFlashDeal: Boolean?,
    @SerializedName("showIntroSlide")
    var showIntroSlide: Boolean?,
    @SerializedName("showOfferZone")
    var showOfferZone: Boolean?,
    @SerializedName("showProfileMobile")
    var showProfileMobile: Boolean?,
    @SerializedName("showUpdateIntroSlide")
    var showUpdateIntroSlide: Boolean?,
    @SerializedName("twitterLogin")
    var twitterLogin: Any?,
    @SerializedName("showDeal")
    var showDeal: Boolean?,
    @SerializedName("showChat")
    var showChat: Boolean?,
    @SerializedName("showChatMore")
    var showChatMore: Boolean?,
    @SerializedName("chatDataClient")
    var chatDataClient: String?,
    @SerializedName("chatHash")
    var chatHash: String?,
    @SerializedName("facebookUrl")
    var facebookUrl: String?,
    @SerializedName("twitterUrl")
    var twitterUrl: String?,
    @SerializedName("instaUrl")
    var instaUrl: String?,
    @SerializedName("youtubeUrl")
    var youtubeUrl: String?,
    @SerializedName("searchHistoryCount")
    var searchHistoryCount: Int?,
    @SerializedName("verifyEmail")
    var verifyEmail: Boolean?,
    @SerializedName("autoScrollTimer")
    var autoScrollTimer: Int?,
    @SerializedName("pushCacheTime")
    var pushCacheTime: String?,
    @SerializedName("isCheckoutMapMandate")
    var isCheckoutMapMandate: Boolean?,
    @SerializedName("mapApiKeyAndroid")
    var mapApiKeyAndroid: String?,
    @SerializedName("cardImageBackground")
    var cardImageBackground: String?,
    @SerializedName("cardImagePadding")
    var cardImagePadding: String?,
    @SerializedName("cardImageRatio")
    var cardImageRatio: String?,
    @SerializedName("pdpImageBackground")
    var pdpImageBackground: String?,
    @SerializedName("pdpImagePadding")
    var pdpImagePadding: String?,
    @SerializedName("pdpImageRatio")
    var pdpImageRatio: String?,
    @SerializedName("enableBiometric")
    var enableBiometric: Boolean?,
    var algoliaIndexName: String?,
    var algoliaAppId: String?,
    var algoliaApiKey: String?,
    var sendAlgoliaEvents: Boolean?,
    @SerializedName("enableAlgoliaSdk")
    var enableAlgoliaSDK: Boolean?,
    var algoliaQuerySuggestionIndex: String?,
    var isDeleteAccountEnable : Boolean?,
    @SerializedName("mapApiKey")
    var mapApiKey: String?,
    @SerializedName("maxWidth")
    var maxWidth: String?,
    @SerializedName("maxLength")
    var maxLength: String?,
    @SerializedName("appEnvironment")
    var appEnvironment: String?,
    @SerializedName("algoliaIndexPrefix")
    var algoliaIndexPrefix: String?,
    @SerializedName("enableVat")
    var enableVat: Boolean?,
    @SerializedName("freshChatAppID")
    var freshChatAppID: String?,

    @SerializedName("freshChatAppKey")
    var freshChatAppKey: String?,

    @SerializedName("freshChatDomain")
    var freshChatDomain: String?,

    @SerializedName("currencyCode")
    var currencyCode: String?,

)
