/*
 * Wraps each API service in its own remote data source, one provider per service, with every
 * provider scoped @Singleton. Each provider takes the shared Moshi and the Retrofit-backed service
 * interface bound in NetworkModule, so Dagger must resolve those bindings first. All consumers of
 * a given data source type share one object. Adding a service means adding its create provider in
 * NetworkModule and a matching provider here; otherwise Dagger fails at compile time with a
 * missing binding.
 */
package com.pritelix.xcite.oldxcite.network

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.data.remote.services.AuthApiService
import com.pritelix.xcite.oldxcite.network.service.AboutApiService
import com.pritelix.xcite.oldxcite.network.service.AddressApiService
import com.pritelix.xcite.oldxcite.network.service.CartAPIService
import com.pritelix.xcite.oldxcite.network.service.CategoryDetailsApiService
import com.pritelix.xcite.oldxcite.network.service.CheckoutAPIService
import com.pritelix.xcite.oldxcite.network.service.CmsApiService
import com.pritelix.xcite.oldxcite.network.service.ConfigApiService
import com.pritelix.xcite.oldxcite.network.service.CustomerApiService
import com.pritelix.xcite.oldxcite.network.service.DashboardApiService
import com.pritelix.xcite.oldxcite.network.service.HomeApiService
import com.pritelix.xcite.oldxcite.network.service.NewsletterApiService
import com.pritelix.xcite.oldxcite.network.service.OrdersApiService
import com.pritelix.xcite.oldxcite.network.service.ProductApiService
import com.pritelix.xcite.oldxcite.network.service.SettingsApiService
import com.pritelix.xcite.oldxcite.network.service.ShowroomApiService
import com.pritelix.xcite.oldxcite.network.service.UniversalLinksApiService
import com.pritelix.xcite.oldxcite.network.service.WishListApiService
import com.pritelix.xcite.oldxcite.network.sources.AboutRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.AddressRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.AuthRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.CartRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.CategoryDetailsRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.CheckoutRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.CmsRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.DashboardRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.HomeRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.NewsletterRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.OrderRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.ProductRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.SettingsRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.ShowroomRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.UniversalLinksRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.WishListRemoteDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * As an object module with no fields, the providers only forward their arguments into constructors
 * and hold nothing themselves.
 */
@Module
object RemoteDataSourceModule {
    /**
     * Both parameters are resolved by type; a second binding for Moshi or for ConfigApiService in
     * the same component would make Dagger report a duplicate binding.
     */
    @Provides
    @Singleton
    fun provideConfigRemoteDataSource(
        moshi: Moshi,
        configApiService: ConfigApiService
    ): ConfigRemoteDataSource {
        // Every data source constructor here takes Moshi first and the service second, and each
        // provider keeps that argument order.
        return ConfigRemoteDataSource(moshi, configApiService)
    }

    @Provides
    @Singleton
    fun provideHomeRemoteDataSource(
        moshi: Moshi,
        homeApiService: HomeApiService
    ): HomeRemoteDataSource {
        return HomeRemoteDataSource(moshi, homeApiService)
    }

    @Provides
    @Singleton
    fun provideWishListRemoteDataSource(
        moshi: Moshi,
        wishListApiService: WishListApiService
    ): WishListRemoteDataSource {
        // The service passed in is the single proxy from provideWishListRetrofit, so this data
        // source and any other user of that service share its client.
        return WishListRemoteDataSource(moshi, wishListApiService)
    }

    @Provides
    @Singleton
    fun provideUniversalLinksRemoteDataSource(
        moshi: Moshi,
        universalLinksApiService: UniversalLinksApiService
    ): UniversalLinksRemoteDataSource {
        return UniversalLinksRemoteDataSource(moshi, universalLinksApiService)
    }

    @Provides
    @Singleton
    fun provideCategoryDetailsRemoteDataSource(
        moshi: Moshi,
        categoryDetailsApiService: CategoryDetailsApiService
    ): CategoryDetailsRemoteDataSource {
        return CategoryDetailsRemoteDataSource(moshi, categoryDetailsApiService)
    }

