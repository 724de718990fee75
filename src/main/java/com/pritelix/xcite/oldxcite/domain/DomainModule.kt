/*
 * Builds the repository layer for Dagger: each provider method receives mappers, remote data
 * sources, a DispatcherProvider and sometimes DataStoreRepository from the graph. It returns a
 * concrete implementation typed as its domain repository interface. Callers ask for the interface,
 * so pointing it at a different implementation means editing only the matching provider here.
 * Every provider is marked @Singleton, so each repository is built at most once per component that
 * installs this module and is then shared by all injection sites. Some dependencies feed several
 * repositories: DataStoreRepository goes to config, user session, cart and checkout;
 * CartInfoMapper to cart and checkout; HomeMapper to home and category details; CustomerMapper to
 * auth and user session.
 */
package com.pritelix.xcite.oldxcite.domain

import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsDepartmentMapper
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsProductListMapper
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.OfferZoneMenuMapper
import com.pritelix.xcite.oldxcite.data.repositories.auth.AuthRepositoryImpl
import com.pritelix.xcite.oldxcite.domain.repository.about.AboutRepository
import com.pritelix.xcite.oldxcite.domain.repository.address.AddressRepository
import com.pritelix.xcite.oldxcite.domain.repository.auth.AuthRepository
import com.pritelix.xcite.oldxcite.domain.repository.cart.CartRepository
import com.pritelix.xcite.oldxcite.domain.repository.category_details.CategoryDetailsRepository
import com.pritelix.xcite.oldxcite.domain.repository.checkout.CheckoutRepository
import com.pritelix.xcite.oldxcite.domain.repository.cms.CmsRepository
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.repository.customer.CustomerRepository
import com.pritelix.xcite.oldxcite.domain.repository.dashboard.DashboardRepository
import com.pritelix.xcite.oldxcite.domain.repository.home.HomeRepository
import com.pritelix.xcite.oldxcite.domain.repository.newsletter.NewsletterRepository
import com.pritelix.xcite.oldxcite.domain.repository.order.OrderRepository
import com.pritelix.xcite.oldxcite.domain.repository.product.ProductDetailsRepository
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.repository.settings.SettingsRepository
import com.pritelix.xcite.oldxcite.domain.repository.showroom.ShowroomRepository
import com.pritelix.xcite.oldxcite.domain.repository.universal_links.UniversalLinksRepository
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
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
import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.ProductDetailsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.settings.SettingsMapper
import com.pritelix.xcite.oldxcite.network.model.response.cart.AddToCartMapper
import com.pritelix.xcite.oldxcite.network.model.response.cart.CartInfoMapper
import com.pritelix.xcite.oldxcite.network.repositories.AboutRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.CartRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.CategoryDetailsRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.CmsRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.ConfigRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.CustomerRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.HomeRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.ProductDetailsRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.UniversalLinksRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.UserSessionRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.WishListRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.address.AddressRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.address.DashboardRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.checkout.CheckoutRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.newsletter.NewsletterRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.order.OrderRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.settings.SettingsRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.showroom.ShowroomRepositoryImpl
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
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * As a Kotlin object the module holds no state of its own. Dagger fills each method's parameters
 * from other bindings in the graph, and a parameter type with no binding anywhere is reported when
 * the graph is compiled.
 */
@Module
object DomainModule {

    /**
     * The config repository is the only one here given LocalizationMapper and
     * CategoriesTreeMapper, and one of four that also receive DataStoreRepository.
     */
    @Provides
    @Singleton
    fun provideConfigRepository(
        configsMapper: ConfigsMapper,
        dataStoreRepository: DataStoreRepository,
        configRemoteDataSource: ConfigRemoteDataSource,
        dispatcherProvider: DispatcherProvider,
        localizationMapper: LocalizationMapper,
        categoriesTreeMapper: CategoriesTreeMapper,
    ): ConfigRepository {
        // Arguments follow the parameter order above, which must line up with the
        // ConfigRepositoryImpl constructor, since they are passed by position and not by name.
        return ConfigRepositoryImpl(
            configsMapper,
            dataStoreRepository,
            configRemoteDataSource,
            dispatcherProvider,
            localizationMapper,
            categoriesTreeMapper
        )
    }

