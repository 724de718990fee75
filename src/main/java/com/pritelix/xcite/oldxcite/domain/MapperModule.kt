/*
 * Dagger module that supplies the mapper objects imported from the network and remote-data
 * packages, each marked @Singleton so one instance is shared within the scoped component that
 * includes this module. Most mappers are built with a no-argument constructor. Three of them need
 * a HomeMapper: the wish-list mapper, the category-details department mapper and the
 * category-details product-list mapper. They get it by calling provideHomeMapper() directly as a
 * Kotlin function rather than having Dagger inject it, so their HomeMapper is not the cached
 * singleton.
 */
package com.pritelix.xcite.oldxcite.domain

import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsDepartmentMapper
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsProductListMapper
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.OfferZoneMenuMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.ForgotPasswordMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.UniversalLinksMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.WishListProductsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.about.AboutPageMenuMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.newsletter.NewsletterSubsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderDetailsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderListMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderSuccessMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderTrackingMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.BundleDetailsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.ProductDetailsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.WidgetsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.settings.SettingsMapper
import com.pritelix.xcite.oldxcite.network.model.response.cart.AddToCartMapper
import com.pritelix.xcite.oldxcite.network.model.response.cart.CartInfoMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MapperModule {

    @Singleton
    @Provides
    fun provideConfigMapper() = ConfigsMapper()

    @Singleton
    @Provides
    fun provideHomeMapper() = HomeMapper()

    @Singleton
    @Provides
    fun provideCustomerMapper() = CustomerMapper()

    /**
     * Calling provideHomeMapper() here is an ordinary function call, not a Dagger lookup. This
     * mapper therefore receives its own new HomeMapper instance, separate from the singleton
     * HomeMapper that Dagger injects elsewhere.
     */
    @Singleton
    @Provides
    fun provideWishListProductsMapper() = WishListProductsMapper(
        homeMapper = provideHomeMapper()
    )

    @Singleton
    @Provides
    fun provideLocalizationMapper() = LocalizationMapper()

    @Singleton
    @Provides
    fun provideCategoriesTreeMapper() = CategoriesTreeMapper()

    @Singleton
    @Provides
    fun provideUniversalLinksMapper() = UniversalLinksMapper()

    /**
     * Same direct call as in the wish-list provider, so this mapper also holds a HomeMapper of its
     * own.
     */
    @Singleton
    @Provides
    fun provideCategoryDetailsDepartmentMapper() = CategoryDetailsDepartmentMapper(
        homeMapper = provideHomeMapper()
    )

    /**
     * Again a direct call, giving a third HomeMapper instance that is distinct from both the other
     * two and the Dagger singleton.
     */
    @Singleton
    @Provides
    fun provideCategoryDetailsProductListMapper() = CategoryDetailsProductListMapper(
        homeMapper = provideHomeMapper()
    )

    @Singleton
    @Provides
    fun provideOfferZoneMenuMapper() = OfferZoneMenuMapper()

    @Singleton
    @Provides
    fun provideForgotPasswordMapper() = ForgotPasswordMapper()

    @Singleton
    @Provides
    fun provideBundleDetailsMapper() = BundleDetailsMapper()

    @Singleton
    @Provides
    fun provideProductDetailsMapper() = ProductDetailsMapper()

    @Singleton
    @Provides
    fun provideWidgetsMapper() = WidgetsMapper()

    /**
     * Both cart mappers are imported from the network.model.response.cart package, unlike the
     * other mappers here.
     */
    @Singleton
    @Provides
    fun provideAddToCartMapper() = AddToCartMapper()

    @Singleton
    @Provides
    fun provideCartInfoMapper() = CartInfoMapper()

    /**
     * The four order mappers take no arguments and share no dependency, so each one is an
     * independent singleton.
     */
    @Singleton
    @Provides
    fun provideOrderListMapper() = OrderListMapper()

    @Singleton
    @Provides
    fun provideOrderDetailsMapper() = OrderDetailsMapper()

    @Singleton
    @Provides
    fun provideOrderTrackingMapper() = OrderTrackingMapper()

    @Singleton
    @Provides
    fun provideOrderSuccessMapper() = OrderSuccessMapper()

    @Singleton
    @Provides
    fun provideNewsletterSubsMapper() = NewsletterSubsMapper()

    @Singleton
    @Provides
    fun provideAccountMenuMapper() = AccountMenuMapper()

    @Singleton
    @Provides
    fun provideAboutPageMenuMapper() = AboutPageMenuMapper()

    @Singleton
    @Provides
    fun provideSettingsMapper() = SettingsMapper()
}
