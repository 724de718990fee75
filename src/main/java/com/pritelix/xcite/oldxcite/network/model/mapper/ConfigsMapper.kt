/*
 * Converts app configuration between the network ConfigsDto and the domain Configs entity. The
 * forward direction copies nearly every field and builds the nested Google and Facebook login
 * entities through private extension functions. The reverse direction fills only a small subset of
 * fields and passes null for the rest. A Configs mapped back to a DTO therefore keeps only the
 * values copied in mapFromDomainModel. Most arguments are positional, so both constructor calls
 * depend on the exact parameter order of Configs and ConfigsDto.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper

import com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs.FacebookLoginDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.config.configs.GoogleLoginDto
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.config.FacebookLogin
import com.pritelix.xcite.oldxcite.domain.entities.config.GoogleLogin
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

/**
 * Stateless, so one instance can serve any number of conversions.
 */
class ConfigsMapper : DomainMapper<ConfigsDto, Configs> {
    /**
     * Copies each DTO field into the matching Configs slot. One slot after requiredAppVersionIOS
     * is always filled with null rather than taken from the DTO.
     */
    override fun mapToDomainModel(model: ConfigsDto): Configs {
        // Every argument before mapApiKey is matched by position. Adding or reordering a Configs
        // constructor parameter shifts every later value into the wrong field without a compile
        // error when the types agree. The trailing named arguments do not depend on position.
        return Configs(
            model.androidStoreUrl,
            model.apiVersion,
            model.baseUrl,
            model.bluecoreUrl,
            model.categoryVersion,
            model.countryCode,
            model.countryMobileCode,
            model.mobileNumberDigit,
            model.isEmailEditable,
            model.isMobileEditable,
            model.criteoUrl,
            model.currency,
            model.currentAppVersion,
            model.currentAppVersionAndroid,
            model.currentAppVersionHMS,
            model.currentAppVersionIOS,
            model.enableCriteoSDK,
            model.enableInstantSearch,
            model.enableLoginForDeal,
            model.enableSocialLogin,
            model.huaweiStoreUrl,
            model.iosStoreUrl,
            model.enableShowAll,
            model.language,
            model.localizedTextVersion,
            model.pageSize,
            model.personyzeKey,
            model.personyzeUrl,
            model.requiredAppVersion,
            model.requiredAppVersionAndroid,
            model.requiredAppVersionHMS,
            model.requiredAppVersionIOS,
            null,
            model.showDeal,
            model.showChat,
            model.chatDataClient,
            model.chatHash,
            model.showChatMore,
            model.facebookUrl,
            model.twitterUrl,
            model.instaUrl,
            model.youtubeUrl,
            model.showFlashDeal,
            model.showIntroSlide,
            model.showOfferZone,
            model.showProfileMobile,
            model.showUpdateIntroSlide,
            model.verifyEmail,
            model.googleLoginDto?.fromDtoToEntity(),
            model.facebookLoginDto?.fromDtoToEntity(),
            model.searchHistoryCount,
            model.autoScrollTimer,
            model.pushCacheTime,
            model.isCheckoutMapMandate,
            model.mapApiKeyAndroid,
            model.cardImageBackground,
            model.cardImagePadding,
            model.cardImageRatio,
            model.pdpImageBackground,
            model.pdpImagePadding,
            model.pdpImageRatio,
            model.enableBiometric,
            model.algoliaIndexName,
            model.algoliaAppId,
            model.algoliaApiKey,
            model.sendAlgoliaEvents,
            model.enableAlgoliaSDK,
            model.algoliaQuerySuggestionIndex,
            model.isDeleteAccountEnable,
            mapApiKey = model.mapApiKey,
            maxWidth = model.maxWidth,
            maxLength = model.maxLength,
            appEnvironment = model.appEnvironment,
            algoliaIndexPrefix = model.algoliaIndexPrefix,
            enableVat = model.enableVat,
            freshChatAppID = model.freshChatAppID,
            freshChatAppKey = model.freshChatAppKey,
            freshChatDomain = model.freshChatDomain,
            currencyCode = model.currencyCode
        )
    }

    /**
     * Builds a DTO from the domain model using only these domain fields: store URLs, API version
     * and base URL, category version, country and mobile settings, criteo settings, currency, app
     * versions, search and login flags, language, localized text version, page size, personyze
     * settings, showProfileMobile, autoScrollTimer and appEnvironment. Everything else is null in
     * the result.
     */
    override fun mapFromDomainModel(domainModel: Configs): ConfigsDto {
        // All arguments are positional. Each literal null holds the place of a ConfigsDto
        // parameter that has no source here, so the count and order of these nulls must track the
        // ConfigsDto constructor exactly.
        return ConfigsDto(
            domainModel.androidStoreUrl,
            domainModel.apiVersion,
            domainModel.baseUrl,
            domainModel.bluecoreUrl,
            null,
            domainModel.categoryVersion,
            domainModel.countryCode,
            domainModel.countryMobileCode,
            domainModel.mobileNumberDigit,
            domainModel.isEmailEditable,
            domainModel.isMobileEditable,
            domainModel.criteoUrl,
            domainModel.currency,
            domainModel.currentAppVersion,
            domainModel.currentAppVersionAndroid,
            domainModel.currentAppVersionHMS,
            domainModel.currentAppVersionIOS,
            domainModel.enableCriteoSDK,
            null,
            domainModel.enableInstantSearch,
            domainModel.enableLoginForDeal,
            domainModel.enableSocialLogin,
            null,
            null,
            domainModel.huaweiStoreUrl,
            null,
            domainModel.iosStoreUrl,
            domainModel.enableShowAll,
            domainModel.language,
            domainModel.localizedTextVersion,
            domainModel.pageSize,
            domainModel.personyzeKey,
            domainModel.personyzeUrl,
            domainModel.requiredAppVersion,
            domainModel.requiredAppVersionAndroid,
            domainModel.requiredAppVersionHMS,
            domainModel.requiredAppVersionIOS,
            null,
            null,
            null,
            domainModel.showProfileMobile,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            domainModel.autoScrollTimer,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            domainModel.appEnvironment,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Used only by mapToDomainModel. It is reached through a safe call there, so it is never
     * invoked when the DTO has no Facebook login block and that field stays null.
     */
    private fun FacebookLoginDto.fromDtoToEntity(): FacebookLogin {
        return FacebookLogin(
            this.facebookAuthorizeUrl,
            this.facebookRedirectUrl,
            this.facebookIosClientId,
            this.facebookAndroidClientId
        )
    }

    /**
     * Copies the six Google login fields by position into GoogleLogin. The client ID and redirect
     * URI pairs must stay in the order the entity constructor declares. Like the Facebook variant,
     * it runs only when the DTO's Google block is non-null.
     */
    private fun GoogleLoginDto.fromDtoToEntity(): GoogleLogin {
        return GoogleLogin(
            this.googleAuthorizeUrl,
            this.googleAccessTokenUrl,
            this.googleiosClientid,
            this.googleAndroidClientId,
            this.googleIosRedirectUri,
            this.googleAndroidRedirectUri
        )
    }
}