    /**
     * Auth takes no DataStoreRepository here, so anything it stores locally is not supplied
     * through this provider.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(
        dispatcherProvider: DispatcherProvider,
        customerMapper: CustomerMapper,
        forgotPasswordMapper: ForgotPasswordMapper,
        authRemoteDataSource: AuthRemoteDataSource
    ): AuthRepository {
        // This implementation is imported from the data.repositories.auth package, while the other
        // implementations bound in this module come from network.repositories; that import decides
        // which class is bound.
        return AuthRepositoryImpl(
            dispatcherProvider, customerMapper,
            forgotPasswordMapper, authRemoteDataSource
        )
    }

    /**
     * The customer repository gets AccountMenuMapper as its only mapper.
     */
    @Provides
    @Singleton
    fun provideCustomerRepository(
        dispatcherProvider: DispatcherProvider,
        customerRemoteDataSource: CustomerRemoteDataSource,
        accountMenuMapper: AccountMenuMapper
    ): CustomerRepository {
        // The dispatcher is passed first, then the remote source, then the mapper, matching the
        // constructor's positional order.
        return CustomerRepositoryImpl(
            dispatcherProvider, customerRemoteDataSource,
            accountMenuMapper
        )
    }

    /**
     * Only a dispatcher and a remote source are injected; no mapper is passed to this repository.
     */
    @Provides
    @Singleton
    fun provideAddressRepository(
        dispatcherProvider: DispatcherProvider,
        addressRemoteDataSource: AddressRemoteDataSource,
    ): AddressRepository {
        // Positional order is dispatcher first, remote source second.
        return AddressRepositoryImpl(
            dispatcherProvider, addressRemoteDataSource
        )
    }

    /**
     * Like the address repository, the dashboard one receives only a dispatcher and its remote
     * data source.
     */
    @Provides
    @Singleton
    fun provideDashboardRepository(
        dispatcherProvider: DispatcherProvider,
        dashboardRemoteDataSource: DashboardRemoteDataSource,
    ): DashboardRepository {
        // DashboardRepositoryImpl is imported from the network.repositories.address package, so
        // moving the class means updating that import as well.
        return DashboardRepositoryImpl(
            dispatcherProvider, dashboardRemoteDataSource
        )
    }

    /**
     * The settings repository pairs its remote source with SettingsMapper.
     */
    @Provides
    @Singleton
    fun provideSettingsRepository(
        dispatcherProvider: DispatcherProvider,
        settingsRemoteDataSource: SettingsRemoteDataSource,
        settingsMapper: SettingsMapper
    ): SettingsRepository {
        // Argument order is dispatcher, remote source, mapper, the same order as the parameters.
        return SettingsRepositoryImpl(
            dispatcherProvider,
            settingsRemoteDataSource,
            settingsMapper
        )
    }

    /**
     * This is the only provider with no DispatcherProvider and no remote data source. The session
     * repository is built from DataStoreRepository and CustomerMapper alone.
     */
    @Provides
    @Singleton
    fun provideUserSessionRepository(
        customerMapper: CustomerMapper,
        dataStoreRepository: DataStoreRepository
    ): UserSessionRepository {
        // The arguments are passed in the reverse of the declared parameter order, with
        // DataStoreRepository first. The constructor's order governs, not the order the parameters
        // are listed in.
        return UserSessionRepositoryImpl(
            dataStoreRepository,
            customerMapper
        )
    }