    /**
     * The AuthApiService parameter matches the binding from provideAuthApiService even though its
     * package differs from the other services; Dagger matches on the full type.
     */
    @Provides
    @Singleton
    fun provideAuthRemoteDataSource(
        moshi: Moshi,
        authApiService: AuthApiService
    ): AuthRemoteDataSource {
        return AuthRemoteDataSource(moshi, authApiService)
    }

    /**
     * The order of providers in this object does not need to match NetworkModule; Dagger links
     * bindings by type, not by position.
     */
    @Provides
    @Singleton
    fun provideNewsletterRemoteDataSource(
        moshi: Moshi,
        newsletterApiService: NewsletterApiService
    ): NewsletterRemoteDataSource {
        return NewsletterRemoteDataSource(moshi, newsletterApiService)
    }

    @Provides
    @Singleton
    fun provideProductRemoteDataSource(
        moshi: Moshi,
        productApiService: ProductApiService
    ): ProductRemoteDataSource {
        return ProductRemoteDataSource(moshi, productApiService)
    }

    /**
     * The parameter type must be CartAPIService, with that capitalisation, because a type spelled
     * differently would not match the binding in NetworkModule.
     */
    @Provides
    @Singleton
    fun provideCartRemoteDataSource(
        moshi: Moshi,
        cartAPIService: CartAPIService
    ): CartRemoteDataSource {
        return CartRemoteDataSource(moshi, cartAPIService)
    }

    @Provides
    @Singleton
    fun provideCustomerRemoteDataSource(
        moshi: Moshi,
        customerApiService: CustomerApiService
    ): CustomerRemoteDataSource {
        // The customer data source receives the same Moshi instance as every other provider here,
        // so any Moshi configuration change affects them all.
        return CustomerRemoteDataSource(moshi, customerApiService)
    }

    @Provides
    @Singleton
    fun provideAboutRemoteDataSource(
        moshi: Moshi,
        aboutApiService: AboutApiService
    ): AboutRemoteDataSource {
        return AboutRemoteDataSource(moshi, aboutApiService)
    }

    @Provides
    @Singleton
    fun provideDashboardRemoteDataSource(
        moshi: Moshi,
        dashboardApiService: DashboardApiService
    ): DashboardRemoteDataSource {
        return DashboardRemoteDataSource(moshi, dashboardApiService)
    }

    @Provides
    @Singleton
    fun provideSettingsRemoteDataSource(
        moshi: Moshi,
        settingsApiService: SettingsApiService
    ): SettingsRemoteDataSource {
        return SettingsRemoteDataSource(moshi, settingsApiService)
    }

    @Provides
    @Singleton
    fun provideAddressRemoteDataSource(
        moshi: Moshi,
        addressApiService: AddressApiService
    ): AddressRemoteDataSource {
        return AddressRemoteDataSource(moshi, addressApiService)
    }

    /**
     * OrderRemoteDataSource is paired with OrdersApiService; the two names differ in number, but
     * the binding is matched only by the service type.
     */
    @Provides
    @Singleton
    fun provideOrderRemoteDataSource(
        moshi: Moshi,
        ordersApiService: OrdersApiService
    ): OrderRemoteDataSource {
        return OrderRemoteDataSource(moshi, ordersApiService)
    }

    @Provides
    @Singleton
    fun provideCmsRemoteDataSource(
        moshi: Moshi,
        cmsApiService: CmsApiService
    ): CmsRemoteDataSource {
        return CmsRemoteDataSource(moshi, cmsApiService)
    }

    /**
     * Showroom and checkout take their services from the same shared Retrofit, so they also
     * inherit its timeouts and interceptor.
     */
    @Provides
    @Singleton
    fun provideShowroomRemoteDataSource(
            moshi: Moshi,
            showroomApiService: ShowroomApiService
    ): ShowroomRemoteDataSource {
        return ShowroomRemoteDataSource(moshi, showroomApiService)
    }

    @Provides
    @Singleton
    fun provideCheckoutRemoteDataSource(
            moshi: Moshi,
            checkoutAPIService: CheckoutAPIService
    ): CheckoutRemoteDataSource {
        // Constructed once per component; later requests for CheckoutRemoteDataSource return this
        // same instance.
        return CheckoutRemoteDataSource(moshi, checkoutAPIService)
    }


}