    /**
     * HomeMapper is declared first here but is not the first constructor argument.
     */
    @Provides
    @Singleton
    fun provideHomeRepository(
        homeMapper: HomeMapper,
        dispatcherProvider: DispatcherProvider,
        homeRemoteDataSource: HomeRemoteDataSource
    ): HomeRepository {
        // The dispatcher leads, then the mapper, then the remote source. The same HomeMapper
        // binding is also handed to the category details repository below.
        return HomeRepositoryImpl(
            dispatcherProvider, homeMapper,
            homeRemoteDataSource,
        )
    }

    /**
     * The universal links repository takes one mapper and one remote source.
     */
    @Provides
    @Singleton
    fun provideUniversalLinksRepository(
        dispatcherProvider: DispatcherProvider,
        universalLinksMapper: UniversalLinksMapper,
        universalLinksRemoteDataSource: UniversalLinksRemoteDataSource
    ): UniversalLinksRepository {
        // Positional order is dispatcher, mapper, remote source.
        return UniversalLinksRepositoryImpl(
            dispatcherProvider, universalLinksMapper,
            universalLinksRemoteDataSource
        )
    }

    /**
     * The product details repository pairs ProductDetailsMapper with ProductRemoteDataSource.
     */
    @Provides
    @Singleton
    fun provideProductDetailsRepository(
        dispatcherProvider: DispatcherProvider,
        productDetailsMapper: ProductDetailsMapper,
        productRemoteDataSource: ProductRemoteDataSource
    ): ProductDetailsRepository {
        // Argument order is dispatcher, mapper, remote source, as declared.
        return ProductDetailsRepositoryImpl(
            dispatcherProvider, productDetailsMapper,
            productRemoteDataSource
        )
    }

    /**
     * This provider takes the most mappers in the module: three category-details mappers plus
     * HomeMapper, which is shared with the home repository.
     */
    @Provides
    @Singleton
    fun provideCategoryDetailsRepository(
        dispatcherProvider: DispatcherProvider,
        categoryDetailsDepartmentMapper: CategoryDetailsDepartmentMapper,
        categoryDetailsProductListMapper: CategoryDetailsProductListMapper,
        offerZoneMenuMapper: OfferZoneMenuMapper,
        homeMapper: HomeMapper,
        categoryDetailsRemoteDataSource: CategoryDetailsRemoteDataSource
    ): CategoryDetailsRepository {
        // Order is dispatcher, department mapper, product list mapper, offer zone mapper, home
        // mapper, then remote source. The trailing comma is allowed in Kotlin argument lists and
        // has no effect.
        return CategoryDetailsRepositoryImpl(
            dispatcherProvider, categoryDetailsDepartmentMapper,
            categoryDetailsProductListMapper, offerZoneMenuMapper, homeMapper,
            categoryDetailsRemoteDataSource,
        )
    }

    /**
     * The about repository takes AboutPageMenuMapper as its only mapper.
     */
    @Provides
    @Singleton
    fun provideAboutRepository(
        dispatcherProvider: DispatcherProvider,
        aboutRemoteDataSource: AboutRemoteDataSource,
        aboutPageMenuMapper: AboutPageMenuMapper
    ): AboutRepository {
        // The remote source comes before the mapper, the same order as the parameters.
        return AboutRepositoryImpl(
            dispatcherProvider,
            aboutRemoteDataSource,
            aboutPageMenuMapper
        )
    }

    /**
     * Cart is one of the repositories that also gets DataStoreRepository, and its CartInfoMapper
     * is the same binding the checkout repository receives.
     */
    @Provides
    @Singleton
    fun provideCartRepository(
        dispatcherProvider: DispatcherProvider,
        cartInfoMapper: CartInfoMapper,
        addToCartMapper: AddToCartMapper,
        cartRemoteDataSource: CartRemoteDataSource,
        dataStoreRepository: DataStoreRepository
    ): CartRepository {
        // Order is dispatcher, cart info mapper, add-to-cart mapper, remote source, then
        // DataStoreRepository last.
        return CartRepositoryImpl(
            dispatcherProvider, cartInfoMapper,
            addToCartMapper, cartRemoteDataSource,
            dataStoreRepository
        )
    }

    /**
     * No mapper is injected into the CMS repository, only a dispatcher and its remote source.
     */
    @Provides
    @Singleton
    fun provideCmsRepository(
        dispatcherProvider: DispatcherProvider,
        cmsRemoteDataSource: CmsRemoteDataSource
    ): CmsRepository {
        // Dispatcher first, remote source second, by position.
        return CmsRepositoryImpl(
            dispatcherProvider,
            cmsRemoteDataSource
        )
    }

    /**
     * The showroom repository, like CMS, receives only a dispatcher and a remote source.
     */
    @Provides
    @Singleton
    fun provideShowroomRepository(
        dispatcherProvider: DispatcherProvider,
        showroomRemoteDataSource: ShowroomRemoteDataSource
    ): ShowroomRepository {
        // Argument order is dispatcher, then remote source.
        return ShowroomRepositoryImpl(
            dispatcherProvider,
            showroomRemoteDataSource
        )
    }

    /**
     * The wishlist repository pairs its remote source with WishListProductsMapper.
     */
    @Provides
    @Singleton
    fun provideWishListRepository(
        dispatcherProvider: DispatcherProvider,
        wishListRemoteDataSource: WishListRemoteDataSource,
        wishListProductsMapper: WishListProductsMapper
    ): WishListRepository {
        // The remote source is passed before the mapper, matching the parameter order.
        return WishListRepositoryImpl(
            dispatcherProvider,
            wishListRemoteDataSource,
            wishListProductsMapper
        )
    }

    /**
     * The order repository takes four separate mappers, one each for list, success, details and
     * tracking results, alongside a single remote source.
     */
    @Provides
    @Singleton
    fun provideOrderRepository(
        dispatcherProvider: DispatcherProvider,
        orderRemoteDataSource: OrderRemoteDataSource,
        orderListMapper: OrderListMapper,
        orderSuccessMapper: OrderSuccessMapper,
        orderDetailsMapper: OrderDetailsMapper,
        orderTrackingMapper: OrderTrackingMapper
    ): OrderRepository {
        // Mappers are passed in the order list, success, details, tracking, after the dispatcher
        // and the remote source. Because these are positional, a reorder must match the
        // constructor.
        return OrderRepositoryImpl(
            dispatcherProvider, orderRemoteDataSource,
            orderListMapper, orderSuccessMapper,
            orderDetailsMapper, orderTrackingMapper
        )
    }

    /**
     * The newsletter repository gets NewsletterSubsMapper as its only mapper.
     */
    @Provides
    @Singleton
    fun provideNewsletterRepository(
        dispatcherProvider: DispatcherProvider,
        newsletterRemoteDataSource: NewsletterRemoteDataSource,
        newsletterSubsMapper: NewsletterSubsMapper
    ): NewsletterRepository {
        // Order is dispatcher, remote source, mapper.
        return NewsletterRepositoryImpl(
            dispatcherProvider, newsletterRemoteDataSource,
            newsletterSubsMapper
        )
    }

    /**
     * Checkout has no mapper of its own here. It reuses CartInfoMapper and DataStoreRepository,
     * both also given to the cart repository.
     */
    @Provides
    @Singleton
    fun provideCheckoutRepository(
        dispatcherProvider: DispatcherProvider,
        cartInfoMapper: CartInfoMapper,
        dataStoreRepository: DataStoreRepository,
        checkoutRemoteDataSource: CheckoutRemoteDataSource
    ): CheckoutRepository {
        // Order is dispatcher, cart info mapper, DataStoreRepository, then the checkout remote
        // source, which differs from the cart provider, where DataStoreRepository comes last.
        return CheckoutRepositoryImpl(
            dispatcherProvider,
            cartInfoMapper,
            dataStoreRepository,
            checkoutRemoteDataSource
        )
    }
}
